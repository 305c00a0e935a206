/*
 * Collects the flow while suspended, passing each value to collector in order.
 */
package fr.quanenix.franceidentite.core.utils.coroutine

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectAsync(collector: suspend (T) -> Unit) {
    collect { collector(it) }
}
