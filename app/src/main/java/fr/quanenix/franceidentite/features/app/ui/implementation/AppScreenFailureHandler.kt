package fr.quanenix.franceidentite.features.app.ui.implementation

import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.failure.core.Failure

class AppScreenFailureHandler(
        val failure: Failure,
        val routerController: Router.Controller,
) {

    /**
     * Does nothing when failures are disabled, so no failure screen is pushed.
     */
    fun handle(throwable: Throwable) {
        if (!failure.enabled) return

        // A fatal error, or one that clears, shows the failure screen on a fresh stack (the push's
        // options, SerializationManagerExternalSyntheticLambda0 branch 6).
        routerController.push(AppRoutes.Failure) { clear = throwable.findCause { AppScreenFunction(21)(it) as Boolean } != null }
    }
}
