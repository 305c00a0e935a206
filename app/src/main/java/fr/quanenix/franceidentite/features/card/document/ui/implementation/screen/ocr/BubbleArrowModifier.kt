/*
 * Adds a drawn arrow behind the element that the given modifier belongs to. The arrow's half width
 * is the theme size Sizes.XS, converted to pixels for the current screen density.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

import fr.quanenix.franceidentite.core.ui.theme.Sizes

private class BubbleArrowModifier(private val color: Color) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val arrowHalfWidth = with(LocalDensity.current) { Sizes.XS.toPx() }
        // The drawer is rebuilt only when the pixel size or the color changes, so recomposition
        // otherwise passes the same lambda instance to drawBehind.
        val drawer = remember(arrowHalfWidth, color) { BubbleArrowDrawer(color, arrowHalfWidth) }
        return modifier.drawBehind(drawer)
    }
}
