package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.card.core.Card
import kotlinx.serialization.Serializable

object Routes {
    object Guide : Route
    object Ocr : Route

    /**
     * Serializable because the route carries the detected wrong type as an argument; the other
     * routes carry no data.
     */
    @Serializable
    data class WrongType(
        val type: Card.Document.WrongType,
    ) : Route

    object Can : Route
}
