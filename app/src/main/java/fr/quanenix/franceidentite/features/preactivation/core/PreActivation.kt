package fr.quanenix.franceidentite.features.preactivation.core

import fr.quanenix.franceidentite.core.error.Error
import kotlinx.serialization.Serializable

interface PreActivation {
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
            UNKNOWN, PRE_ENROLLMENT_FAILED
        }
    }
}
