/*
 * Sets up a graphics layer for the card flip: camera distance is 100 times the screen density, so
 * 300 at density 3, and Y rotation is the captured angle.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

class FlipContentKtExternalSyntheticLambda6(
    @JvmField val density: Density,
    @JvmField val rotation: Float,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val scope = value as GraphicsLayerScope
        scope.cameraDistance = density.density * 100
        scope.rotationY = rotation
        return Unit
    }
}
