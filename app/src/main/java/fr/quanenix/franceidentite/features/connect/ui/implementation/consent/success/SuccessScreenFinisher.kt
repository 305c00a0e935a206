/*
 * Waits four seconds and then calls the finish callback. If the calling coroutine is cancelled
 * during the wait, the callback never runs.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

@JvmInline
internal value class SuccessScreenFinisher(private val onFinish: () -> Unit) {
    suspend fun run() {
        delay(4.seconds)
        onFinish()
    }
}
