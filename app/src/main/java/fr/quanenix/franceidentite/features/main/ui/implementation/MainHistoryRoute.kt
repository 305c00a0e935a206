package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreen

/**
 * The history's route (ComposableSingletonsMainScreen.lambda_9, whose file waits on the other main
 * screens): the history's list and the detail of its events.
 */
@Composable
fun mainHistoryRoute(builder: Router.ScreenBuilder) {
    HistoryScreen()
}
