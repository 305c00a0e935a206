package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.identity.ui.implementation.IdentityScreen

/**
 * The mobile identity's route (ComposableSingletonsMainScreen.lambda_18, with its callbacks
 * HistoryScreenLambda 10 to 12): its creation, then the home on a fresh stack; given up, back; a
 * forgotten PIN leaves for the PIN's unlock.
 */
@Composable
fun mainIdentityRoute(builder: Router.ScreenBuilder) {
    IdentityScreen(
        navigateBack = remember(builder) { { builder.back() } },
        navigateToHome = remember(builder) { { builder.push(MainRoutes.Home) { clear = true } } },
        displayHelp = remember(builder) { { builder.push(MainRoutes.UnlockPin()) } },
    )
}
