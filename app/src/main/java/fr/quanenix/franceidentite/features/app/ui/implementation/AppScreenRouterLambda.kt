package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Screen as EnrollmentScreen

/**
 * The app screen's route graph (moved from RouterControllerLambda1 branch 5): the main, compatibility,
 * failure, enrollment and app link screens, then the routes that extensions of the app screen add.
 */
class AppScreenRouterLambda(
    val viewModel: Any?,
    val routerController: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
                val builder = p as Router.Builder
                val appViewModel = viewModel as AppViewModel
                // The main, compatibility and app link routes (AppScreenWaitingRoutes.kt). The main
                // screen's logout pushes the app's destination on a fresh stack.
                appScreenWaitingRoutes(builder, appViewModel)
                // The failure route's close: a fatal error finishes the activity, another one goes
                // on to the destination.
                builder.screen(AppRoutes.Failure::class.java) {
                    CompositionLocalProvider(Failure.CloseAction.Local provides AppScreenCloseAction(appViewModel, controller, 0)) { lambda_3() }
                }
                // The enrollment completed, the app goes on to its destination (the main screen)
                // on a fresh stack: closing the root router would finish the activity.
                builder.screen(AppRoutes.Enrollment::class.java) { EnrollmentScreen(onClose = AppScreenPushDestinationLambda(this, appViewModel, 1)) }
                val controller = routerController as Router.Controller
                // build is called only after every AppRoutes screen has been registered, with the
                // extension receiving the controller and view model.
                builder.build(`AppScreen$Extension`(AppScreenPushAction(controller, appViewModel)))
        return Unit
    }
}
