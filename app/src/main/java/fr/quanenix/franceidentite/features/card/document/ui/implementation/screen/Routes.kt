package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.card.core.Card
import kotlinx.serialization.Serializable

/** The card capture's routes, serializable as the router writes each route into its destination. */
object Routes {
    @Serializable object Guide : Route

    @Serializable object Ocr : Route

    /** Carries the detected wrong type as an argument. */
    @Serializable
    data class WrongType(
        val type: Card.Document.WrongType,
    ) : Route

    @Serializable object Can : Route
}
