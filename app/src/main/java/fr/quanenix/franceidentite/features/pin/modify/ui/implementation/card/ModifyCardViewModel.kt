package fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.pin.modify.core.Modify
import kotlinx.coroutines.flow.MutableSharedFlow

/** The card step of the PIN change: the session for the card reader, then the change completed. */
class ModifyCardViewModel(private val modify: Modify) : ViewModel() {

    val onComplete = MutableSharedFlow<Unit>()

    suspend fun prepare(): Authentication.Session = modify.initialize()

    /** The card reader wrote the new PIN. */
    fun onRead(result: Any?) {
        viewModelScope.launchSafe {
            modify.complete()
            onComplete.emit(Unit)
        }
    }
}
