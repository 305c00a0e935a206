/*
 * Runs the agent's status update that AgentUpdateQrCodeViewModel.update launches. It is called
 * with the launched coroutine's scope, which it does not use.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class AgentUpdateQrCodeViewModelUpdateLaunchSafe(
        private val viewModel: AgentUpdateQrCodeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            (viewModel.agent as DefaultAgent).update()
        } catch (e: CancellationException) {
            // cancellation is not reported as an error
        } catch (e: Throwable) {
            // Any other failure is reported through Error.trigger rather than left to end the
            // coroutine with an exception.
            Error.trigger(e)
        }
    }
}
