/*
 * Draws a filled triangle that points down from just below the bottom edge of its drawing area,
 * centred horizontally, as a function that drawBehind can take.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BubbleArrowDrawer(
    private val color: Color,
    private val arrowHalfWidth: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val centerX = scope.size.width / 2
        // The tip lies arrowHalfWidth below the bottom edge, so the triangle is as tall as half
        // its base. For example, width 100, height 40 and half width 8 give a base from x 42 to x
        // 58 at y 40 and a tip at (50, 48).
        val tipY = scope.size.height + arrowHalfWidth
        val path = Path().apply {
            moveTo(centerX - arrowHalfWidth, scope.size.height)
            lineTo(centerX, tipY)
            lineTo(centerX + arrowHalfWidth, scope.size.height)
            lineTo(centerX - arrowHalfWidth, scope.size.height)
        }
        scope.drawPath(path, color)
    }
}
