/*
 * Emits the entered digits through onSuccess, joined into one string, so [1,2,3,4,5,6] becomes
 * "123456". sendingCan is true only while the emit runs.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import fr.quanenix.franceidentite.core.error.Error
import kotlin.coroutines.cancellation.CancellationException

suspend fun CanViewModel.sendCan() {
    try {
        try {
            sendingCan.value = true
            onSuccess.emit(can.value.joinToString(""))
        } finally {
            sendingCan.value = false
        }
    } catch (e: CancellationException) {
        // Cancellation ends the work without reporting an error
    } catch (e: Throwable) {
        Error.trigger(e)
    }
}
