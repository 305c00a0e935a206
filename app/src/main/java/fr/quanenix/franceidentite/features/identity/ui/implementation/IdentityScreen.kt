package fr.quanenix.franceidentite.features.identity.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.identity.ui.implementation.card.CardViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.success.SuccessDescription
import fr.quanenix.franceidentite.features.identity.ui.implementation.success.SuccessScreenLambda1
import fr.quanenix.franceidentite.features.identity.ui.implementation.success.SuccessScreenLambda2
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockScreen
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The mobile identity's creation from the main screen (MainRoutes.Identity): its own router, the
 * card read over the identity's session, the phone's unlock that signs the key's registration, then
 * the success, which goes on to [navigateToHome]; a given-up unlock runs [navigateBack], the card's
 * forgotten PIN [displayHelp].
 */
@Composable
fun IdentityScreen(navigateBack: () -> Unit, navigateToHome: () -> Unit, displayHelp: () -> Unit) {
    Router(initialRoute = Routes.Card, builder = identityRoutes(navigateBack, navigateToHome, displayHelp))
}

/** The identity's graph: the card, the unlock (Routes.Unlock with the card's session), the success. */
fun identityRoutes(navigateBack: () -> Unit, navigateToHome: () -> Unit, displayHelp: () -> Unit): Router.Builder.() -> Unit = {
    screen(Routes.Card::class.java) {
        val model = koinViewModel<CardViewModel>()
        CardReader.Screen(
            prepare = { model.getSession() },
            onRead = { push(Routes.Unlock(model.sessionId)) },
            onForgotPassword = displayHelp,
        )
    }
    screen(Routes.Unlock::class.java) {
        val session = IdentityScreenSessionLambda(this, 0)
        UnlockScreen(
            koinViewModel<UnlockViewModel>(),
            history = true,
            consent = true,
            enabled = true,
            sessionId = { session()!! },
            onCancel = navigateBack,
            onFinish = { push(Routes.Success) { clear = true } },
        )
    }
    screen(Routes.Success::class.java) {
        Screen(
            title = Labels.IddDeviceUnlockSuccessTitle,
            subtitleBuilder = { SuccessDescription() },
            topBar = { SuccessScreenLambda1() },
            bottomBar = { Button(Labels.IddDeviceUnlockSuccessButton, expanded = true, onClick = navigateToHome) },
            content = { SuccessScreenLambda2() },
        )
    }
}
