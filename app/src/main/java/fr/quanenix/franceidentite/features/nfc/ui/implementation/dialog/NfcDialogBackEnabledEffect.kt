/*
 * Matches the back callback's enabled flag to dialog visibility, so a hidden dialog never
 * intercepts back presses.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import androidx.compose.runtime.MutableState

suspend fun NfcDialogBackEnabledEffect(
    onBackPressed: NfcDialogBackCallback,
    visible: MutableState<Boolean>
) {
    onBackPressed.isEnabled = visible.value
}
