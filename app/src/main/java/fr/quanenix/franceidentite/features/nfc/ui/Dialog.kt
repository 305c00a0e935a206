package fr.quanenix.franceidentite.features.nfc.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.nfc.core.Nfc.ReadStatus
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialog

/**
 * Composable to display the NFC dialog.
 *
 * @param labelFirstStep the label description of the first step in the NFC dialog.
 * @param labelSecondStep the label description of the second step in the NFC dialog.
 *
 * @param labelScanning The label content to be displayed while scanning the NFC chip.
 * @param labelScanningSubtitleContent The label content to be displayed under [labelScanning].
 * @param labelSuccessContent The label content of success.
 * @param labelSuccess The label content localized description of success.
 * @param labelErrorContent The label content of error.
 * @param labelError The label description of error.
 *
 * @param status the current status of the reading.
 * @param onStart function called when a new NFC read has to be initialized.
 * @param onStop function called to stop the current reading.
 * @param onDone function called upon the user ends the process.
 * @param onDismiss the function to call then the dialog has to be dismissed.
 */
@Composable
fun Dialog(
    controller: NfcDialogController,
    labelFirstStep: Label = Labels.NfcStatusPendingFirst,
    labelSecondStep: Label = Labels.NfcStatusPendingSecond,
    labelScanning: Label = Labels.NfcStatusReadTitle,
    labelScanningSubtitleContent: Label? = null,
    labelSuccessContent: Label = Labels.NfcStatusDone,
    labelSuccess: Label? = null,
    labelErrorContent: Label = Labels.NfcErrorTitle,
    labelError: Label,
    status: ReadStatus,
    extraData: List<Label>,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onCancel: () -> Unit,
    onDone: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    // Arguments are passed by position, so their order must match NfcDialog's parameter list
    // exactly. A swap between two Label or two () -> Unit parameters would still compile.
    NfcDialog(
        controller,
        labelFirstStep,
        labelSecondStep,
        labelScanning,
        labelSuccessContent,
        labelSuccess,
        labelErrorContent,
        labelError,
        status,
        extraData,
        onStart,
        onStop,
        onCancel,
        onDone,
        onDismiss,
    )
}

@Composable
fun rememberDialogController(): NfcDialogController {
    // remember keeps the same controller across recompositions. A new one is created only when
    // this call leaves and re-enters the composition.
    return remember {
        NfcDialogController()
    }
}
