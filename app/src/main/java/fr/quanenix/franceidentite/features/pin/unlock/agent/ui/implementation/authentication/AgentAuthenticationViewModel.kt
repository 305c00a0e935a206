/*
 * Runs agent authentication when asked and reports progress through isLoading and completion
 * through success.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import kotlinx.coroutines.flow.MutableSharedFlow

internal class AgentAuthenticationViewModel(
    val agent: Agent
) : ViewModel() {

    val isLoading = DefaultLive(false)
    val success = MutableSharedFlow<Unit>()

    fun unlock() {
        // isLoading is set before the call and reset in finally, so it drops back to false whether
        // authentication returns or throws; success is emitted only after authentication returns.
        viewModelScope.launchSafe {
            try {
                isLoading.value = true
                agent.authentication()
                success.emit(Unit)
            } finally {
                isLoading.value = false
            }
        }
    }
}
