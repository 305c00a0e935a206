package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.UnlockCardScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.ErrorViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic.GenericReportScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.LoadAndWaitScreen
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun UnlockScreen(
    transaction: Unlock.Transaction,
    onCancel: () -> Unit,
    onFinish: () -> Unit,
) {
    // The flow always starts on Loading, which decides where to go next: the card once the login
    // passed, the report when the identities differ.
    Router(initialRoute = Routes.Loading) {
        screen<Routes.Loading> {
            LoadAndWaitScreen(
                transaction = transaction,
                onSuccess = { navigate(Routes.Card) },
                onError = { report -> navigate(Routes.RequestError(report)) },
                onCancelRequest = onCancel,
            )
        }
        // The card step finishes through the unlock's onFinish callback.
        screen<Routes.Card> {
            UnlockCardScreen(
                unlock = transaction,
                onSuccess = onFinish,
            )
        }
        // The report is sent for an operator's check (after the email's confirmation), or given up.
        screen<Routes.RequestError> {
            val report = (route as Routes.RequestError).report
            val error: ErrorViewModel = koinViewModel()
            var isSent by remember { mutableStateOf(false) }
            if (isSent) {
                SendScreen(report.id, onFinish = onCancel)
            } else {
                GenericReportScreen(
                    report,
                    onConfirmEmail = { navigate(MainRoutes.Email) },
                    onSend = { isSent = true },
                    onClose = { error.abortReport(report.id); onCancel() },
                )
            }
        }
    }
}
