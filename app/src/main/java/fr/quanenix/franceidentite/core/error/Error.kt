/*
 * Records the first error reported in the process and broadcasts it to collectors, as either
 * ordinary or fatal. Once current is set, later trigger or triggerFatal calls are ignored, since
 * nothing here resets it.
 */
package fr.quanenix.franceidentite.core.error

import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

object Error {

    var current: Throwable? = null

    /**
     * With no replay, an error emitted while nobody collects is dropped, and emit suspends until
     * every collector has received it, so emitting is done in the launched coroutine.
     */
    private val onErrorMutable = MutableSharedFlow<Throwable>()
    val onError: Flow<Throwable> = flow {
        onErrorMutable.collect { emit(it) }
    }

    private val onFatalErrorMutable = MutableSharedFlow<Throwable>()
    val onFatalError: Flow<Throwable> = flow {
        onFatalErrorMutable.collect { emit(it) }
    }

    private val coroutineScope = CoroutineScope(EmptyCoroutineContext)

    fun trigger(error: Throwable) {
        // Checking and setting current under one lock stops two threads from both passing the null
        // check.
        synchronized(this) {
            if (current != null)
                return

            current = error
        }

        coroutineScope.launch {
            onErrorMutable.emit(error)
        }
    }

    fun triggerFatal(error: Throwable) {
        synchronized(this) {
            if (current != null)
                return

            current = error
        }

        coroutineScope.launch {
            onFatalErrorMutable.emit(error)
        }
    }

    abstract class Exception(
        cause: Throwable? = null,
        message: String = cause?.message ?: "Unknown exception",
        val fatal: Boolean = false,
        val clear: Boolean = false
    ) : IOException(message, cause)

}
