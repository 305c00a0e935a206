package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.validated

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.AppBanner
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text

/**
 * The agent validated the identity (the compiled form is the grab-bag Exceptions.kt's): the PIN is
 * to be set by [date]; [onUnlock] goes on to set it, [onCancel] gives the request up.
 */
@Composable
fun AgentValidatedScreen(date: String, onUnlock: () -> Unit, onCancel: () -> Unit) {
    Screen(
        title = Labels.PreActivationValidatedTitle,
        subtitle = Labels.PreActivationValidatedSubtitle,
        topBar = { AppBanner() },
        bottomBar = {
            Button(Labels.PreActivationValidatedButton, expanded = true, onClick = onUnlock)
            Button(Labels.PreActivationValidatedCancelButton, secondary = true, expanded = true, onClick = onCancel)
        },
    ) {
        Text(Labels.PreActivationValidatedDate.with(date))
        Text(Labels.PreActivationValidatedDateDescription)
    }
}
