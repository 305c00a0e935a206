package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share

import fr.quanenix.franceidentite.core.ui.router.Route
import kotlinx.serialization.Serializable

/** The steps of a registration's screen: its card, its roadside control, its detail and its update. */
internal object Routes {
    @Serializable
    data object Gyro : Route

    @Serializable
    data object Control : Route

    @Serializable
    data object Detail : Route

    @Serializable
    data object Update : Route
}
