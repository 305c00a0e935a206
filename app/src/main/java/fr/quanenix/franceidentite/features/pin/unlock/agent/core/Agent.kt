package fr.quanenix.franceidentite.features.pin.unlock.agent.core

import fr.quanenix.franceidentite.core.error.Error
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

sealed interface Agent {
    /**
     * Token defaults to empty and code and expiration to null, so a request can be built from a
     * delivery number alone.
     */
    @Serializable
    data class Request(
        val token: String = "",
        val deliveryNumber: String,
        val code: Code? = null,
        val expirationDate: Instant? = null
    ) {
        /**
         * Every field except status may be absent; remaining attempts defaults to null when not
         * supplied.
         */
        @Serializable
        data class Code(
            val number: String?,
            val expirationDate: String?,
            val qrcode: String?,
            val status: Status,
            val remainingAttempts: Int? = null
        )
    }

    class NetworkCodeException : Error.Exception()
    class CompatibilityException(cause: Throwable?, message: String?, isRecordedByCrashlytics: Boolean) :
        Error.Exception(cause = cause, message = message, isRecordedByCrashlytics = isRecordedByCrashlytics)
}
