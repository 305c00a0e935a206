/*
 * Chooses where the letter unlock starts from the view model's hasRequest and passes each result
 * of the router, together with [onSuccess], to the caller's interceptor.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import org.koin.androidx.compose.koinViewModel

@Composable
fun LetterScreen(
    model: LetterViewModel = koinViewModel(),
    onSuccess: () -> Unit,
): Unit {
    val interceptor = Unlock.RequestInterceptor.Local.current
    // With a request already under way it starts at the unlock with the letter's code; otherwise
    // it starts at asking for a letter.
    val route: Route = if (model.hasRequest) LetterRoutes.Unlock else LetterRoutes.Request
    Router(start = route) { result -> interceptor.intercept(result, onSuccess) }
}
