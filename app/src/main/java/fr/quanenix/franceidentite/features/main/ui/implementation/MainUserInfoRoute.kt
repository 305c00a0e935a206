package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.ui.InfoScreen

/**
 * The identity's route (ComposableSingletonsMainScreen.lambda_15, whose file waits on the other
 * main screens): the enrolled user's identity.
 */
@Composable
fun mainUserInfoRoute(builder: Router.ScreenBuilder) {
    User.InfoScreen()
}
