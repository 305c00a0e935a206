package fr.quanenix.franceidentite.features.preactivation.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Namespace holder for pre-activation wire models; each nested class groups the payloads of one
 * endpoint.
 */
internal class PreActivationApi {
    internal class RegisterDevice {
        /**
         * IsNewMobile and IsWaitingEmailConfirmation are nullable, so a reply without them still
         * decodes; Result and MobileId are required.
         */
        @Serializable
        internal data class Response(
            @SerialName("Result") val result: String,
            @SerialName("MobileId") val mobileId: String,
            @SerialName("IsNewMobile") val isNewMobile: Boolean?,
            @SerialName("IsWaitingEmailConfirmation") val isWaitingEmailConfirmation: Boolean?,
        )
    }
}
