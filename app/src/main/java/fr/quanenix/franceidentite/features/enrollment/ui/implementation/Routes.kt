/*
 * Declares the enrollment flow's navigation destinations as Route values, most of them
 * serializable with typed arguments such as the card document and enrollment initialization.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import kotlinx.serialization.Serializable
import fr.quanenix.franceidentite.features.card.core.Card as CoreCard

object Routes {
    @Serializable
    data class Account(val document: CoreCard.Document, val initialization: Enrollment.Initialization) : Route

    /**
     * Carries Account's document and initialization plus forceUnlock, which is false unless a
     * caller sets it.
     */
    @Serializable
    data class Card(
        val document: CoreCard.Document,
        val initialization: Enrollment.Initialization,
        val forceUnlock: Boolean = false,
    ) : Route

    object Continue : Route

    @Serializable
    object Document : Route

    // The enrollment's start: the home that a new install shows.
    object Home : Route

    @Serializable
    data class Identity(val sessionId: String) : Route

    @Serializable
    object Terms : Route

    /**
     * Only enrollmentId is required; can may be null and sessionDuration defaults to null.
     */
    @Serializable
    data class Unlock(
        val can: String?,
        val sessionDuration: Long? = null,
        val enrollmentId: String
    ) : Route
}
