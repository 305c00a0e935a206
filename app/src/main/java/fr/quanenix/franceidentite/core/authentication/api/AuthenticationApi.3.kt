/*
 * Defines the serializable payloads of an authentication transaction, grouped by step: the
 * parameters response, the validation body and the stop body. Each class maps Kotlin properties to
 * wire keys through kotlinx.serialization.
 */
package fr.quanenix.franceidentite.core.authentication.api

import fr.quanenix.franceidentite.core.authentication.Authentication.AfMobile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("ClassName")
class AuthenticationApi {
    class TransactionParameters {
        /**
         * Decoding fails if SessionID, AuthStatus or AuthMethods is missing.
         * SelectedAuthenticationMethod has no default, so its key must be present even though its
         * value may be null. The defaulted fields may be absent.
         */
        @Serializable
        data class Response(
            @SerialName("SessionID")
            val sessionId: String,

            @SerialName("AuthStatus")
            val authenticationStatus: Int,

            @SerialName("QRCodeID")
            val qrCodeId: String = "",

            @SerialName("AuthMethods")
            val authMethods: List<String>,

            @SerialName("SelectedAuthenticationMethod")
            val selectedAuthenticationMethod: String?,

            @SerialName("AFSuiteConfigs")
            val afSuiteConfigs: List<List<String>>? = null,

            @SerialName("SelectedAFSuite")
            val selectedAfSuite: List<String>? = null,

            @SerialName("IdentityVerifiers")
            val identityVerifiers: List<IdentityVerifiers>? = null
        )
    }

    class ValidateTransaction {
        /**
         * With default settings, the empty-string defaults are left out when encoding, while a
         * null mobile is written as an explicit null.
         */
        @Serializable
        data class Body(
            @SerialName("SessionID")
            val sessionId: String = "",

            @SerialName("AFACTIVATIONCODE")
            val activationCode: String = "",

            @SerialName("AFIDVERIFIER")
            val afIdVerifier: AfVerifier,

            @SerialName("AFCARD")
            val afCard: AfCard,

            @SerialName("AFMOBILE")
            val mobile: AfMobile?
        )
    }

    class StopTransaction {
        /**
         * Without SerialName, keys are the property names themselves, such as sessionId.
         */
        @Serializable
        data class Body(
            val sessionId: String,
            val mobileId: String,
            val qrCodeId: String,
            val errorCause: ErrorCause
        )
    }
}
