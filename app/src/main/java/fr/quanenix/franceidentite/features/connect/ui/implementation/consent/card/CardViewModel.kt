/*
 * Holds the connect instance and a shared flow of outputs. Calling complete runs the completion in
 * the view model scope, so the work is cancelled when the view model is cleared.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.features.connect.core.Connect

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class CardViewModel(
    val connect: Connect
) : ViewModel() {
    /**
     * With no replay or buffer, emit waits until every current collector has taken the value, and
     * a value emitted with no collectors is dropped.
     */
    val onOutput = MutableSharedFlow<Connect.Data.Output?>()

    fun complete() {
        viewModelScope.launch {
            CardViewModelCompletion(this@CardViewModel).run()
        }
    }
}
