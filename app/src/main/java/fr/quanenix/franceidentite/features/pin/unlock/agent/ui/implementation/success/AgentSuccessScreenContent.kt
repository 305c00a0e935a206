/*
 * Places Link.PinSuccess, given null, between two Fill calls; as a ColumnScope extension it can
 * only be called inside a column.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Fill

@Composable
fun ColumnScope.AgentSuccessScreenContent() {
    Fill()
    Link.PinSuccess(null)
    Fill()
}
