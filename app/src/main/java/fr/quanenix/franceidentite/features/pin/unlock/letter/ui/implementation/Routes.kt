package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The letter unlock's routes: the request of a letter, then the unlock with its code. */
object Routes {

    @Serializable
    object Request : Route

    @Serializable
    object Unlock : Route
}
