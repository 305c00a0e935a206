package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The agent's code: its download, then its display and status. */
object Routes {
    @Serializable
    data object Download : Route

    @Serializable
    data object Update : Route
}
