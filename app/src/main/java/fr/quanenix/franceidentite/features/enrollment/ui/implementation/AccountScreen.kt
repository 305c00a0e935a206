package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card.AccountCardScreenOnFinish
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card.AccountCardScreenSession
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card.AccountCardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card.AccountCardViewModelComplete
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.welcome.WelcomeScreen
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.Routes as AccountRoutes
import org.koin.androidx.compose.koinViewModel

/**
 * The enrollment's account step (Routes.Account): its own router, from the welcome of a holder
 * already known (WelcomeScreen) to the card read with its PIN over the session that the
 * enrollment's verification opens; once read, the device is registered (when no holder is
 * known yet) and [onNext] runs. A forgotten PIN asks [onNavigate] for the unlock (true).
 */
@Composable
internal fun AccountScreen(
    initialization: Enrollment.Initialization,
    onNavigate: (Boolean) -> Unit,
    onNext: () -> Unit,
    model: AccountCardViewModel = koinViewModel(),
) {
    Router(initialRoute = AccountRoutes.Welcome) {
        screen(AccountRoutes.Welcome::class.java) { WelcomeScreen(onForgotten = { onNavigate(true) }, onContinue = { push(AccountRoutes.Card) }) }
        screen(AccountRoutes.Card::class.java) {
            val scope = rememberCoroutineScope()
            CollectEffect(model.onComplete) { AccountCardScreenOnFinish(onNext)() }
            val session = remember(model, initialization) { AccountCardScreenSession(model, initialization) }
            val complete = remember(model, initialization) { AccountCardViewModelComplete(model, initialization) }
            CardReader.Screen(
                prepare = { session() },
                onRead = { scope.launchSafe { complete() } },
                onForgotPassword = { onNavigate(true) },
            )
        }
    }
}
