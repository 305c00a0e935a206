/*
 * Declares the agent unlock's navigation destinations as serializable routes: three singletons,
 * and a Success route that carries the self-care identifier.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

public object Routes {
    @Serializable
    public data object Card : Route
    @Serializable
    public data object Unlock: Route
    @Serializable
    public data object QrCode: Route
    @Serializable
    public data class Success(val selfCareId: String): Route
}
