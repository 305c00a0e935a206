/*
 * Performs the biometric check for AgentDisplayQrCodeViewModel.unlock and passes the outcome to
 * the caller's isLocked callback.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display

import fr.quanenix.franceidentite.core.error.Error

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class AgentDisplayQrCodeViewModelUnlockLaunchSafe(
        private val model: AgentDisplayQrCodeViewModel,
        private val isLocked: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val isAuthenticate = model.biometric.authentication()
            // isLocked gets the inverse, so true means authentication did not succeed; if
            // authentication throws, the callback is not called at all.
            isLocked(!isAuthenticate)
        } catch (e: CancellationException) {
            // cancellation is not reported as an error
        } catch (e: Throwable) {
            Error.trigger(e)
        }
    }
}
