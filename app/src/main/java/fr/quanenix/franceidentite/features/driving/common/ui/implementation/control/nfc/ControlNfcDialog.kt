/*
 * Links the model's live state to the shared NFC Dialog. The status, steps and error are observed
 * and passed in, the Beam error chooses the message label, and the dialog's start makes the model
 * share the documents. Stop and dismiss both reset the status to None, so the next show starts
 * from a clean state; cancel does nothing here. Success reaches the caller through the model's
 * onSuccess flow rather than through the status.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc

import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.ui.Dialog
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController
import org.koin.androidx.compose.koinViewModel

/**
 * The roadside control's NFC dialog: once shown, the prover hands the controller's phone the
 * driving documents (with the chosen registration's, Base64 as the licence's); it shows the steps,
 * the success (then [onSuccess]) or the error's message with a retry.
 */
@Composable
internal fun ControlNfcDialog(
    drivingDocuments: List<String>,
    controller: NfcDialogController,
    registration: DrivingRegistration.Registration?,
    onSuccess: () -> Unit,
    model: ControlNfcViewModel = koinViewModel(),
) {
    // All three values are observed, so any change in the model redraws the dialog with the new
    // status, step data or error message.
    val status by model.status.observe()
    val steps by model.steps.observe()
    val error by model.error.observe()
    // Keyed on the model, so the collection starts once for each model instance and stops when the
    // dialog leaves composition. Each emission passes onSuccess to controlNfcSuccess.
    LaunchedEffect(model) { model.onSuccess.collect { controlNfcSuccess(onSuccess) } }
    // The labels for the waiting, reading, success and error steps are fixed here. Only the error
    // message changes, following the observed error.
    Dialog(
        controller = controller,
        labelFirstStep = Labels.LicenseCardCheckPendingTitle,
        labelSecondStep = Labels.LicenseCardCheckPendingMessage,
        labelScanning = Labels.LicenseCardCheckReadingTitle,
        labelSuccessContent = Labels.LicenseCardCheckSuccessTitle,
        labelSuccess = Labels.LicenseCardCheckSuccessMessage,
        labelErrorContent = Labels.LicenseCardCheckErrorTitle,
        labelError = when (error) {
            // Each known Beam error maps to its own message. A null error or any other value falls
            // through to the unknown-error message.
            Beam.Error.NfcDisconnected -> Labels.LicenseCardCheckErrorMessageNfcDisconnected
            Beam.Error.ReceivedUnexpectedData -> Labels.LicenseCardCheckErrorMessageReceivedUnexpectedData
            Beam.Error.IncompatibleVersions -> Labels.LicenseCardCheckErrorMessageIncompatibleVersions
            Beam.Error.InvalidMode -> Labels.LicenseCardCheckErrorMessageInvalidMode
            Beam.Error.InvalidAuthentication -> Labels.LicenseCardCheckErrorMessageInvalidAuthentication
            Beam.Error.InvalidEncryption -> Labels.LicenseCardCheckErrorMessageInvalidEncryption
            Beam.Error.InternalError -> Labels.LicenseCardCheckErrorMessageInternalError
            else -> Labels.LicenseCardCheckErrorMessageUnknown
        },
        status = status,
        extraData = steps,
        onStart = {
            model.start(drivingDocuments + listOfNotNull(registration?.let { Base64.encodeToString(it.code.toByteArray(), Base64.NO_WRAP) }))
        },
        onStop = { model.status.value = Nfc.ReadStatus.None },
        onCancel = {},
        onDismiss = { model.status.value = Nfc.ReadStatus.None },
    )
}
