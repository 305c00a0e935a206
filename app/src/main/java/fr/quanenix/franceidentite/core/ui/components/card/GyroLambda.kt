/*
 * Packs the arguments for one of two Back overloads of a DigitalCard into one object whose invoke
 * draws that back face. The classId set by the chosen constructor decides which overload invoke
 * calls and how the shared imageOrContent slot is cast.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter

// Redraws the back face of a card; classId 0 passes a bitmap as third argument, classId 1 a composable.
internal class GyroLambda private constructor(
    private val classId: Int,
    private val card: DigitalCard,
    private val modifier: Modifier,
    private val painter: Painter,
    private val imageOrContent: Any?,
    private val painter1: Painter,
    private val controller: DigitalCard.Controller,
    private val firstContent: @Composable () -> Unit,
    private val secondContent: @Composable () -> Unit,
) {
    /**
     * The third composable is stored in imageOrContent, but invoke passes it last, after
     * secondContent; firstContent and secondContent keep their own slots.
     */
    constructor(
        card: DigitalCard,
        modifier: Modifier,
        painter: Painter,
        firstContent: @Composable () -> Unit,
        painter1: Painter,
        controller: DigitalCard.Controller,
        secondContent: @Composable () -> Unit,
        thirdContent: @Composable () -> Unit,
    ) : this(1, card, modifier, painter, thirdContent, painter1, controller, firstContent, secondContent)

    constructor(
        card: DigitalCard,
        modifier: Modifier,
        painter: Painter,
        bitmap: ImageBitmap,
        painter1: Painter,
        controller: DigitalCard.Controller,
        firstContent: @Composable () -> Unit,
        secondContent: @Composable () -> Unit,
    ) : this(0, card, modifier, painter, bitmap, painter1, controller, firstContent, secondContent)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke() {
        when (classId) {
            // Tag 0 casts imageOrContent to ImageBitmap, which holds because the bitmap
            // constructor is the only one that sets that tag.
            0 -> card.Back(modifier, painter, imageOrContent as ImageBitmap, painter1, controller, firstContent, secondContent)
            else -> card.Back(modifier, painter, firstContent, painter1, controller, secondContent, imageOrContent as @Composable () -> Unit)
        }
    }
}
