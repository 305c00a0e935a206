package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import fr.quanenix.franceidentite.core.ui.router.Route

/** The steps of the card reading, one route each (Routes$*.java are their compiled form). */
object Routes {
    object Loading : Route
    object Document : Route
    object CheckPin : Route
    object SetPin : Route
    object ConfirmPin : Route
    object Nfc : Route
}
