package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

public object Routes {
    public data object Card : Route
    public data object Unlock: Route
    public data object QrCode: Route
    /**
     * Only Success is marked serializable, since it is the one route carrying data.
     */
    @Serializable
    public data class Success(val selfCareId: String): Route
}
