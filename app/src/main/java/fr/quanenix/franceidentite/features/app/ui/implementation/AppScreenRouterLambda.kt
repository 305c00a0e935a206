package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkScreen
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Screen as EnrollmentScreen
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreen

/**
 * The app screen's route graph (moved from RouterControllerLambda1 branch 5): the main, compatibility,
 * failure, enrollment and app link screens, then the routes that extensions of the app screen add.
 */
class AppScreenRouterLambda(
    val captured0: Any?,
    val captured1: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
                val builder = p as Router.Builder
                val appViewModel = captured0 as AppViewModel
                // The main and app link routes here until AppScreenScreenContent is in the build
                // (AppScreenWaitingRoutes.kt); the compatibility screen of a blocked or limited
                // device. The main screen's logout pushes the app's destination on a fresh stack.
                builder.screen(AppRoutes.Main::class.java) { MainScreen(null, AppScreenPushDestinationLambda(this, appViewModel, 0)) }
                builder.screen(AppRoutes.AppLink::class.java) { AppLinkScreen(AppScreenPushDestinationLambda(this, appViewModel, 1)) }
                builder.screen(AppRoutes.Compatibility::class.java, lambda_2)
                // The failure route's close: a fatal error finishes the activity, another one goes
                // on to the destination.
                builder.screen(AppRoutes.Failure::class.java) {
                    CompositionLocalProvider(Failure.CloseAction.Local provides AppScreenCloseAction(appViewModel, controller, 0)) { lambda_3() }
                }
                // The enrollment completed, the app goes on to its destination (the main screen)
                // on a fresh stack: closing the root router would finish the activity.
                builder.screen(AppRoutes.Enrollment::class.java) { EnrollmentScreen(onClose = AppScreenPushDestinationLambda(this, appViewModel, 1)) }
                val controller = captured1 as Router.Controller
                // build is called only after every AppRoutes screen has been registered, with the
                // extension receiving the controller and view model.
                builder.build(`AppScreen$Extension`(AppScreenPushAction(controller, appViewModel)))
        return Unit
    }
}
