package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.connect.ui.ConnectScreen

/**
 * The login's route (ComposableSingletonsMainScreen.lambda_14, whose file waits on the other main
 * screens): the login to an online service from its input; leaving it goes back.
 */
@Composable
fun mainConnectRoute(builder: Router.ScreenBuilder) {
    ConnectScreen(
        input = (builder.route as MainRoutes.Connect).input,
        onFinish = remember(builder) { { builder.pop() } },
    )
}
