package fr.quanenix.franceidentite.features.app.ui.implementation

import com.mivero.idwallet.manager.SerializationManagerCallback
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

        routerController.push(AppRoutes.Failure, SerializationManagerCallback(6, throwable))
    }
}
