/*
 * Serializable navigation destinations for the driving-registration control screens, each a Route
 * the router can carry.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import kotlinx.serialization.Serializable

internal object Routes {

    @Serializable
    data object SelectRegistration : Route

    @Serializable
    data class Detail(val registration: DrivingRegistration.Registration) : Route

    /**
     * Registration defaults to null, so consent can open before any registration is chosen.
     */
    @Serializable
    data class Consent(val registration: DrivingRegistration.Registration? = null) : Route
}
