package fr.quanenix.franceidentite.core.utils.coroutine

import fr.quanenix.franceidentite.core.error.Error
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A thrown exception is reported and swallowed, so the caller resumes normally instead of seeing
 * the failure.
 */
suspend fun CoroutineScope.launchSafe(block: suspend CoroutineScope.() -> Unit) {
    try {
        block()
    } catch (_: CancellationException) {
        // Do nothing.
    } catch (e: Throwable) {
        Error.trigger(e)
    }
}
