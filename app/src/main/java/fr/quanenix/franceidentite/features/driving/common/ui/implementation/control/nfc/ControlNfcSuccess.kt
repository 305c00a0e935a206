/*
 * Suspend helper that just invokes the given success callback once.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc

internal suspend fun controlNfcSuccess(onSuccess: () -> Unit) {

    onSuccess()
}
