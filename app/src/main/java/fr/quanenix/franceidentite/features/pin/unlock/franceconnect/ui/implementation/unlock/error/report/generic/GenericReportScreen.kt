package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success.SuccessScreenKtSuccessScreen1Error
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.utils.ReportDetailKtReportDetail1Illustration
import org.koin.androidx.compose.koinViewModel

/**
 * The identities of the web login and of the card differ (the compiled form's GenericReportScreen in
 * features/nfc/ui/Closeable.kt): an operator has to check the [report], which is sent on
 * continuing, once the email is validated; closing gives it up.
 */
@Composable
internal fun GenericReportScreen(
    report: Report,
    model: GenericReportViewModel = koinViewModel(),
    onConfirmEmail: (String) -> Unit,
    onSend: () -> Unit,
    onClose: () -> Unit,
) {
    val isEmailValidated = model.isEmailValidated.observe()
    // The email is confirmed under the unlock's session, as the compiled form reads it.
    val unlockId = Unlock.UnlockProvider.Local.current?.unlockId
    Screen(
        title = Labels.ResetPinIdentityVerifierErrorTitle,
        subtitle = Labels.ResetPinIdentityVerifierErrorSubtitle,
        topBar = { Link.Close(onClose = onClose) },
        bottomBar = { SuccessScreenKtSuccessScreen1Error(mutableStateOf(isEmailValidated.value == true), unlockId, onConfirmEmail, onSend) },
        // The card's picture and the attributes that differ (ReportDetailKt$ReportDetail$1 2).
        content = { ReportDetailKtReportDetail1Illustration(report) },
    )
}
