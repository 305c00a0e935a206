package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.identity.ui.implementation.notification.NotificationScreen

/**
 * The identity notice's route (ComposableSingletonsMainScreen.lambda_17, with its callbacks
 * HistoryScreenLambda 8 and 9): the notice, then the home on a fresh stack, or back.
 */
@Composable
fun identityNotificationRoute(builder: Router.ScreenBuilder) {
    NotificationScreen(
        navigateToMain = remember(builder) { { builder.push(MainRoutes.Home) { clear = true } } },
        navigateBack = remember(builder) { { builder.back() } },
    )
}
