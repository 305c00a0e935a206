/*
 * Shows the cancelled end of an agent's request: a banner, a title, a subtitle and one close
 * button.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.cancelled

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.AppBanner
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen

/** The agent's request ended: cancelled. [onFinish] closes it. */
@Composable
fun AgentCancelledScreen(onFinish: () -> Unit) {
    // The button hands onFinish straight to onClick, so each tap calls it with no step in between.
    Screen(
        title = Labels.PreActivationCancelledTitle,
        subtitle = Labels.PreActivationCancelledSubtitle,
        topBar = { AppBanner() },
        bottomBar = { Button(Labels.PreActivationCancelledCloseButton, expanded = true, onClick = onFinish) },
    )
}
