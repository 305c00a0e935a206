/*
 * Finishes the connect flow with a true argument and emits the result on the view model's output
 * flow. Any failure other than cancellation goes to the shared error trigger.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.connect.core.implementation.DefaultConnect

import java.util.concurrent.CancellationException

@JvmInline
internal value class CardViewModelCompletion(private val model: CardViewModel) {
    suspend fun run() {
        runCatching {
            // The cast throws for any other Connect implementation. runCatching catches that and
            // it is reported like any other error.
            val output = (model.connect as DefaultConnect).complete(true)
            model.onOutput.emit(output)
        }.onFailure { error ->
            // Cancellation ends the work silently, without reporting an error
            if (error is CancellationException) {
                return@onFailure
            }
            Error.trigger(error)
        }
    }
}
