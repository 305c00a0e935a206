/*
 * Downloads the agent's code for AgentDisplayQrCodeViewModel.downloadQrcode, keeping the view
 * model's isLoading true only while askForCode runs.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class AgentDisplayQrCodeViewModelDownloadQrcodeLaunchSafe(
        private val model: AgentDisplayQrCodeViewModel,
        private val deliveryNumber: String,
        private val sessionId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        with(model.isLoading) {
            try {
                // The inner finally resets isLoading on success, failure and cancellation alike,
                // before the outer catches run, so a failed or cancelled download does not leave
                // loading shown.
                try {
                    value = true
                    (model.agent as DefaultAgent).askForCode(deliveryNumber, sessionId)
                } finally {
                    value = false
                }
            } catch (e: CancellationException) {
                // cancellation is not reported as an error
            } catch (e: Throwable) {
                // Other errors go to Error.trigger, with isLoading already back to false.
                Error.trigger(e)
            }
        }
    }
}
