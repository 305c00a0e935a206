/*
 * When the dialog is visible, this calls onStart if NFC is enabled and otherwise raises the
 * NFC-disabled prompt flag; when the dialog is hidden, it does nothing.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import androidx.compose.runtime.MutableState

suspend fun NfcDialogVisibilityEffect(
    model: NfcDialogViewModel,
    onStart: () -> Unit,
    visible: MutableState<Boolean>
) {
    if (visible.value) {
        if (model.isNfcEnabled.value) {
            onStart()
        } else {
            model.displayNfcDisabledDialog.value = true
        }
    }
}
