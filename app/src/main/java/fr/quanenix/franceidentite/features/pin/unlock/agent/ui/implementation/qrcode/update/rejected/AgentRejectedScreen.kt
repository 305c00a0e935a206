/*
 * Shows the end screen for a rejected agent request: a title and subtitle from Labels, the app
 * banner on top, and one full-width button that calls onFinish.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.rejected

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.AppBanner
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen

/** The agent's request ended: rejected. [onFinish] closes it. */
@Composable
fun AgentRejectedScreen(onFinish: () -> Unit) {
    // No content block is given, so only the title, the subtitle and the two bars make up the
    // screen.
    Screen(
        title = Labels.PreActivationRejectedTitle,
        subtitle = Labels.PreActivationRejectedSubtitle,
        topBar = { AppBanner() },
        bottomBar = { Button(Labels.PreActivationRejectedButton, expanded = true, onClick = onFinish) },
    )
}
