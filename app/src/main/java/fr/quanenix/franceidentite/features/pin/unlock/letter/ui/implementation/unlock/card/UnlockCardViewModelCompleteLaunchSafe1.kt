/*
 * Runs the letter's completion step, then signals success on the view model's flow. Cancellation
 * returns quietly; any other failure goes to Error.trigger and no success is emitted.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.DefaultLetter

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class UnlockCardCompleteAction(
    private val model: UnlockCardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (model.letter as DefaultLetter).complete()
            model.onSuccess.emit(Unit)
        } catch (exception: CancellationException) {
            return
        } catch (error: Throwable) {
            Error.trigger(error)
        }
    }
}
