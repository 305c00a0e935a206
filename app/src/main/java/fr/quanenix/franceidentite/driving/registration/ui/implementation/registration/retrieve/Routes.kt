/*
 * Declares the serializable destinations of the driving-registration retrieve flow, each holding
 * only the arguments that its screen receives.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.serialization.Serializable

internal object Routes {

    @Serializable
    data class Card(
        val session: Authentication.Session
    ) : Route

    @Serializable
    data object Consent : Route

    @Serializable
    data class Error(
        val mode: DrivingRegistration.Exception.Mode,
        val error: String?
    ) : Route

    @Serializable
    data class Loading(
        val loginChallenge: String
    ) : Route
}
