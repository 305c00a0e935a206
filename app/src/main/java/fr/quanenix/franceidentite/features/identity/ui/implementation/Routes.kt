package fr.quanenix.franceidentite.features.identity.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

interface Routes {
    /** Unlock carries the card's session id; Card and Success are pushed with their serializers. */
    @Serializable
    data class Unlock(val sessionId: String) : Route

    data object QuickUnlock : Route

    @Serializable
    data object Card : Route

    @Serializable
    data object Success : Route
}
