/*
 * Runs the initializer, then calls onContinue only when its status reads Initialized and onError
 * in every other case, including a thrown failure.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation.launch

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.core.App.Initializer
import java.util.concurrent.CancellationException

internal suspend fun LaunchViewModel.initializeLaunchSafe(onContinue: () -> Unit, onError: () -> Unit) {
    try {
        try {
            initializer.initialize()

            when (initializer.status.value) {
                Initializer.Status.Initialized -> onContinue()
                else -> onError()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation skips onError; the outer catch then swallows it, and
            // the coroutine ends quietly.
            throw e
        } catch (e: Throwable) {
            Error.trigger(e)
            onError()
        }
    } catch (e: CancellationException) {
        // Cancellation while handling a failure is ignored
    } catch (e: Throwable) {
        Error.trigger(e)
    }
}
