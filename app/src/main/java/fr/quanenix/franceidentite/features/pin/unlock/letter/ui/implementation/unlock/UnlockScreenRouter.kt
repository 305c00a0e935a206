/*
 * Starts the unlock with the letter's code at its tracking and sends each result of the router to
 * one of the two callbacks.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

@Composable
fun UnlockScreen(onRestart: () -> Unit, onSuccess: () -> Unit) {
    // Rebuilt only when either callback changes. An Unlock.Mode result restarts the request, and
    // any other result, null included, counts as success.
    val onReset = remember(onRestart, onSuccess) {
        { target: Any? ->
            when (target) {
                is Unlock.Mode -> onRestart()
                else -> onSuccess()
            }
        }
    }
    Router(start = Routes.Tracking, onResult = onReset)
}
