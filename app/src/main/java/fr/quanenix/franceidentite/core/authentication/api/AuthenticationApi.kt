/*
 * Defines the kotlinx.serialization models for starting an authentication transaction. Body is
 * encoded and sent, and Response is decoded from the reply. Inside Response, AfData and Mobile
 * carry the random challenge for the mobile mode. The outer classes only group these models and
 * hold no state.
 */
package fr.quanenix.franceidentite.core.authentication.api

import fr.quanenix.franceidentite.core.authentication.Authentication
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class AuthenticationApi {

    internal class StartTransaction {

        /**
         * Callers may omit selectedAfSuite and version because they have defaults; whether the
         * encoder writes those defaults depends on its encodeDefaults setting.
         */
        @Serializable
        data class Body(
            val sessionId: String,
            val authMethod: Authentication.Method,
            val selectedAfSuite: List<String>? = null,
            val mobileId: String,
            val qrCodeId: String,
            val identityVerifierId: String?,
            val version: String = "v2",
            val mobileInfo: MobileInfo?
        )

        /**
         * SerialName maps each property to a capitalized key in the reply. Nullable fields without
         * defaults must still be present in the JSON, even if null, unless the decoder sets
         * explicitNulls to false.
         */
        @Serializable
        data class Response(

            @SerialName("SessionID")
            val sessionId: String,

            @SerialName("AuthStatus")
            val authStatus: String,

            @SerialName("SelectedAFSuite")
            val selectedAfSuite: Authentication.AfSuite?,

            @SerialName("ValidatedAFSuite")
            val validatedAfSuite: Authentication.AfSuite?,

            @SerialName("Result")
            val result: String,

            @SerialName("CardScenarioID")
            val cardScenarioId: String?,

            @SerialName("IdentityVerifierLocation")
            val identityVerifierLocation: String?,

            @SerialName("AFData")
            val data: AfData?

        ) {

            @Serializable
            data class AfData(

                @SerialName("Mobile")
                val mobile: Mobile?,

            ) {

                @Serializable
                data class Mobile(

                    @SerialName("RandomChallenge")
                    val randomChallenge: String,

                    @SerialName("AFMobileMode")
                    val mode: Mode, // "JWT"

                    @SerialName("RolloverResult")
                    val result: Result?,

                ) {

                    /**
                     * Under default decoder settings, any AFMobileMode value other than "JWT"
                     * makes decoding of the whole Response throw a SerializationException.
                     */
                    @Serializable
                    enum class Mode {
                        JWT
                    }
                }
            }
        }
    }
}
