/*
 * When the draw gate is set, records the content at the cache size, rasterises it into a bitmap
 * and draws that bitmap, then clears the controller's refresh flag if the live flag is set.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw

// Records the content into a picture, then draws it back as a bitmap.
internal class DigitalCardGyroDrawLambda(
    private val width: Int,
    private val height: Int,
    private val controller: DigitalCard.Controller,
    private val drawState: MutableState<Boolean>,
    private val liveState: MutableState<Boolean>,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {
        // With the gate off, drawContent is never called, so the area stays blank this frame.
        if (drawState.value) {
            val picture = Picture()
            val pictureCanvas = androidx.compose.ui.graphics.Canvas(picture.beginRecording(width, height))

            val layoutDirection = drawScope.layoutDirection
            val size = drawScope.size
            // draw redirects drawScope onto the picture canvas with the same size and direction,
            // so drawContent lands in the recording, not on screen.
            drawScope.draw(drawScope, layoutDirection, pictureCanvas, size, null) {
                drawScope.drawContent()
            }
            picture.endRecording()
            // createBitmap rejects a zero width or height.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawPicture(picture)
            drawScope.drawImage(bitmap.asImageBitmap())
            if (liveState.value) {
                controller.refresh.value = false
            }
        }
    }
}
