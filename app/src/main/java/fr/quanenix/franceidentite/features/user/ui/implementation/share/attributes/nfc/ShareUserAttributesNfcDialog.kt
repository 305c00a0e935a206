/*
 * Feeds the NFC Dialog from a ShareUserAttributesNfcViewModel, observing its status, steps and
 * error as Compose state and passing fixed labels for each stage. Showing the dialog calls the
 * model's start. Stop and dismiss both set the model's status back to Nfc.ReadStatus.None, and
 * cancel does nothing.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.ui.Dialog
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController

/**
 * The proof of the app's authenticity to a verifier phone (its compiled form's helpers stand in
 * ShareUserAttributesNfcDialogKt$WhenMappings and $$ExternalSyntheticLambda0): the NFC dialog
 * starts the prover once shown, then shows the steps read, the success, or the error's message
 * with a retry.
 */
@Composable
fun ShareUserAttributesNfcDialog(model: ShareUserAttributesNfcViewModel, controller: NfcDialogController) {
    // Each delegated read subscribes this composition, so any change of status, steps or error
    // redraws the dialog with the new values.
    val status by model.status.observe()
    val steps by model.steps.observe()
    val error by model.error.observe()
    Dialog(
        controller = controller,
        labelFirstStep = Labels.ShareYourAttributesAuthenticityPendingTitle,
        labelSecondStep = Labels.ShareYourAttributesAuthenticityPendingMessage,
        labelScanning = Labels.ShareYourAttributesAuthenticityReadingTitle,
        labelSuccessContent = Labels.ShareYourAttributesAuthenticitySuccessTitle,
        labelError = when (error) {
            // Seven Beam.Error values have their own message. A null error, or any other value,
            // falls to the unknown message, which is computed even when no error is present.
            Beam.Error.NfcDisconnected -> Labels.ShareYourAttributesAuthenticityErrorMessageNfcDisconnected
            Beam.Error.ReceivedUnexpectedData -> Labels.ShareYourAttributesAuthenticityErrorMessageReceivedUnexpectedData
            Beam.Error.IncompatibleVersions -> Labels.ShareYourAttributesAuthenticityErrorMessageIncompatibleVersions
            Beam.Error.InvalidMode -> Labels.ShareYourAttributesAuthenticityErrorMessageInvalidMode
            Beam.Error.InvalidAuthentication -> Labels.ShareYourAttributesAuthenticityErrorMessageInvalidAuthentication
            Beam.Error.InvalidEncryption -> Labels.ShareYourAttributesAuthenticityErrorMessageInvalidEncryption
            Beam.Error.InternalError -> Labels.ShareYourAttributesAuthenticityErrorMessageInternalError
            else -> Labels.ShareYourAttributesAuthenticityErrorMessageUnknown
        },
        status = status,
        extraData = steps,
        onStart = { model.start() },
        onStop = { model.status.value = Nfc.ReadStatus.None },
        onCancel = {},
        onDismiss = { model.status.value = Nfc.ReadStatus.None },
    )
}
