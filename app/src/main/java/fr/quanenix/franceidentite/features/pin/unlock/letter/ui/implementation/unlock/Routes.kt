package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The unlock with a letter's code: its tracking and help, the guides, the code's scan, the card. */
object Routes {

    @Serializable
    object Tracking : Route

    @Serializable
    object TrackingHelp : Route

    @Serializable
    object Guide : Route

    @Serializable
    object QrCodeGuide : Route

    @Serializable
    object QrCode : Route

    @Serializable
    object Card : Route
}
