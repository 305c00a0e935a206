/*
 * Fills a TextBuilder for a white bold label, aligned to the bottom end of a Box and shifted by
 * the mask rectangle's right and bottom edges plus a margin. Both the font size and the letter
 * spacing scale with a shared ratio state. The letter spacing starts from a fixed 1.1 converted
 * through the given density.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

import fr.quanenix.franceidentite.core.ui.components.TextBuilder

private class CameraMaskDensityLabel(
    private val margin: Float,
    private val textUnit: TextUnit,
    private val density: Density,
    private val ratio: MutableFloatState,
    private val rect: MutableState<Rect>,
) {
    @Composable
    operator fun BoxScope.invoke(builder: TextBuilder) {
        builder.apply {
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .graphicsLayer {
                    translationX += rect.value.right + margin
                    translationY += rect.value.bottom + margin
                }
            color = Color.White
            // For example, a textUnit of 12.sp with ratio 1.5 gives 18.sp. The ratio is read
            // during composition, so changing it recomposes the label.
            fontSize = textUnit * ratio.floatValue
            fontWeight = FontWeight.Bold
            // 1.1 is treated as pixels and converted to sp, so at density 2 with font scale 1 it
            // becomes 0.55.sp before the ratio is applied.
            letterSpacing = with(density) { 1.1f.toSp() } * ratio.floatValue
        }
    }
}
