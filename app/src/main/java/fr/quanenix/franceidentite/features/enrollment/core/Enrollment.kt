package fr.quanenix.franceidentite.features.enrollment.core

import kotlinx.serialization.Serializable

interface Enrollment {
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
