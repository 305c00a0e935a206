package fr.quanenix.franceidentite.features.nfc.ui

import androidx.compose.runtime.mutableStateOf

/**
 * Shows and hides the NFC reading dialog; the dialog starts a read when it becomes visible.
 */
class NfcDialogController {
    val visible = mutableStateOf(false)

    fun show() {
        visible.value = true
    }

    fun dismiss() {
        visible.value = false
    }
}
