/*
 * Picks the router's first route from the chosen unlock mode, then finishes every route result
 * with the same hasPinCode flag and onFinish callback.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.Routes

@Composable
fun UnlockScreen(
    mode: Unlock.Data.Mode?,
    hasPinCode: Boolean,
    onFinish: () -> Unit,
): Unit {
    // A null mode or any other mode falls back to the choices route.
    val route: Route = when (mode) {
        Unlock.Data.Mode.FranceConnect -> Routes.FranceConnect
        // Letter opens its own route directly, with no choice screen first.
        Unlock.Data.Mode.Letter -> Routes.Letter
        else -> Routes.Choices
    }
    // Each result the router reports goes through finish with hasPinCode and onFinish, whichever
    // route produced it.
    Router(start = route) { result -> result.finish(hasPinCode, onFinish) }
}
