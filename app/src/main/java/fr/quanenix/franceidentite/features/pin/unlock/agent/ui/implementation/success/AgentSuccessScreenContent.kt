package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.components.Link
import kotlin.math.Fill

@Composable
fun ColumnScope.AgentSuccessScreenContent() {
    Fill()
    Link.`INSTANCE$2`.PinSuccess(null)
    Fill()
}
