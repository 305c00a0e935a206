/*
 * Stores a fresh ordering of the digits 0 to 9 as the keypad order, shuffled with the random
 * source from Security. Any failure other than cancellation goes to Error.trigger.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import fr.quanenix.franceidentite.core.error.Error
import kotlin.coroutines.cancellation.CancellationException

suspend fun CanViewModel.randomizeKeyboardDigits() {
    try {
        keyboardDigits.value = (0..9).shuffled(security.getSecureRandom())
    } catch (e: CancellationException) {
        // Cancellation ends the work without reporting an error
    } catch (e: Throwable) {
        Error.trigger(e)
    }
}
