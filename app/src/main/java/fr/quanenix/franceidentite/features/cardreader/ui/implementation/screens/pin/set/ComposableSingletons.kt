/*
 * Holds one column-scoped composable lambda that lays out the PIN advice body. It shows two text
 * paragraphs and then two two-part advice entries, with a Sizes.M spacer between each pair of
 * blocks. It reads only fixed labels, so one shared instance serves every use.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin.set

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.LabelText
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.Sizes

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$TrivialCodeBottomNotificationKt` {
    /**
     * The content is called with a ColumnScope receiver, but it still wraps everything in its own
     * full-width Column, so the six children stack vertically at full width.
     */
    val lambda_1: @Composable ColumnScope.() -> Unit =
        {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                LabelText(
                    label = Labels.CardReaderSecurePinBodyPartOne,
                )
                Space(Sizes.M)
                LabelText(
                    label = Labels.CardReaderSecurePinBodyPartTwo,
                )
                // The same Sizes.M gap also separates the paragraphs from the advice entries.
                Space(Sizes.M)

                // AdviceComponent takes plain strings read through value, unlike the LabelText
                // calls above, which take Label objects directly.
                AdviceComponent(
                    Labels.CardReaderSecurePinFirstAdvicePartOne.value,
                    Labels.CardReaderSecurePinFirstAdvicePartTwo.value,
                )
                Space(Sizes.M)
                AdviceComponent(
                    Labels.CardReaderSecurePinSecondAdvicePartOne.value,
                    Labels.CardReaderSecurePinSecondAdvicePartTwo.value,
                )
            }
        }
}
