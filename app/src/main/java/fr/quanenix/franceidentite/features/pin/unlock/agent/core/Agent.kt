package fr.quanenix.franceidentite.features.pin.unlock.agent.core

import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.Live
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

interface Agent : Unlock {
    /** The stored request: delivery number, the server's token and the code the agent scans. */
    val request: Live<Request?>

    var cancelLink: String?

    /** Asks the server for the agent's code (PAM_AGENT) once number and MRZ are known. */
    suspend fun askForCode(number: String?, mrz: String?)

    /** Authenticates with the mobile identity on the reset that the validated request allows. */
    suspend fun authentication()

    suspend fun checkCompatibility()

    /** Ends the unlock: the request is cleared and its token returned. */
    suspend fun complete(): String

    suspend fun getRemainingAttempts(token: String): Int?

    suspend fun refresh(request: Request)

    /** Refreshes the stored request's status, one call at a time. */
    suspend fun update()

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
        ) {
            @Serializable
            enum class Status { CREATED, IN_PROCESS, VALIDATED, REJECTED, CANCELLED, EXPIRED }
        }
    }

    class NetworkCodeException : Error.Exception()
    class CompatibilityException(val isUpdateRequired: Boolean) : Error.Exception()
}
