/*
 * Runs the app initializer, asks the launch view model which destination fits, and pushes that
 * route with clear set. The initializer is awaited before any redirection check runs.
 */
package fr.quanenix.franceidentite.screens.launch

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.screens.app.AppRoutes

suspend fun launchScreenRedirect(
    model: LaunchViewModel,
    controller: Router.Controller?
) {
    model.initializer.initialize()

    // When controller is null, the destination is still computed, including closing an open
    // verifier on the enrollment path, but nothing is pushed.
    when (model.handleRedirection()) {
        LaunchViewModel.Destination.Core -> controller?.push(AppRoutes.Core) { clear = true }
        LaunchViewModel.Destination.Compatibility -> controller?.push(AppRoutes.Compatibility) { clear = true }
        LaunchViewModel.Destination.Gauge -> controller?.push(AppRoutes.Gauge) { clear = true }
        LaunchViewModel.Destination.Enrollment -> controller?.push(AppRoutes.Enrollment) { clear = true }
        LaunchViewModel.Destination.Verifier -> controller?.push(AppRoutes.Verifier) { clear = true }
    }
}
