package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The registration's two ways in: its screen (share) and its import. */
internal object Routes {
    @Serializable
    data object Share : Route

    @Serializable
    data object Import : Route
}
