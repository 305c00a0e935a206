package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import fr.quanenix.franceidentite.core.error.trigger
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import java.util.concurrent.CancellationException

/**
 * Saves the `code` and sends it to the reader.
 *
 * @param code the card access number
 */
suspend fun CardViewModel.sendCan(code: String) = try {
    // Stored before sending, so it is kept even if sendCan throws.
    can = code
    (cardReader as DefaultCardReader).sendCan(code)
    // Publishes the reader's new current flow and marks the move as forward.
    resume()
} catch (exception: CancellationException) {
    // Do not handle cancellation.
} catch (throwable: Throwable) {
    throwable.trigger()
}
