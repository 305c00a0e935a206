package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The account step's screens: the welcome of a holder already known, then the card read with its PIN. */
object Routes {
    @Serializable
    object Card : Route

    @Serializable
    object Welcome : Route
}
