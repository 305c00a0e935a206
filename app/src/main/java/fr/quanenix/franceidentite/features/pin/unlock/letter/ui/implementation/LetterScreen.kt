package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.UnlockScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The PIN unlock by letter: a request under way starts at the unlock with the letter's code,
 * else at the request of a letter (its graph: RouterControllerLambda1 27); [onSuccess] follows the
 * unlock, and the request's end goes through the caller's interceptor.
 */
@Composable
fun LetterScreen(
    model: LetterViewModel = koinViewModel(),
    onSuccess: () -> Unit,
) {
    val interceptor = Unlock.RequestInterceptor.Local.current
    Router(initialRoute = if (model.hasRequest) Routes.Unlock else Routes.Request) {
        screen(Routes.Request::class.java) {
            RequestScreen(onUnlock = { interceptor.intercept(this) { push(Routes.Unlock) { clear = true } } })
        }
        screen(Routes.Unlock::class.java) { UnlockScreen(onBack = { pop() }, onContinue = onSuccess, onRestart = { push(Routes.Request) { clear = true } }) }
    }
}
