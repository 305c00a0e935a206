/*
 * Holds one shared composable lambda, run in an AnimatedVisibilityScope, that draws the label for
 * switching to OCR reading in the design system's strong info colour. The font size comes from a
 * remembered Dp state that starts as Dp.Unspecified. takeOrElse then falls back to Sizes.Floating,
 * and the result is converted to sp with the current density.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$OcrScreenKt` {
    // Label of the switch to the OCR reading
    @JvmField
    val lambda_1: ComposableLambda =
        composableLambdaInstance(
            1091740894,
            false,
        ) @Composable { _: AnimatedVisibilityScope ->
            val density = LocalDensity.current
            val strong = DesignSystem.colors.info.strong
            // neverEqualPolicy counts every assignment as a change, so writing the same Dp again
            // still invalidates whatever reads the state.
            val scaleFactor =
                remember {
                    mutableStateOf(
                        value = Dp.Unspecified,
                        policy = neverEqualPolicy(),
                    )
                }
            // Dp.toSp divides by the font scale. With a scale of 2, a 20 dp size becomes 10 sp and
            // still renders 20 dp tall, so this label does not grow with the user's font size
            // setting.
            Text(
                Labels.CardReaderOcrSwitch,
                color = strong,
                fontSize = with(density) { scaleFactor.value.takeOrElse { Sizes.Floating }.toSp() },
            )
        }
}
