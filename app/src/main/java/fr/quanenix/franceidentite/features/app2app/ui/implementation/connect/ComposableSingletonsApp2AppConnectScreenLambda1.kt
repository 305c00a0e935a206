/*
 * Draws the connect success block for a given service name: a full-width, horizontally centred
 * column that stacks a Link element, the first success label, the service name in bold and the
 * second label, with spacers between them.
 */
package fr.quanenix.franceidentite.features.app2app.ui.implementation.connect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes

internal val ComposableSingletonsApp2AppConnectScreenLambda1: @Composable (String) -> Unit = { service ->
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Link.Content(true)
        Space(Sizes.L)
        Text(Labels.AppToAppCardReaderSuccessPartOne)
        Space(Sizes.Tiny)
        // The bold service name sits between the two labels, so the message reads part one, then
        // the name, then part two; reordering these calls breaks that sentence.
        Text(
            text = service,
            fontWeight = FontWeight.Bold,
        )
        Space(Sizes.Tiny)
        Text(Labels.AppToAppCardReaderSuccessPartTwo)
    }
}
