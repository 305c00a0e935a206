/*
 * Models an app-to-app exchange: an Input with two URLs, an Output holding an optional URL or
 * error Code, and a suspend failure hook.
 */
package fr.quanenix.franceidentite.features.app2app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface App2App {

    /**
     * The Input is nullable, so implementations must handle a request that was never obtained.
     */
    suspend fun completeFailure(input: Input?)

    @Serializable
    data class Input(
        val vpAuthRefUrl: String,
        val callbackUrl: String
    )

    /**
     * Both fields default to null, so either may be absent when decoded.
     */
    @Serializable
    data class Output(
        val url: String? = null,
        val code: Code? = null
    ) {

        // Constants encode and decode as their SerialName strings, so renaming a constant keeps
        // the wire format, but editing a SerialName changes it.
        @Serializable
        enum class Code {
            @SerialName("ERROR_BAD_REQUEST") BadRequest,
            @SerialName("ERROR_TECH_WALLET") TechWallet,
            @SerialName("ERROR_NOT_ENROLLED") NotEnrolled,
            @SerialName("ERROR_INVALID_LEVEL") InvalidLevel,
            @SerialName("ERROR_INVALID_SCOPE") InvalidScope,
            @SerialName("ERROR_CONSENT_REFUSED") ConsentRefused,
            @SerialName("ERROR_AUTHENTICATION_FAILURE") AuthenticationFailure,
            @SerialName("ERROR_AUTHORIZATION_NOT_SENT") AuthorizationNotSent,
            @SerialName("ERROR_AUTHORIZATION_NO_RESPONSE") AuthorizationNoResponse,
            @SerialName("ERROR_INVALID_RESPONSE_URL") InvalidResponseUrl,
            @SerialName("ERROR_UNKNOWN") Unknown,
        }
    }
}
