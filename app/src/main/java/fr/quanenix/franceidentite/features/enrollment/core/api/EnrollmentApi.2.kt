package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class EnrollmentApi {

    class RegisterDevice {

        @Serializable
        data class Response(
            @SerialName("Result")
            val result: String,
            @SerialName("MobileId")
            val mobileId: String,
            @SerialName("IsNewMobile")
            val isNewMobile: Boolean?,
            @SerialName("IsWaitingEmailConfirmation")
            val isWaitingEmailConfirmation: Boolean?
        )
    }

    /**
     * Verify.Body and Verify.Response hold the request and reply payloads for the verify call,
     * serialized under the capitalised JSON keys in their SerialName annotations.
     */
    class Verify {

        @Serializable
        data class Body(
            @SerialName("Mode")
            val mode: String = "VUM_AUTHENTICATION"
        )

        @Serializable
        data class Response(
            @SerialName("ASID")
            val registerId: String
        )
    }
}
