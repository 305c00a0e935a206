/*
 * Dismiss action for the NFC dialog: it clears the view model's NFC-disabled prompt flag, closes
 * the dialog through the controller, and then notifies the caller.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController

class NfcDialogDismissAction(
    private val model: NfcDialogViewModel,
    private val controller: NfcDialogController,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        model.displayNfcDisabledDialog.value = false
        controller.dismiss()
        onDismiss()
    }
}
