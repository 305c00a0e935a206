package fr.quanenix.franceidentite.features.preactivation.core.implementation.api

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class PreActivationApi {
    class Initialize {
        @Serializable
        internal data class Request(
            @Required
            val payload: String = "ear",
            val data: String,
            val identifier: String,
            val identifierKey: String,
        )

        /**
         * ttl is a Long; its unit is not fixed here, so callers must agree on it.
         */
        @Serializable
        internal data class Response(
            @SerialName("enrollID")
            val enrollId: String,

            @SerialName("ttl")
            val duration: Long
        )
    }

    class RegisterDevice {
        @Serializable
        internal data class Body(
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
