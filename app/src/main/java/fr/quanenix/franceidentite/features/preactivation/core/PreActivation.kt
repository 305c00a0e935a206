package fr.quanenix.franceidentite.features.preactivation.core

import fr.quanenix.franceidentite.core.error.Error
import kotlinx.serialization.Serializable

interface PreActivation {
    /** Opens the pre-activation that the activation link names (its fragment holds n, s and c). */
    suspend fun initialize(uri: android.net.Uri?): Initialize

    /** Enrolls the user without the card; returns the enrollment id. */
    suspend fun enrollUser(fcmToken: String): String

    /**
     * Serializable so it can be encoded and decoded by kotlinx.serialization.
     */
    @Serializable
    data class Initialize(
        val id: String,
        val deliveryNumber: String,
        val duration: Long
    )

    class Exception(val type: Type) : Error.Exception() {
        enum class Type {
            UNKNOWN, PRE_ENROLLMENT_FAILED, INVALID_LINK, USER_ENROLLED, SAME_REQUEST, NEW_REQUEST, LIMIT_REACHED
        }
    }
}
