/*
 * Holds two composable lambdas that capture no state, so each is created once and shared: a padded
 * warning label, and an illustration meant to be placed in a column.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.ui.components.Illustration
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.LabelText
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$CardReaderNfcScreenKt` {
    /**
     * Warning text with Sizes.M horizontal and Sizes.S vertical padding, drawn in medium body type
     * and the strong blueFrance colour.
     */
    val lambda_1: @Composable () -> Unit =
        {
            LabelText(
                label = Labels.NfcLimitedDeviceWarning,
                modifier = Modifier.padding(horizontal = Sizes.M, vertical = Sizes.S),
                style = DesignSystem.typography.body.medium,
                color = DesignSystem.colors.blueFrance.strong,
            )
        }
    /**
     * Column-scoped, so it can only be passed where a ColumnScope receiver is supplied.
     */
    val lambda_2: @Composable ColumnScope.() -> Unit =
        {
            Illustration(R.drawable.nfc_waiting, null)
        }
}
