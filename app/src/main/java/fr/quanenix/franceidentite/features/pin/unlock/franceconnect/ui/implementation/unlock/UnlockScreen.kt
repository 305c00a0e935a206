package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

@Composable
internal fun UnlockScreen(
    transaction: Unlock.Transaction,
    onFinish: () -> Unit,
) {
    // The flow always starts on Loading, which decides where to go next. Only Loading and Card are
    // registered here, so navigating to Email or RequestError needs a matching screen entry.
    Router(startRoute = Routes.Loading) {
        screen<Routes.Loading> {
            LoadAndWaitScreen(
                unlock = transaction,
                onCard = { navigate(Routes.Card) },
                onEmail = { unlockId -> navigate(Routes.Email(unlockId)) },
                onError = { report -> navigate(Routes.RequestError(report)) },
                onFinish = onFinish,
            )
        }
        // The card step finishes through the same onFinish callback as the loading step.
        screen<Routes.Card> {
            UnlockCardScreen(
                unlock = transaction,
                onFinish = onFinish,
            )
        }
    }
}
