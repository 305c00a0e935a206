package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.secure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.ui.secure.Overlay
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The secure screen's model: the lock's locked state, and the unlock (the biometric prompt) that
 * the overlay asks for.
 */
class LockViewModel(val lock: Lock) : ViewModel() {

    val isLocked: Live<Boolean> = lock.isLocked()

    fun unlock() {
        viewModelScope.launch {
            try {
                lock.unlock()
            } catch (e: CancellationException) {
                // NOTE: Cancellation is ignored.
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}

/**
 * The app's content, under the locked overlay while the lock says the app is locked.
 */
@Composable
fun LockScreen(content: @Composable () -> Unit, model: LockViewModel = koinViewModel()) {
    val isLocked by model.isLocked.observe()
    Box(Modifier.fillMaxSize()) {
        content()
        Overlay(isLocked) { model.unlock() }
    }
}
