package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import fr.quanenix.franceidentite.core.error.trigger
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import java.util.concurrent.CancellationException

/**
 * Completes the reader scenario and publishes the saved CAN.
 */
suspend fun CardViewModel.complete() = try {
    (cardReader as DefaultCardReader).completeScenario()
    // Emitted only after completeScenario returns; if it throws, nothing is emitted and the error
    // is triggered instead.
    onComplete.emit(can)
} catch (exception: CancellationException) {
    // Do not handle cancellation.
} catch (throwable: Throwable) {
    // Any failure other than cancellation goes to trigger instead of reaching the caller.
    throwable.trigger()
}
