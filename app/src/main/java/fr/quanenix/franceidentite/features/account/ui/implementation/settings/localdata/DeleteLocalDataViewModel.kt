/*
 * Wipes local data in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.localdata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultCleaner

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

class DeleteLocalDataViewModel(
    val appCleaner: App.Cleaner
) : ViewModel() {

    fun logout() {
        viewModelScope.launch {
            // Any App.Cleaner that is not a DefaultCleaner makes the cast throw, and that
            // exception is reported like a failure of clean. Cancellation is caught first and
            // dropped, so it is never reported.
            try {
                // Clean local data
                (appCleaner as DefaultCleaner).clean()
            } catch (cancelledException : CancellationException){
                // The coroutine was cancelled. Resolution : forget about it
            } catch (e : Throwable) {
                Error.trigger(e)
            }
        }
    }
}
