/*
 * Fills a TextBuilder for a white bold label, aligned to the bottom end of a Box and pushed by the
 * mask rectangle's right and bottom edges plus a margin. The font size follows a shared ratio
 * state. Unlike the density variant, this class does not set the letter spacing.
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
import androidx.compose.ui.unit.TextUnit

import fr.quanenix.franceidentite.core.ui.components.TextBuilder

private class CameraMaskLabel(
    private val margin: Float,
    private val textUnit: TextUnit,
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
            // The size scales linearly with the ratio; for example, 14.sp at ratio 0.5 becomes
            // 7.sp.
            fontSize = textUnit * ratio.floatValue
            fontWeight = FontWeight.Bold
        }
    }
}
