package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The lock's configuration: the switch turns the lock on (behind the biometric prompt) or off, one
 * request at a time; the duration is kept at once.
 */
class LockConfigurationViewModel(private val lock: Lock) : ViewModel() {

    val isUpdating = AtomicBoolean(false)

    val isLocked = mutableStateOf(lock.isEnabled().value)

    private val duration = (lock as DefaultLock).lockDuration()

    val selectedDuration = mutableStateOf(duration.value)

    // A second request while one runs is dropped (SerializationManager's lambda 26).
    fun onToggle(enabled: Boolean) {
        if (!isUpdating.get()) {
            isUpdating.set(true)
            enableLock(enabled)
        }
    }

    private fun enableLock(enabled: Boolean) = viewModelScope.launchSafe {
        try {
            lock.enable(enabled)
        } finally {
            // The switch shows what the lock holds: a refused prompt leaves it off.
            isLocked.value = lock.isEnabled().value
            isUpdating.set(false)
        }
    }

    fun onDurationSelected(duration: Lock.LockDuration) {
        this.duration.value = duration
        selectedDuration.value = duration
    }
}
