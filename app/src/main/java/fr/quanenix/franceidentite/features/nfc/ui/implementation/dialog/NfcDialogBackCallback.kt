/*
 * Handles a system back press for the NFC dialog: the controller dismisses it, then the caller's
 * onDismiss runs; Android calls this only while enabled.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import androidx.activity.OnBackPressedCallback
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController

class NfcDialogBackCallback(
    private val controller: NfcDialogController,
    private val onDismiss: () -> Unit,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        controller.dismiss()
        onDismiss()
    }
}
