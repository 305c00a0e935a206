package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The PIN unlock's routes: the choice of a method, each method, the success. */
object Routes {

    @Serializable
    object Choices : Route

    @Serializable
    object FranceConnect : Route

    @Serializable
    object Letter : Route

    @Serializable
    object Success : Route
}
