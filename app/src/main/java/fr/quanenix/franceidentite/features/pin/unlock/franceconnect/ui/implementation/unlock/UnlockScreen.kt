package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.UnlockCardScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.ErrorViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.ErrorScreenContent
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.utils.ReportDetailKtReportDetail1Screen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.Routes as ErrorRoutes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.LoadAndWaitScreen
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun UnlockScreen(
    transaction: Unlock.Transaction,
    onCancel: () -> Unit,
    onFinish: () -> Unit,
) {
    // The flow always starts on Loading, which decides where to go next: the success once the login
    // passed (then the email, then the card), the report when the identities differ.
    Router(initialRoute = Routes.Loading) {
        screen<Routes.Loading> {
            LoadAndWaitScreen(
                transaction = transaction,
                onSuccess = { navigate(Routes.RequestSuccess) },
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
        // The report is sent for an operator's check (after the email's confirmation), or given up;
        // its comparison is asked of the server as it shows.
        screen<Routes.RequestError> {
            val report = (route as Routes.RequestError).report
            val error: ErrorViewModel = koinViewModel()
            LaunchedEffect(report.id) { error.load(report.id) }
            val detail by error.report.observe()
            var isSent by remember { mutableStateOf(false) }
            if (isSent) {
                SendScreen(report.id, onFinish = onCancel)
            } else {
                ReportDetailKtReportDetail1Screen(
                    detail?.takeIf { it.id == report.id } ?: report,
                    onSend = { isSent = true },
                    onClose = { error.abortReport(report.id); onCancel() },
                )
            }
        }
        // The email confirmed under the unlock's session, from the report or from the success.
        screen<ErrorRoutes.Email> { ErrorScreenContent() }
        screen<Routes.RequestSuccess> { UnlockSuccessScreen() }
        screen<Routes.Email> { UnlockEmailScreen() }
    }
}
