package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.email.ui.EmailScreen

/**
 * The email's route (ComposableSingletonsMainScreen.lambda_11, whose file waits on the other main
 * screens): the email's flow, whose back leaves for the previous main route.
 */
@Composable
fun mainEmailRoute(builder: Router.ScreenBuilder) {
    EmailScreen(navigateBack = remember(builder) { { builder.pop() } })
}
