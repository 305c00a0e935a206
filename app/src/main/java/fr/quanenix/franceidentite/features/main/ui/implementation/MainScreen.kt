package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning.WarningNotification
import fr.quanenix.franceidentite.features.compatibility.ui.implement.notification.VersionNotification
import fr.quanenix.franceidentite.features.lock.ui.secure.Suggestion
import org.koin.androidx.compose.koinViewModel

/**
 * The main screen of an enrolled user (written from its callers: the app screen's Main route calls
 * MainScreen(null, onLogout), its restart lambda ScreenLambda2 11 passes the view model back in, and
 * the main graph, MainScreenGraphLambda, builds MainScreen.Extension for the screens that other features add).
 */
class MainScreen {
    /** The key of the router extensions that add their screens to the main graph (WalletExtension). */
    object Extension : Router.Extension
}

/**
 * Logs a user who is no longer enrolled out, else runs the diagnostic and refreshes the account,
 * then shows the main router (MainScreenRouterLambda: its start route and the main routes' graph) under the
 * app screen's router, and the device's warning (ComposableSingletonsMainScreen.lambda_1) once the diagnostic gives one,
 * and the lock's suggestion, which the enrollment's completion allows once (DefaultEnrollment.onComplete),
 * and the app-update notice while the server asks for a newer version.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen(model: MainViewModel? = null, onLogout: () -> Unit) {
    val viewModel = model ?: koinViewModel<MainViewModel>()
    val isUserEnrolled = viewModel.isUserEnrolled.observe() as MutableState<Boolean>
    LaunchedEffect(isUserEnrolled.value) { checkEnrollment(onLogout, viewModel, isUserEnrolled) }
    LaunchedEffect(viewModel) { refreshAccountSafely(viewModel) }
    val controller = rememberRouterController()
    (MainScreenRouterLambda(controller, viewModel) as (Composer, Int) -> Unit)(currentComposer, 0)
    WarningNotification(notice = true)
    VersionNotification()
    Suggestion()
}
