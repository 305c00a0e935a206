package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.core.ui.effects.OnResumeEffect
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification.AgentCancelBottomNotification
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.cancelled.AgentCancelledScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.expired.AgentExpiredScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.rejected.AgentRejectedScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.validated.AgentValidatedScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.waiting.AgentWaitingScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The agent's code followed (the source form of AgentUpdateQrCodeScreenCompiled.kt): its status is
 * refreshed each time the screen comes back, and each status has its screen (AgentCodeStatusLambda):
 * the QR code while created, the wait while the agent checks, the validation that leads to
 * [onUnlock], and the ends (rejected, cancelled, expired) that leave through [onCancel]; the code's
 * cancel asks first (AgentCancelBottomNotification).
 */
@Composable
fun AgentUpdateQrCodeScreen(
    model: AgentUpdateQrCodeViewModel = koinViewModel(),
    onUnlock: () -> Unit,
    onCancel: () -> Unit,
) {
    val status by model.status.observe()
    val expirationRequestDate by model.expirationRequestDate.observe()
    val notificationController = rememberBottomNotificationController()
    OnResumeEffect { model.update() }
    when (status) {
        Agent.Request.Code.Status.CREATED -> AgentDisplayQrCodeScreen(onCancel = notificationController::show)
        Agent.Request.Code.Status.IN_PROCESS -> AgentWaitingScreen(model.email, onCancel)
        // A validated request with no expiry known yet still renders, showing "-" in its place.
        Agent.Request.Code.Status.VALIDATED -> AgentValidatedScreen(expirationRequestDate ?: "-", onUnlock, onCancel)
        Agent.Request.Code.Status.REJECTED -> AgentRejectedScreen(onCancel)
        Agent.Request.Code.Status.CANCELLED -> AgentCancelledScreen(onCancel)
        Agent.Request.Code.Status.EXPIRED -> AgentExpiredScreen(onCancel)
        null -> Unit
    }
    AgentCancelBottomNotification(notificationController)
}
