package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The control's consent (its attributes) and the licence's data that it opens. */
internal object Routes {
    @Serializable
    data object Attributes : Route

    @Serializable
    data object DrivingLicense : Route
}
