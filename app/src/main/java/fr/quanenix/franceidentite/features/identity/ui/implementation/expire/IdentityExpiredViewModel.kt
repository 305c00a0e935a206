/*
 * Lets a screen collect onCancel while execute runs the caller's suspend cancel action on
 * viewModelScope, which is cancelled with the ViewModel.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.expire

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class IdentityExpiredViewModel : ViewModel() {

    /**
     * With default settings there is no replay or buffer, so an emission with no active collector
     * is dropped and the screen must already be collecting.
     */
    val onCancel = MutableSharedFlow<Unit>()

    // Runs the cancel action, then signals the screen; failures are reported, cancellation is ignored
    fun execute(cancel: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                cancel.invoke()
                onCancel.emit(Unit)
            } catch (e: CancellationException) {
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
