package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.lock.core.Lock

/**
 * The lock's suggestion after enrollment (written from its callers: Features_nfc_uiLambda0 6, the
 * suggestion's switch and its one-time show): the lock, and its switch's request.
 */
class LockSuggestionViewModel(val lock: Lock) : ViewModel() {

    // SerializationManager's lambda 27: on behind the biometric prompt, or off.
    fun enableLock(enabled: Boolean) = viewModelScope.launchSafe { lock.enable(enabled) }
}
