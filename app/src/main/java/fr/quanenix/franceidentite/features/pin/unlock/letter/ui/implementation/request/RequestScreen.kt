package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card.CardScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.GuideScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The request of a letter (its graph: RouterControllerLambda1 28): the guide, then the card, which
 * opens the unlock's transaction and looks up the postal address; [onUnlock] follows the letter
 * asked for. The email and address steps join as their screens do.
 */
@Composable
fun RequestScreen(
    viewModel: RequestViewModel = koinViewModel(),
    onUnlock: () -> Unit,
) {
    Router(initialRoute = Routes.Guide) {
        screen(Routes.Guide::class.java) {
            GuideScreen(
                onEmail = { push(Routes.Email(it)) },
                onAddress = RequestScreenCallback(viewModel, 0),
                onScan = { push(Routes.Card) },
            )
        }
        screen(Routes.Card::class.java) { CardScreen(onSuccess = RequestScreenCallback(viewModel, 1)) }
    }
}
