/*
 * Callable that opens the NFC dialog by setting the controller's visible value to true.
 */
package fr.quanenix.franceidentite.features.driving.ui.implementation.license.share

import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController

internal class ShowNfcDialogAction(
    private val controller: NfcDialogController,
) : () -> Unit {

    override operator fun invoke() {
        controller.visible.value = true
    }
}
