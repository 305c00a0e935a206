/*
 * Wraps a plain (String) -> Unit callback as a suspend function that passes each value straight
 * through.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card

class AgentCardSuccessCallback(
    private val onSuccess: (String) -> Unit,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        onSuccess(value)
    }
}
