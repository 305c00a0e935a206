@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import fr.quanenix.franceidentite.core.ui.router.Router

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
                builder.screen(
                    AppRoutes.Main::class.java,
                    ComposableLambdaImpl(1175360064, true, AppScreenScreenContent(appViewModel, 0)) as Router.ScreenBuilder.() -> Unit,
                )
                builder.screen(AppRoutes.Compatibility::class.java, lambda_2)
                builder.screen(AppRoutes.Failure::class.java, lambda_3)
                builder.screen(AppRoutes.Enrollment::class.java, lambda_4)
                builder.screen(
                    AppRoutes.AppLink::class.java,
                    ComposableLambdaImpl(-508531142, true, AppScreenScreenContent(appViewModel, 1)) as Router.ScreenBuilder.() -> Unit,
                )
                val controller = captured1 as Router.Controller
                // build is called only after every AppRoutes screen has been registered, with the
                // extension receiving the controller and view model.
                builder.build(`AppScreen$Extension`(AppScreenPushAction(controller, appViewModel)))
        return Unit
    }
}
