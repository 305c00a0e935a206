/*
 * Backs the pre-activation screen: it reports whether the agent holds a request, and it forwards
 * enrollment codes to the pre-activation service.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.preactivation.core.implementation.DefaultPreActivation

internal class PreActivationViewModel(
    agent: Agent,
    private val preActivation: PreActivation
) : ViewModel() {
    /**
     * This value is taken once at construction, so later request changes are not seen; the agent
     * must be a DefaultAgent or the cast throws.
     */
    val hasRequest: Boolean = (agent as DefaultAgent).request.value != null

    suspend fun enroll(code: String) = (preActivation as DefaultPreActivation).enrollUser(code)
}
