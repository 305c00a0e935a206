package fr.quanenix.franceidentite.features.transport.ui.implementation.register

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The travel identity's creation: the card read, then its success (serializable: the router pushes them by their JSON). */
object Routes {
    @Serializable
    data object Card : Route

    @Serializable
    data object Success : Route
}
