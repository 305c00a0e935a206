/*
 * Shows the agent waiting state as one waiting illustration set between a Fill call above and
 * below, inside the caller's column.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.waiting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.components.Illustration
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.components.Fill

@Composable
fun ColumnScope.AgentWaitingScreenContent() {
    Fill()
    Illustration(R.drawable.ic_waiting, null)
    Fill()
}
