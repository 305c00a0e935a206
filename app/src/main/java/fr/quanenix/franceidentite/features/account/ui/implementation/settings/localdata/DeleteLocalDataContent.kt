/*
 * Lays out the explanation for deleting local data: a bold subtitle, a medium gap, then smaller
 * body text, stacked in the caller's Column with no state.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.localdata

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

@Composable
fun ColumnScope.DeleteLocalDataContent() {
    // Subtitle
    Text(
        Labels.AccountManageDeleteLocalDataSubtitle,
        style = DesignSystem.typography.body.regular,
        fontWeight = FontWeight.Bold
    )

    // The size M gap keeps the subtitle apart from the body.
    Space(Sizes.M)

    // Body
    Text(
        Labels.AccountManageDeleteLocalDataBody,
        style = DesignSystem.typography.body2
    )

}
