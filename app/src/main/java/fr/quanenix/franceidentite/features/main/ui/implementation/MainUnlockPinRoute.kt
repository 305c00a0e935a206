package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.UnlockScreen

/**
 * The PIN unlock's route (ComposableSingletonsMainScreen.lambda_13, whose file waits on the other
 * main screens): the unlock from the route's method, or its choices without one; its end goes back.
 */
@Composable
fun mainUnlockPinRoute(builder: Router.ScreenBuilder) {
    UnlockScreen(
        mode = (builder.route as MainRoutes.UnlockPin).mode,
        finishAndContinue = false,
        onFinish = remember(builder) { { builder.pop() } },
    )
}
