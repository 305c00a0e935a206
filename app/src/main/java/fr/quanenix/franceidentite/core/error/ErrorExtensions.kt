package fr.quanenix.franceidentite.core.error

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hands this error to the error bus.
 */
fun Throwable.trigger() = Error.trigger(this)

/**
 * Launches block in this scope; a failure other than cancellation goes to the error bus instead of
 * the scope.
 */
fun CoroutineScope.launchSafe(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (_: CancellationException) {
    } catch (throwable: Throwable) {
        throwable.trigger()
    }
}

/**
 * The first throwable of this one's cause chain, itself included, that matches; null if none does.
 */
fun Throwable?.findCause(predicate: (Throwable) -> Boolean): Throwable? =
    generateSequence(this) { it.cause }.firstOrNull(predicate)

/**
 * The first throwable of this one's cause chain, itself included, of type T.
 */
inline fun <reified T> Throwable?.findCause(): T? = findCause { it is T } as T?

/**
 * Whether this throwable or one of its causes is of type T.
 */
inline fun <reified T> Throwable?.isCaused(): Boolean = findCause<T>() != null
