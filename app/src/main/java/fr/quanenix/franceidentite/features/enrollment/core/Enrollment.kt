package fr.quanenix.franceidentite.features.enrollment.core

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.serialization.Serializable

/**
 * Activation of the app with the ID card: an enrollment opened on the server, the device
 * registered, the holder's identity loaded and the card verified.
 */
interface Enrollment {
    /** The holder, and the letter or FranceConnect report that an enrollment begun earlier left pending. */
    val user: User
    val letter: Letter
    val franceConnectReport: FranceConnectReport

    suspend fun initialize(firebaseToken: String?): Initialization

    suspend fun loadStatus(enrollmentId: String, documentNumber: String): Boolean

    suspend fun loadUserInfo(enrollmentId: String): User.Info

    /** The holder is enrolled: info saved, flags set, the lock suggested, an event recorded. */
    suspend fun onComplete()

    /** Registers the device on the enrollment; true when the holder's PIN is activated and certified. */
    suspend fun register(enrollmentId: String): Boolean

    suspend fun verify(session: Initialization): Verification

    /**
     * All four fields lack defaults, so deserializing fails if any is absent.
     */
    @Serializable
    data class Initialization(
        val enrollmentId: String,
        val transactionId: String,
        val sessionDuration: Long,
        val isPinActivated: Boolean
    )

    /**
     * scenarioId defaults to null, so input without that field still deserializes.
     */
    @Serializable
    data class Verification(
        val sessionId: String,
        val scenarioId: String? = null
    )
}
