package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.success

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen

/**
 * The agent unlock's end (ResultKt.AgentSuccessScreen in the compiled form): the card holds its new
 * PIN; [onDone] leaves.
 */
@Composable
fun AgentSuccessScreen(onDone: () -> Unit) {
    Screen(
        title = Labels.PinSuccessTitle,
        subtitle = Labels.PinSuccessDescription,
        topBar = { AgentSuccessAppBanner() },
        bottomBar = { Button(Labels.PinSuccessFinish, expanded = true, onClick = onDone) },
    ) {
        AgentSuccessScreenContent()
    }
}
