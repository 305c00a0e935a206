/*
 * Builds the authenticity check from a menu and a dialog that share one view model's NFC dialog
 * controller. Both default to koinViewModel(), which resolves the same instance within one view
 * model store owner, so the menu's tap reaches the dialog drawn beside it. The dialog then follows
 * the model's status, steps and error, and calls the model's start and stop.
 */
package fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.nfc.ui.Dialog
import org.koin.androidx.compose.koinViewModel

/** The verifier's menu that checks a phone's authenticity (its compiled form stands in AuthenticityMenuCompiled.kt beside it): it opens the NFC dialog. */
@Composable
fun Verifier.Companion.AuthenticityMenu(model: AuthenticityViewModel = koinViewModel()) {
    // The last argument is the tap action, a reference to the controller's show; it only opens the
    // dialog and starts nothing itself.
    Link.Menu(
        painterResource(R.drawable.ic_verifier_menu), true, Labels.VerifierMenuTitle.value, null,
        Labels.VerifierMenuSubtitle.value, null, false, PaddingValues(vertical = Sizes.M), null, model.nfcDialogController::show,
    )
}

/**
 * The authenticity check's NFC dialog (its compiled form stands in com/mivero/idsec/IDCardReaderExt.kt):
 * the verifier starts once it shows, then the steps read, the valid app, or the error's message with a retry.
 */
@Composable
fun Verifier.Companion.AuthenticityDialog(model: AuthenticityViewModel = koinViewModel()) {
    // Each observed value recomposes the dialog when the model changes it: status and steps go to
    // the dialog unchanged, and error only chooses the message label.
    val status by model.status.observe()
    val steps by model.steps.observe()
    val error by model.error.observe()
    // Stopping and dismissing both go to the model's stop, so either ends the running check;
    // cancelling passes an empty action.
    Dialog(
        controller = model.nfcDialogController,
        labelFirstStep = Labels.VerifierAuthenticityPendingTitle,
        labelSecondStep = Labels.VerifierAuthenticityPendingSubtitle,
        labelScanning = Labels.VerifierAuthenticityReadingTitle,
        labelSuccessContent = Labels.VerifierAuthenticitySuccessTitle,
        labelErrorContent = Labels.VerifierAuthenticityErrorTitle,
        labelError = when (error) {
            // Each of these errors has its own message; CallbackError has no case of its own, so
            // it falls to else and shows the unknown-error message.
            Beam.Error.NfcDisconnected -> Labels.VerifierAuthenticityErrorMessageNfcDisconnected
            Beam.Error.ReceivedUnexpectedData -> Labels.VerifierAuthenticityErrorMessageReceivedUnexpectedData
            Beam.Error.IncompatibleVersions -> Labels.VerifierAuthenticityErrorMessageIncompatibleVersions
            Beam.Error.InvalidMode -> Labels.VerifierAuthenticityErrorMessageInvalidMode
            Beam.Error.InvalidAuthentication -> Labels.VerifierAuthenticityErrorMessageInvalidAuthentication
            Beam.Error.InvalidEncryption -> Labels.VerifierAuthenticityErrorMessageInvalidEncryption
            Beam.Error.InternalError -> Labels.VerifierAuthenticityErrorMessageInternalError
            else -> Labels.VerifierAuthenticityErrorMessageUnknown
        },
        status = status,
        extraData = steps,
        onStart = model::start,
        onStop = model::stop,
        onCancel = {},
        onDismiss = model::stop,
    )
}
