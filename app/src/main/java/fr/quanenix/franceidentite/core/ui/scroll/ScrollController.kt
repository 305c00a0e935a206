/*
 * Scrolls a ScrollState so that a given layout node lands near the top of a reference layout, and
 * shares the controller through a composition local that is null by default.
 */
package fr.quanenix.franceidentite.core.ui.scroll

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

public class ScrollController(
  public val scrollState: ScrollState,
  public val density: Density,
) {
  public var scrollCoordinates: LayoutCoordinates? = null

  /**
   * Does nothing while scrollCoordinates is null. The delta is the node's y in scrollCoordinates,
   * minus the padding and the current scroll value. For example, y 800 px with 16 dp padding at
   * density 2 (32 px) and a scroll value of 300 gives 468 px.
   */
  public suspend fun scrollTo(coordinates: LayoutCoordinates, padding: Dp = 0.dp) {
    scrollCoordinates?.let { safeScrollCoordinates ->
      val paddingValue = with(density) { padding.toPx() * -1 }
      val offset = safeScrollCoordinates.localPositionOf(coordinates, Offset.Zero).y
      val final = (offset + paddingValue).roundToInt() - this.scrollState.value
      this.scrollState.animateScrollBy(
        final.toFloat(),
        animationSpec = tween(durationMillis = 500),
      )
    }
  }

  public companion object {

    public val Local: ProvidableCompositionLocal<ScrollController?> = compositionLocalOf { null }
  }
}
