/*
 * Runs a two-stage show and hide sequence for a bottom notification, toggling the container and
 * its content as separate live flags 300 ms apart. Each call cancels any unfinished job, so a
 * newer show or dismiss interrupts the older one.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomNotificationController(
    val coroutineScope: CoroutineScope,
) {
    val visible = DefaultLive(false)

    val contentVisible = DefaultLive(false)

    /**
     * Holds the current sequence and is replaced on every call.
     */
    private var job: Job? = null

    fun show() {
        job?.cancel()
        job = coroutineScope.launch {
            try {
                visible.value = true
                // The content turns visible only after the container has had its 300 ms to appear.
                delay(ANIMATION_DURATION)
                contentVisible.value = true
            } catch (e: CancellationException) {
                // do nothing
            } catch (e: Throwable) { Error.trigger(e) }
        }
    }

    fun dismiss(onDismissed: (() -> Unit)? = null) {
        job?.cancel()
        job = coroutineScope.launch {
            try {
                contentVisible.value = false

                // onDismissed runs only if this wait is not cancelled, for example by a later
                // show.
                delay(ANIMATION_DURATION)
                visible.value = false
                onDismissed?.invoke()
            } catch (e: CancellationException) {
                // do nothing
            } catch (e: Throwable) { Error.trigger(e) }
        }
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 300
    }
}

/**
 * A [BottomNotificationController] kept across recompositions, running in the composition's scope.
 */
@Composable
fun rememberBottomNotificationController(): BottomNotificationController {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the scope, so a new scope gives a new controller.
    return remember(coroutineScope) { BottomNotificationController(coroutineScope) }
}
