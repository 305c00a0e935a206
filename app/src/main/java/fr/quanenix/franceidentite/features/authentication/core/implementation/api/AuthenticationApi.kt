package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class AuthenticationApi {

    object TransactionParameters {

        @Serializable
        data class Response(
            @SerialName("SessionID") val sessionId: String,
            @SerialName("AuthStatus") val authenticationStatus: Authentication.Status,
            @SerialName("QRCodeID") val qrCodeId: String = "",
            @SerialName("AuthMethods") val authMethods: List<Authentication.Method>,
            @SerialName("SelectedAuthenticationMethod") val selectedAuthenticationMethod: Authentication.Method?,
            @SerialName("AFSuiteConfigs") val afSuiteConfigs: List<List<Authentication.AFSuite>>? = null,
            @SerialName("SelectedAFSuite") val selectedAfSuite: List<Authentication.AFSuite>? = null,
            @SerialName("IdentityVerifiers") val identityVerifiers: List<IdentityVerifier>? = null,
        )
    }

    object StopTransaction {

        @Serializable
        data class Body(
            val sessionId: String,
            val mobileId: String,
            val qrCodeId: String,
            val errorCause: ErrorCause,
        ) {
            enum class ErrorCause {
                /**
                 * The wire value is the SerialName string, so renaming a constant does not change
                 * what the server receives.
                 */
                @SerialName("E_AUTH_USER_EXPLICITLY_REFUSED")
                USER_EXPLICITLY_REFUSED,

                @SerialName("E_AUTH_MOBILE_ERROR")
                MOBILE_ERROR,
            }
        }
    }
}
