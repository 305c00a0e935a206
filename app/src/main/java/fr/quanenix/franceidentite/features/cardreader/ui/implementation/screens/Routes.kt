package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The steps of the card reading, one route each (Routes$*.java are their compiled form). */
object Routes {
    @Serializable object Loading : Route
    @Serializable object Document : Route
    @Serializable object CheckPin : Route
    @Serializable object SetPin : Route
    @Serializable object ConfirmPin : Route
    @Serializable object Nfc : Route
}
