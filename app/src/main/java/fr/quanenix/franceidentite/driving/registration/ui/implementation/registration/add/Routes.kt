/*
 * Names each step of the import as a serializable route. The data classes carry what their screen
 * needs from the step before.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import kotlinx.serialization.Serializable

internal class Routes {

    @Serializable
    data object Information : Route


    @Serializable
    data object Guide : Route

    @Serializable
    data object Form : Route

    /**
     * Holds the plate and formula number exactly as typed on the form.
     */
    @Serializable
    data class Retrieve(val plate: String, val number: String) : Route


    /**
     * Carries the full registration rather than the plate and number used by Retrieve.
     */
    @Serializable
    data class Add(
        val registration: DrivingRegistration.Registration,
    ) : Route

    /**
     * Holds the registration already in the wallet, whose plate that screen shows.
     */
    @Serializable
    data class AlreadyAdded(
        val registration: DrivingRegistration.Registration
    ) : Route


    @Serializable
    data object Success : Route
}
