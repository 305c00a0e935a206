/*
 * Serializable route destinations for the driving registration update flow, some carrying the
 * registration being updated.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration

import kotlinx.serialization.Serializable

object Routes {
    /**
     * The registration defaults to null, so this route can be opened without one.
     */
    @Serializable
    data class Guide(val registration: DrivingRegistration.Registration? = null) : Route

    /**
     * updateRegistration casts the current route to this type and reads this registration, so it
     * fails on any other route.
     */
    @Serializable
    data class Retrieve(val registration: DrivingRegistration.Registration) : Route

    /**
     * Select and Success carry no data.
     */
    @Serializable
    data object Select : Route

    @Serializable
    data object Success : Route
}
