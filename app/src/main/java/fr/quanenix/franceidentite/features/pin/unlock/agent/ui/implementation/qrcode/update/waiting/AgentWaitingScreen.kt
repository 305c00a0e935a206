package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.waiting

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text

/**
 * The agent checks the identity: the holder is told by [email] once it is done; [onCancel] gives
 * the request up.
 */
@Composable
fun AgentWaitingScreen(email: String, onCancel: () -> Unit) {
    Screen(
        title = Labels.PreActivationWaitingTitle,
        subtitle = Labels.PreActivationWaitingSubtitle,
        topBar = { AgentWaitingAppBanner() },
        bottomBar = { Button(Labels.PreActivationWaitingCancelButton, secondary = true, expanded = true, onClick = onCancel) },
    ) {
        Text("${Labels.PreActivationWaitingEmail.value} $email")
        AgentWaitingScreenContent()
    }
}
