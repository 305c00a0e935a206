/*
 * Runs pre-activation initialization for a URI and routes the outcome. A result goes to onInit,
 * and a SAME_REQUEST failure goes to onProcess. Cancellation is dropped, and any other throwable
 * goes to Error.trigger, including errors thrown by the callbacks.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

internal class PreActivationLoadingViewModel(val preActivation: PreActivation) : ViewModel() {

    fun initialize(
        uri: Uri,
        onInit: (PreActivation.Initialize) -> Unit,
        onProcess: () -> Unit,
    ) {
        // viewModelScope is cancelled when the view model is cleared, so this work outlives
        // recomposition but not the view model.
        viewModelScope.launch {
            try {
                try {
                    val request = preActivation.initialize(uri)
                    onInit(request)
                } catch (ex: PreActivation.Exception) {
                    // Only a repeated request goes on to processing; any other failure is reported below.
                    if (ex.type != PreActivation.Exception.Type.SAME_REQUEST) throw ex
                    onProcess()
                }
            } catch (e: CancellationException) {
                // Cancellation ends the coroutine without reporting an error.
            } catch (t: Throwable) {
                Error.trigger(t)
            }
        }
    }
}
