package fr.quanenix.franceidentite.core.utils.coroutine

import fr.quanenix.franceidentite.core.error.Error
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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

/**
 * Runs block on a new coroutine, off the caller's thread; its errors go to the error bus.
 */
fun async(block: suspend CoroutineScope.() -> Unit) = CoroutineScope(Dispatchers.Default).launch { launchSafe(block) }
