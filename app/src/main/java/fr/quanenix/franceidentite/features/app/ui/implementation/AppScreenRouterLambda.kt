package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkScreen
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.checkEnrollment
import org.koin.androidx.compose.koinViewModel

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
                // The compatibility screen is registered by appScreenWaitingRoutes
                // (AppScreenWaitingRoutes.kt), out of the build until its screen is in it; the
                // main route by mainRoute until MainScreen is, the app link route here until
                // AppScreenScreenContent is.
                builder.screen(AppRoutes.Main::class.java) { mainRoute(this, appViewModel) }
                builder.screen(AppRoutes.AppLink::class.java) { AppLinkScreen(AppScreenPushDestinationLambda(this, appViewModel, 1)) }
                builder.screen(AppRoutes.Failure::class.java, lambda_3)
                builder.screen(AppRoutes.Enrollment::class.java, lambda_4)
                val controller = captured1 as Router.Controller
                // build is called only after every AppRoutes screen has been registered, with the
                // extension receiving the controller and view model.
                builder.build(`AppScreen$Extension`(AppScreenPushAction(controller, appViewModel)))
        return Unit
    }
}

/**
 * The main route of an enrolled user while MainScreen (features/main, out of the build: it waits on
 * TopBarLambda) is not in it: MainScreen's enrollment check over the main view model, whose logout
 * pushes the app's destination on a fresh stack (AppScreenPushDestinationLambda, as the route's
 * compiled form AppScreenScreenContent passes MainScreen).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun mainRoute(builder: Router.ScreenBuilder, appViewModel: AppViewModel) {
    val model = koinViewModel<MainViewModel>()
    val isUserEnrolled = model.isUserEnrolled.observe() as MutableState<Boolean>
    LaunchedEffect(isUserEnrolled.value) { checkEnrollment(AppScreenPushDestinationLambda(builder, appViewModel, 0), model, isUserEnrolled) }
}
