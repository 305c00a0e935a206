package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.download.AgentDownloadScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.AgentUpdateQrCodeScreen
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation

/**
 * The agent's code (Okio.AgentQrCodeScreen in the compiled form): downloaded first for a new
 * pre-activation [initialize], then shown and followed; [onUnlock] once the agent validated it,
 * [onFinish] when the request ends otherwise.
 */
@Composable
fun AgentQrCodeScreen(initialize: PreActivation.Initialize?, onUnlock: () -> Unit, onFinish: () -> Unit) {
    Router(initialRoute = if (initialize != null) Routes.Download else Routes.Update) {
        screen<Routes.Download> {
            AgentDownloadScreen(initialize!!, onContinue = { push(Routes.Update) { clear = true } })
        }
        screen<Routes.Update> { AgentUpdateQrCodeScreen(onUnlock = onUnlock, onCancel = onFinish) }
    }
}
