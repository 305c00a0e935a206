/*
 * Builds the retrieve route's screen body inside a Router screen builder. Its navigation callbacks
 * are remembered with the builder as the key, so they are rebuilt only when the builder changes,
 * and are then passed to the consent screen.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.app.NavUtils

import fr.quanenix.franceidentite.core.ui.router.Router

/**
 * Shows the consent screen for the retrieve route.
 */
internal val retrieveScreenBody: @Composable Router.ScreenBuilder.() -> Unit = {
    val onNavigate: (String) -> Unit = remember(this) { { route: String -> navigate(route) } }

    val onActionError: () -> Unit = remember(this) { {
        navigate(drivingRegistrationHomeRoute()) {
            // Removes entries up to and including the licence retrieve route, so going back from
            // home does not return to it.
            popUpTo(drivingLicenceNatRetrieveRoute) { inclusive = true }
        }
    } }

    NavUtils.DrivingRegistrationConsentScreen(
        null,
        onNavigate,
        onActionError
    )
}
