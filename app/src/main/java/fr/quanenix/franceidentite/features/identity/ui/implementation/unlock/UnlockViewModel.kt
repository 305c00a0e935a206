/*
 * Runs identity creation in the view model's scope and reports the outcome through a loading flag
 * and two event flows. The session id is fetched inside the coroutine, a biometric exception
 * becomes a cancel event, success becomes a finish event, and the flag is cleared on every exit.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.identity.core.Identity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UnlockViewModel(
    val identity: Identity,
) : ViewModel() {

    val isLoading = DefaultLive(false)

    /**
     * With no replay, events emitted while nothing collects are dropped, so the screen must
     * already be collecting.
     */
    val onFinish = MutableSharedFlow<Unit>()
    val onCancelBiometric = MutableSharedFlow<Unit>()

    fun createIdentity(
        history: Boolean,
        consent: Boolean,
        sessionId: suspend () -> String,
    ) {
        viewModelScope.launch {
            // Cancellation is ignored; any other failure is reported.
            try {
                try {
                    isLoading.value = true
                    identity.createIdentity(
                        history,
                        consent,
                        sessionId.invoke(),
                    )
                    onFinish.emit(Unit)
                } catch (e: Identity.BiometricException) {
                    onCancelBiometric.emit(Unit)
                } finally {
                    // This runs before the outer catches, so the flag is reset even when the
                    // failure is then reported.
                    isLoading.value = false
                }
            } catch (e: CancellationException) {
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
