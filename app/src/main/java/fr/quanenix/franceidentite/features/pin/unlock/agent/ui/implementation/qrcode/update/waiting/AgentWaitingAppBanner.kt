/*
 * Renders the waiting banner by calling the shared AppBanner with no arguments.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.waiting

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.components.AppBanner

@Composable
fun AgentWaitingAppBanner() {
    AppBanner()
}
