package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

@Composable
internal fun Router.ScreenBuilder.UnlockSuccessScreen() {
    // Keyed on the builder so the callbacks are rebuilt, not reused, when the router hands a
    // different builder.
    val onContinue = remember(this) { { result: Any? -> back(result) } }
    val onClose = remember(this) { { back() } }
    SuccessScreen(
        null,
        onContinue,
        onClose,
    )
}

/**
 * Dessine l'écran [Routes.Email] avec email.
 */
@Composable
internal fun Router.ScreenBuilder.UnlockEmailScreen() {
    // Throws ClassCastException if this builder is used for any route other than Routes.Email.
    val route = route as Routes.Email
    // The local can be absent; sessionDuration is then passed as null to the email provider.
    val localProvider = Unlock.UnlockProvider.Local.current
    val provider =
        Email.EmailProvider(
            localProvider?.sessionDuration,
            route.unlockId,
            true,
        )
    CompositionLocalProvider(Email.EmailProvider.Local provides provider) {
        EmailScreen()
    }
}
