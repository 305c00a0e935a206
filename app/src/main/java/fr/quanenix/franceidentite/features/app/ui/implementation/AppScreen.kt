package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.failure.core.Failure
import org.koin.androidx.compose.koinViewModel

/**
 * The app screen: a router that starts at the destination that AppViewModel picks (enrollment,
 * main, failure...), behind the app lock.
 */
@Composable
fun AppScreen() {
    val viewModel = koinViewModel<AppViewModel>()
    // The controller of the app screen's own router (AppScreenContent), made before its graph.
    val routerController = rememberRouterController()
    // An error raised while the app runs (the error bus's, not fatal) shows the failure screen.
    val failure = Failure.Local.current as Failure
    val failureHandler = remember(failure, routerController) { AppScreenFailureHandler(failure, routerController) }
    Error.onError.CollectEffect { failureHandler.handle(it) }
    @Suppress("UNCHECKED_CAST")
    val isLocked = (viewModel.isLocked as Live<Boolean>).observe()
    AppScreenContent(routerController, viewModel, isLocked, 0)(currentComposer, 0)
}

/**
 * The app screen as the activity's app region calls it in compiled form: Screen(6, composer).
 */
@Suppress("UNCHECKED_CAST")
fun Screen(changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = { AppScreen() }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
