/*
 * Holds the connect and identity services and exposes the three flows that initializeLoading
 * fills. Its initialize method launches that routine in viewModelScope, so the work is cancelled
 * with the view model.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.identity.core.Identity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class LoadingViewModel(val connect: Connect, val identity: Identity):ViewModel() {
    /**
     * With no replay or buffer, an emit while nothing collects is dropped, so the screen must
     * start collecting before initialize runs.
     */
    val onCertification = MutableSharedFlow<Connect.Data.Attributes>()
    val onInvalidIdentity = MutableSharedFlow<Connect.Data.Attributes>()
    val onContinue = MutableSharedFlow<Connect.Data.Attributes>()

    fun initialize(input: Connect.Data.Input) {
        viewModelScope.launch {
            initializeLoading(input)
        }
    }
}
