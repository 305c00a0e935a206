/*
 * Emits value into the shared flow, suspending while its buffer is full.
 */
package fr.quanenix.franceidentite.core.utils.coroutine

import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun <T> MutableSharedFlow<T>.emitAsync(value: T) {
    emit(value)
}
