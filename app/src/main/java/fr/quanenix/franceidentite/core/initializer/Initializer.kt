/*
 * Runs a suspend block at most once per instance. Concurrent callers wait on the mutex, and a
 * block that throws leaves the flag unset, so the next call retries.
 */
package fr.quanenix.franceidentite.core.initializer

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Initializer(val priority: Int, val initialize: suspend () -> Unit) {

    private var isInitialized = false
    private val mutex = Mutex()

    suspend fun initialize() {
        mutex.withLock {
            if (isInitialized.not()) {
                initialize.invoke()
                isInitialized = true
            }
        }
    }

    interface Provider {

        val initializer: Initializer
    }
}
