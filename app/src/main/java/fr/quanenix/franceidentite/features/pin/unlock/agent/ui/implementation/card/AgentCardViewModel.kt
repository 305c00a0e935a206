/*
 * Holds the agent for the card step. getSession turns the pending request's token into an
 * Authentication.Session through processReset. complete launches AgentCardCompletion in
 * viewModelScope, so that work is cancelled along with the ViewModel.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AgentCardViewModel(
    val agent: Agent,
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted while nothing collects is lost.
     */
    val onSuccess = MutableSharedFlow<String>()

    suspend fun getSession(): Authentication.Session {
        // Throws IllegalStateException when there is no request or its token is null.
        val token = (agent as DefaultAgent).request.value?.token ?: error("Process reset : token can't be null")
        val transaction = agent.processReset(Unlock.Transaction(token))
        return Authentication.Session(
            id = transaction.sessionId,
            scenarioId = transaction.scenarioId,
        )
    }

    /** Ends the unlock once the card has its new PIN; the request's token then goes to onSuccess. */
    fun complete() {
        viewModelScope.launch { AgentCardCompletion(this@AgentCardViewModel)() }
    }
}
