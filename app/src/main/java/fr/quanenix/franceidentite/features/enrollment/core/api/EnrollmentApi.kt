package fr.quanenix.franceidentite.features.enrollment.core.api

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class EnrollmentApi {
    @Keep
    class Initialize {
        /**
         * docNumber is nullable, so a request may be sent without a document number.
         */
        @Keep
        @Serializable
        data class Request(
            @SerialName("DocNumber")
            val docNumber: String?
        )

        @Keep
        @Serializable
        data class Response(
            @SerialName("ASID")
            val transactionId: String,
            @SerialName("TTL")
            val duration: Long,
            @SerialName("BSID")
            val enrollmentId: String,
            @SerialName("DocPinStatus")
            val pinStatus: PinStatus? = null
        ) {
            /**
             * Status of the NFC PIN (Personal Identification Number)
             */
            @Keep
            @Serializable
            enum class PinStatus {
                /**
                 * The PIN of the NFC tag is activated
                 */
                PS_ACTIVATED,

                /**
                 * The PIN of the NFC tag is blocked
                 */
                PS_BLOCKED,

                /**
                 * the state of the NFC PIN is unknown
                 */
                PS_UNKNOWN,

                /**
                 * Listed only so the value decodes if it arrives; it is not one of the documented
                 * states.
                 */
                _PS_DONOTUSE
            }
        }

    }

    @Keep
    class RegisterDevice {
        /**
         * deviceType defaults to "DT_ANDROID", so callers normally leave it out.
         */
        @Keep
        @Serializable
        data class Body(
            @SerialName("DeviceType")
            val deviceType: String = "DT_ANDROID",
            @SerialName("DeviceId")
            val deviceId: String,
            @SerialName("DeviceModel")
            val deviceModel: String,
            @SerialName("DeviceName")
            val deviceName: String,
            @SerialName("DeviceOSVersion")
            val deviceOsVersion: String
        )
    }
}
