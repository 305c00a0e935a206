/*
 * Runs the last step of the agent unlock. It awaits complete() on the model's agent, cast to
 * DefaultAgent, and emits the resulting session on onSuccess. Cancellation ends quietly, and any
 * other failure goes to Error.trigger.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent

import java.util.concurrent.CancellationException

class AgentCardCompletion(
    private val model: AgentCardViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val session = (model.agent as DefaultAgent).complete()
            model.onSuccess.emit(session)
        } catch (t: CancellationException) {
            // Do nothing
        } catch (t: Throwable) {
            Error.trigger(t)
        }
    }
}
