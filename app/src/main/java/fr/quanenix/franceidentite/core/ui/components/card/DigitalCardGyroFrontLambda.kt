/*
 * Holds the sizing, layout and drawing callbacks for the front of a digital card in one function
 * object, and classId picks which branch invoke runs. Each constructor sets classId and fills the
 * same three slots with different kinds of value, so each branch must cast them back to the types
 * its constructor stored. Branch 1 lays out the card rect and a scale from the measured size.
 * Branch 0 lowers a float state on each call while a measured height is above a limit. Branches 2
 * and 3 offset a graphics layer from the rect's top and a float state. The last branch draws the
 * content and then a dashed rounded border.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import android.graphics.DashPathEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.IntSize
import androidx.core.math.MathUtils
import androidx.room.util.DBUtil
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.ui.theme.Sizes

class DigitalCardGyroFrontLambda :
    (Any?) -> Any? {
    /**
     * Selects the branch in invoke. The second constructor takes classId from the caller, so it
     * serves branches 0, 2 and 3, and any value outside 0 to 3 falls into the border branch.
     */
    val classId: Int
    val value: Float
    /**
     * Holds a MutableState, either Boolean or Rect, or a SolidColor in the border branch.
     */
    val stateOrColor: Any
    /**
     * Despite its name, holds the RoundedCornerShape in the border branch; the other branches
     * store a ParcelableSnapshotMutableFloatState here.
     */
    val floatState: Any

    constructor(cardCornerDp: Float, initCard: MutableState<Rect>, background: ParcelableSnapshotMutableFloatState) {
        classId = 1
        value = cardCornerDp
        stateOrColor = initCard
        floatState = background
    }

    constructor(preScale: Float, scale: ParcelableSnapshotMutableFloatState, card: MutableState<*>, classId: Int) {
        this.classId = classId
        value = preScale
        floatState = scale
        stateOrColor = card
    }

    constructor(borderRadius: RoundedCornerShape, cardThickness: Float, borderColor: SolidColor) {
        classId = 4
        this.value = cardThickness
        this.floatState = borderRadius
        this.stateOrColor = borderColor
    }

    override fun invoke(argument: Any?): Any {
        when (classId) {
            0 -> {
                // The low 32 bits of packedValue are the height. While the height is above value,
                // each call lowers the float state by 0.02. Once it is at or below value, the
                // boolean state is set to true instead.
                if (((argument as IntSize).packedValue and 4294967295L).toInt() > this.value) {
                    val snapshotMutableFloatState = this.floatState as ParcelableSnapshotMutableFloatState
                    snapshotMutableFloatState.floatValue -= 0.02f
                } else {
                    (this.stateOrColor as MutableState<Boolean>).value = true
                }
                return Unit
            }

            1 -> {
                val size = argument as IntSize
                // The high 32 bits are the width. For example, width 1080 and value 24 give
                // maxWidth 1032 and height 1032 / 1.5833334 ≈ 651.8. With a measured height of
                // 2000, the top is (2000 - 651.8) / 2 ≈ 674.1, which centres the rect vertically.
                val width = (size.packedValue shr 32).toInt()
                val maxWidth = width - (2 * value)
                val height = maxWidth / 1.5833334f
                val centredX = Hex.Offset(value, ((size.packedValue and 4294967295L).toInt() - height) / 2.0f)
                val maxSize = DBUtil.Size(maxWidth, height)
                (stateOrColor as MutableState<Any>).value = MathUtils.Rect_tz77jQw(centredX, maxSize)
                // The scale is the width relative to 342, so a width of 1080 gives about 3.16.
                val scale = (size.packedValue shr 32).toInt() / 342.0f
                (floatState as ParcelableSnapshotMutableFloatState).floatValue = scale
                return Unit
            }

            2 -> {
                val bgFrameSize = 32
                val bgFrameOffset = 16
                val graphicsLayer = argument as ReusableGraphicsLayerScope
                val floatState = floatState as ParcelableSnapshotMutableFloatState
                // The layer moves left by value plus 32 per unit of the float state, and up by the
                // rect's top plus 16 per unit. With a state of 0.5 and a top of 674, that gives
                // -value - 16 and -690.
                val offset = floatState.floatValue * bgFrameSize
                graphicsLayer.translationX = -value - offset
                val offsetY = floatState.floatValue * bgFrameOffset
                graphicsLayer.translationY = -(stateOrColor as MutableState<Rect>).value.top - offsetY
                return Unit
            }

            3 -> {
                val bgFrameSize = 108
                val bgFrameOffset = 36
                val graphicsLayer = argument as ReusableGraphicsLayerScope
                val floatState = floatState as ParcelableSnapshotMutableFloatState
                // Works like branch 2 but uses 108 and 36 per unit of the float state, so this
                // layer moves further for the same state.
                val offset = floatState.floatValue * bgFrameSize
                graphicsLayer.translationX =
                    -value - offset
                val offsetY = floatState.floatValue * bgFrameOffset
                graphicsLayer.translationY =
                    -(stateOrColor as MutableState<Rect>).value.top - offsetY
                return Unit
            }

            else -> {
                val layer = argument as LayoutNodeDrawScope

                val size = layer.canvasDrawScope.getSize_NH_jbRc()
                val layoutDirection = layer.layoutDirection
                // The outline follows the rounded shape at the current canvas size and layout
                // direction; the stroke width is value converted from dp to pixels.
                val outline = (floatState as RoundedCornerShape).createOutline_Pq9zytI(size, layoutDirection, layer)
                val strokeWidth = layer.toPx_0680j_4(value)
                // Dashes are Sizes.S long with Sizes.XS gaps, both converted to pixels, and start
                // at phase 0.
                val intervals = floatArrayOf(layer.toPx_0680j_4(Sizes.S), layer.toPx_0680j_4(Sizes.XS))
                val pathEffect = AndroidPathEffect(DashPathEffect(intervals, 0f))
                val borderStroke = Stroke(strokeWidth, 0f, 2, 0, pathEffect, 10)

                // The content is drawn first so the dashed border lies on top of it.
                layer.drawContent()
                // mask 52 keeps the defaults for alpha, color filter and blend mode
                ColorKt.`drawOutline_hn5TExg$default`(layer, outline, stateOrColor as SolidColor, 0f, borderStroke, 52)
                return Unit
            }
        }
    }
}
