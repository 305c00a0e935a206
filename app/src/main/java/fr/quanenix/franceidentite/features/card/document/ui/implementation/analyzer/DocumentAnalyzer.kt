/*
 * Cuts each camera frame down to the document area framed in the preview, turns it upright and
 * passes it to a detection callback on a background coroutine, until one call reports a document.
 * Frames are dropped while a detection runs or once one has succeeded. Each step owns one bitmap:
 * the frame bitmap is recycled after a successful crop, the cropped one after a rotation, and the
 * rotated one by the coroutine after detection.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.analyzer

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import fr.quanenix.franceidentite.core.logger.Logger
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * previewWidth converts overlayMargin from preview pixels into bitmap pixels; the margin is
 * removed on both sides of the long edge.
 */
internal class DocumentAnalyzer(
    private val previewWidth: Int,
    private val overlayMargin: Int,
    private val detectDocument: (Bitmap) -> Boolean
) : ImageAnalysis.Analyzer {
    /**
     * Used only as a non-suspending flag through isLocked and tryLock, never awaited.
     */
    private val isAnalyzing = Mutex()
    /**
     * Set from the detection coroutine; once true, every later frame is closed unprocessed.
     */
    private var found: Boolean = false

    @OptIn(DelicateCoroutinesApi::class)
    override fun analyze(imageProxy: ImageProxy) {
        // Checked before the costly bitmap conversion, and every exit path closes the frame,
        // because ImageAnalysis delivers no new frame until the previous one is closed.
        if (found || isAnalyzing.isLocked) {
            imageProxy.close()
            return
        }

        val imageProxyRotation = imageProxy.imageInfo.rotationDegrees

        // Handles YUV_420_888, RGBA_8888 and JPEG frames, throws on any other format
        val bitmap = imageProxy.toBitmap()

        //
        // Crop the document area out of the image
        //
        fun getCroppedImageBitmap(bitmap: Bitmap): Bitmap {
            val elapsed = System.currentTimeMillis()
            // Rotations 90 and 270 both give 90 and take the portrait branch; 0 and 180 take the
            // landscape one.
            val croppedBitmap = when (abs(imageProxyRotation % 180)) {
                90 -> {
                    // portrait

                    val r = bitmap.height / previewWidth.toFloat()

                    // Take the whole height of the preview
                    val cropHeight = bitmap.height.toFloat() - overlayMargin * 2 * r
                    // Example: frame 1920x1080, rotation 90, previewWidth 1080, margin 40: r = 1,
                    // cropHeight = 1000, cropWidth ≈ 631.6, offset ≈ (644.2, 40).
                    val cropWidth = cropHeight / 1.5833334f
                    if (cropWidth >= bitmap.width.toFloat()) null else Rect(
                        offset = Offset(
                            x = (bitmap.width.toFloat() - cropWidth) / 2f,
                            // Center the crop area on the height of the image
                            y = (bitmap.height.toFloat() - cropHeight) / 2f
                        ),
                        size = Size(
                            width = cropWidth,
                            height = cropHeight
                        )
                    )
                }

                else -> {
                    // landscape
                    val r = bitmap.width / previewWidth.toFloat()

                    // Take the whole width of the preview
                    val cropWidth = bitmap.width.toFloat() - overlayMargin * 2 * r
                    val cropHeight = cropWidth / 1.5833334f
                    // A null area, when the band would not fit, skips cropping, and the whole
                    // frame is used.
                    if (cropHeight >= bitmap.height.toFloat()) null else Rect(
                        offset = Offset(
                            x = (bitmap.width.toFloat() - cropWidth) / 2f,
                            // Center the crop area on the height of the image
                            y = (bitmap.height.toFloat() - cropHeight) / 2f
                        ),
                        size = Size(
                            width = cropWidth,
                            height = cropHeight
                        )
                    )
                }
            }
                ?.run {
                    // The float rectangle is rounded to whole pixels here.
                    Bitmap.createBitmap(
                        bitmap,
                        left.roundToInt(),
                        top.roundToInt(),
                        width.roundToInt(),
                        height.roundToInt(),
                    )
                }
                ?.apply {
                    // Runs only when a crop was made, so the original is never recycled when it is
                    // returned below.
                    bitmap.recycle()
                    Logger.info("DocumentAnalyzer: Cropped bitmap in ${System.currentTimeMillis() - elapsed}ms")
                }
            return croppedBitmap ?: bitmap
        }

        //
        // Bitmap rotation by the rotation of the image proxy.
        //
        fun getRotatedBitmap(source: Bitmap): Bitmap {
            // Returning the source itself means nothing is recycled in this case.
            if (imageProxyRotation == 0) {
                return source
            }

            val elapsed = System.currentTimeMillis()
            // With a 90 or 270 rotation the output width and height are swapped; true enables
            // bilinear filtering.
            return Bitmap
                .createBitmap(
                    source,
                    0,
                    0,
                    source.width,
                    source.height,
                    Matrix().apply { postRotate(imageProxyRotation.toFloat()) },
                    true
                )
                .apply {
                    source.recycle()
                    Logger.info("DocumentAnalyzer: Rotated bitmap in ${System.currentTimeMillis() - elapsed}ms")
                }
        }

        val croppedBitmap = getCroppedImageBitmap(bitmap)
        val rotatedBitmap = getRotatedBitmap(croppedBitmap)
        // Detection runs outside the analyzer thread; the mutex is taken here before launching so
        // at most one detection runs, and frames arriving meanwhile are skipped.
        if (!isAnalyzing.tryLock()) {
            // The coroutine is not started, so this bitmap would otherwise never be recycled.
            rotatedBitmap.recycle()
            imageProxy.close()
            return
        }
        GlobalScope.async {
            try {
                // A false result leaves found unset, so the next free frame is tried again.
                if (detectDocument(rotatedBitmap)) found = true
                rotatedBitmap.recycle()
            } finally {
                // Releasing in finally keeps analysis going even if detectDocument throws.
                isAnalyzing.unlock()
            }
        }
        // Detection works on the bitmap copy, so the frame can be released at once.
        imageProxy.close()
    }
}
