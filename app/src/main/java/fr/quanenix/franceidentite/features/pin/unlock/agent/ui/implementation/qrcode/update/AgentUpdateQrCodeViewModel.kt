package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent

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

    /**
     * Any request state other than Loaded or Error, such as one still in flight, shows as Loading.
     */
    val status: Live<AgentStatusState> =
        request.map { requestState ->
            when (requestState) {
                is DefaultAgent.State.Loaded ->
                    when (requestState.data.status) {
                        DefaultAgent.ResultDto.StatusDto.waiting -> AgentStatusState.AccountCreation
                        DefaultAgent.ResultDto.StatusDto.processed -> AgentStatusState.AccountLinked
                    }
                is DefaultAgent.State.Error -> AgentStatusState.Error
                else -> AgentStatusState.Loading
            }
        }
    /**
     * Stays null until the request has loaded, so the view has no date to show before then.
     */
    val expirationRequestDate = request.map { status ->
        when (status) {
            is DefaultAgent.State.Loaded -> status.data.expireAt.toString()
            else -> null
        }
    }
}
