package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.ui.EmailScreen
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success.SuccessScreen

@Composable
internal fun Router.ScreenBuilder.UnlockSuccessScreen() {
    // Keyed on the builder so the callbacks are rebuilt, not reused, when the router hands a
    // different builder.
    // The email confirmed under the unlock's session (IdentityScreenRouteLambda 17), else the card
    // (18).
    val onContinue = remember(this) { { unlockId: String -> push(Routes.Email(unlockId)) } }
    val onClose = remember(this) { { pushCard() } }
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
        EmailScreen(navigateBack = { pop() }, onFinish = { pushCard() })
    }
}

/** The card's step, the screens above the success dropped (NfcPendingDialogLambda 28's popTo). */
internal fun Router.ScreenBuilder.pushCard() {
    controller.popTo(Routes.RequestSuccess::class.java)
    push(Routes.Card)
}
