package fr.quanenix.franceidentite.features.identity.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

interface Routes {
    /**
     * Only Unlock is Serializable, since it carries a session id argument; the other routes are
     * plain objects.
     */
    @Serializable
    data class Unlock(val sessionId: String) : Route

    data object QuickUnlock : Route

    data object Card : Route

    data object Success : Route
}
