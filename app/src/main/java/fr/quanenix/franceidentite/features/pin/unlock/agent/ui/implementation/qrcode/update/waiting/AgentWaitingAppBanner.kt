package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.waiting

import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat

@Composable
fun AgentWaitingAppBanner() {
    WindowCompat.AppBanner()
}
