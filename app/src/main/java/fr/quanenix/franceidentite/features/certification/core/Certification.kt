package fr.quanenix.franceidentite.features.certification.core

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Certification of the digital identity at a town hall: a request (number, QR code, expiry)
 * tracked on the server, and the certification level it gives.
 */
interface Certification {
    val onDisconnect: SharedFlow<Unit>

    /** The certification level last read from the server, null while unknown. */
    val level: Live<Level?>

    /** The request under way at the town hall, null when there is none. */
    val request: Live<Request?>

    /** The warning of the device's last compatibility check (an old OS or app version), null when none. */
    val diagnostic: Live<Diagnostic.Data.Warning?>

    suspend fun authentication(): Authentication.Session

    suspend fun cancel()

    suspend fun checkAndReturnCertification(docNumber: String?): Boolean

    suspend fun checkCertification(docNumber: String?)

    suspend fun checkCompatibility(): Boolean

    suspend fun download()

    suspend fun downloadQrCode()

    /** Runs the device's diagnostic (checkCompatibility), for the screens that show its warning. */
    suspend fun initialize()

    suspend fun refresh(docNumber: String?): UpdateInformation

    /** Ordered by value: a service asking for a level accepts any higher one. */
    @Serializable
    sealed class Level(val value: Int) {
        @Serializable
        data object None : Level(0)

        @Serializable
        data object Low : Level(1)

        @Serializable
        data object Medium : Level(2)

        @Serializable
        data object High : Level(3)
    }

    @Serializable
    enum class Status { CREATED, IN_PROCESS, VALIDATED, REJECTED, EXPIRED, CANCELLED }

    @Serializable
    data class Request(
        val number: String,
        val expirationDate: Instant? = null,
        val qrcode: String? = null,
    )

    data class UpdateInformation(
        val status: Status,
        val expirationDate: Instant?,
        val requestStatus: Status,
        val requestExpirationDate: Instant?,
        val remaining: Int?,
    )

    /**
     * A check of the device that may take the certification away (old OS or app version); the
     * program registers one, which checkCompatibility runs.
     */
    interface Diagnostic {
        suspend fun check(): Data

        @Serializable
        data class Data(
            val isCertificationEffective: Boolean = true,
            val warning: Warning? = null,
        ) {
            @Serializable
            data class Warning(
                val type: Type,
                val message: String = "",
                val isCritical: Boolean = false,
                val certificationLoss: Boolean = false,
            ) {
                enum class Type { OsVersion, AppVersion }
            }
        }
    }
}
