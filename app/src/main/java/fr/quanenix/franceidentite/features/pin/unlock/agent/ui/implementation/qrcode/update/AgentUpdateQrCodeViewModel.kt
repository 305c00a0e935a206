package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent
import kotlinx.coroutines.launch

/**
 * Both the agent and the email must be their default implementations, since the casts below throw
 * ClassCastException for any other type.
 */
class AgentUpdateQrCodeViewModel(val agent: Agent, email: Email) : ViewModel() {

    /**
     * Read once at construction, so a later change of the current email is not reflected; a
     * missing value becomes an empty string.
     */
    val email: String = (email as DefaultEmail).current.value.orEmpty()

    private val request = (agent as DefaultAgent).request

    /** The status of the request's code, null while no code is stored. */
    val status: Live<Agent.Request.Code.Status?> = request.map { it?.code?.status }

    /**
     * Stays null until the server gave the request's expiry, so the view has no date to show
     * before then.
     */
    val expirationRequestDate = request.map { it?.expirationDate?.toString() }

    /** Refreshes the request's status (on each return to the screen). */
    fun update() {
        viewModelScope.launch { AgentUpdateQrCodeViewModelUpdateLaunchSafe(this@AgentUpdateQrCodeViewModel)(this) }
    }
}
