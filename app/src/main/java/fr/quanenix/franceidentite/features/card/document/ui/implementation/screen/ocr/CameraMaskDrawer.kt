/*
 * Draws a 40% black scrim over the whole area and a white rounded-rectangle outline whose bounds
 * come from a shared Rect state. When hole is true, the scrim leaves the inside of the rounded
 * rectangle clear; otherwise it covers everything and only the outline marks the frame. The state
 * is read on each draw, so the frame follows the state's latest value.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath

internal class CameraMaskDrawer(
    private val hole: Boolean,
    private val strokeWidth: Float,
    private val cornerRadius: CornerRadius,
    private val rectState: MutableState<Rect>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Despite its name, this holds a plain Rect. The same corner radius is applied to all four
        // corners below.
        val roundRect = rectState.value
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    roundRect.left,
                    roundRect.top,
                    roundRect.right,
                    roundRect.bottom,
                    CornerRadius(cornerRadius.x, cornerRadius.y),
                    CornerRadius(cornerRadius.x, cornerRadius.y),
                    CornerRadius(cornerRadius.x, cornerRadius.y),
                    CornerRadius(cornerRadius.x, cornerRadius.y),
                )
            )
        }
        if (hole) {
            // ClipOp.Difference limits drawing to the area outside the path, so the rounded area
            // stays unshaded.
            scope.clipPath(path, ClipOp.Difference) {
                drawRect(Color.Black.copy(alpha = 0.4f))
            }
        } else {
            scope.drawRect(Color.Black.copy(alpha = 0.4f))
        }
        // The stroke is centred on the path edge, so half of strokeWidth falls inside the rounded
        // rectangle and half falls outside it.
        scope.drawPath(path, Color.White, style = Stroke(width = strokeWidth))
    }
}
