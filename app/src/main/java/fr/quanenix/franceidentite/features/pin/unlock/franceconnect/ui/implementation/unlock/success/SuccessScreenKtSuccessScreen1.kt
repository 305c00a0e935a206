/*
 * Provides the continue buttons for the success and error outcomes, which differ only in their
 * label. Each click reads isEmailConfirmed at that moment, so the branch taken follows the state's
 * latest value.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success

import androidx.compose.foundation.layout.ColumnScope
import fr.quanenix.franceidentite.core.ui.components.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.core.labels.Labels

@Composable
fun ColumnScope.SuccessScreenKtSuccessScreen1Confirm(isEmailConfirmed: MutableState<Boolean>, unlockId: String?, onConfirmEmail: (String) -> Unit, onUnlock: () -> Unit) {
    Button(Labels.ResetPinIdentityVerifierSuccessContinue) {
        // A null, empty or whitespace-only unlockId falls through to onUnlock even while the email
        // is unconfirmed.
        if (!isEmailConfirmed.value && unlockId != null && unlockId.isNotBlank()) {
            onConfirmEmail(unlockId)
        } else {
            onUnlock.invoke()
        }
    }
}

@Composable
fun ColumnScope.SuccessScreenKtSuccessScreen1Error(isEmailConfirmed: MutableState<Boolean>, unlockId: String?, onConfirmEmail: (String) -> Unit, onUnlock: () -> Unit) {
    Button(Labels.ResetPinIdentityVerifierErrorContinue) {
        if (!isEmailConfirmed.value && unlockId != null && unlockId.isNotBlank()) {
            onConfirmEmail(unlockId)
        } else {
            onUnlock.invoke()
        }
    }
}
