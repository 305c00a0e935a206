package fr.quanenix.franceidentite.features.pin.modify.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The steps of the PIN change: the guide, the card (the new PIN written), the success. */
object UpdateRoutes {

    @Serializable
    object Guide : Route

    @Serializable
    object Card : Route

    @Serializable
    object Success : Route
}
