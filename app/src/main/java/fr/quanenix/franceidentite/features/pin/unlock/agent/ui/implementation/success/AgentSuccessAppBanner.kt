/*
 * Renders the success banner as Link.Empty, passing Color.Transparent as its only argument.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
fun AgentSuccessAppBanner() {
    Link.Empty(Color.Transparent)
}
