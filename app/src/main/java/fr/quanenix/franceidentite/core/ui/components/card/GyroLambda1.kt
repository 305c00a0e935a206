/*
 * Packs three unrelated callbacks into one Function1. Each constructor stores a classId of 0, 1 or
 * 2, and invoke switches on that id. Branch 0 runs as a DisposableEffect body: it picks the
 * Util.brightness argument from the stored flip state and returns a GyroScreenOnDispose. Branch 1
 * runs as a keyboard action and feeds the view model's getNeph result to the stored callback.
 * Branch 2 draws a rounded QR-scan frame on a Canvas and dims everything outside it; when flag is
 * set it also dims the inside and writes a label there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel

import org.slf4j.helpers.Util

/**
 * The fields are untyped slots whose meaning depends on classId, so every read casts them back,
 * and a slot holding the wrong type makes that cast throw ClassCastException.
 */
class GyroLambda1 private constructor(
    val classId: Int,
    val flag: Boolean,
    val first: Any,
    val second: Any,
) : Function1<Any?, Any?> {
    constructor(function: Function1<*, *>, model: NephCardLicenseViewModel, flag: Boolean) :
        this(1, flag, function, model)

    constructor(flag: Boolean, context: Context, state: MutableState<*>) :
        this(0, flag, context, state)

    /**
     * Stores context in first and data in second, the reverse of the parameter order, because
     * branch 2 reads first as the Context for sizing the text.
     */
    constructor(flag: Boolean, data: DefaultData, context: Context) :
        this(2, flag, context, data)

    override fun invoke(receiver: Any?): Any? {
        when (this.classId) {
            0 -> {
                val `$this$DisposableEffect` = receiver as DisposableEffectScope
                val context = this.first as Context
                // Util.brightness gets 1f only when the stored state equals
                // Flip.RotationStatus.BACK and flag is true; any other status, or a false flag,
                // passes -1f.
                if ((this.second as MutableState<*>).value == Flip.RotationStatus.BACK && this.flag) {
                    Util.brightness(context, 1f)
                } else {
                    Util.brightness(context, -1f)
                }
                // A DisposableEffect body must return its dispose handler, and here that handler
                // is built from the same context with 0.
                return GyroScreenOnDispose(context, 0)
            }

            1 -> {
                // The work of this branch is getNeph(flag), passed straight into the stored
                // callback, which the cast types as taking a String.
                val `$this$KeyboardActions` = receiver as KeyboardActionRunner
                (this.second as NephCardLicenseViewModel).getNeph(this.flag)
                    .let { (this.first as Function1<String, Unit>).invoke(it) }
                return Unit
            }

            else -> {
                val `$this$Canvas` = receiver as DrawScope
                // The border path is the larger square, with a half-side of minDimension / 3.5. On
                // a 700 x 1000 canvas it is 400 px wide, centred, with 50 px corners.
                val qrCodeBorderPath = Path().apply {
                    val circlePositionX = `$this$Canvas`.center.x
                    val circlePositionY = `$this$Canvas`.center.y
                    val radiusQrCode = `$this$Canvas`.size.minDimension / 3.5f
                    val rect = Rect(
                        left = circlePositionX - radiusQrCode,
                        top = circlePositionY - radiusQrCode,
                        right = circlePositionX + radiusQrCode,
                        bottom = circlePositionY + radiusQrCode,
                    )
                    val corner = CornerRadius(50f, 50f)
                    addRoundRect(
                        RoundRect(
                            rect = rect,
                            bottomLeft = corner,
                            bottomRight = corner,
                            topLeft = corner,
                            topRight = corner,
                        ),
                    )
                }
                // This path is the smaller square: on the same canvas 700 / 3.55 gives a half-side
                // of about 197.2, so it is about 394.4 px wide with 45 px corners. That leaves a
                // white band about 2.8 px thick between the two paths.
                val qrCodeOuterPath = Path().apply {
                    val circlePositionX = `$this$Canvas`.center.x
                    val circlePositionY = `$this$Canvas`.center.y
                    val radiusQrCode = `$this$Canvas`.size.minDimension / 3.55f
                    val rect = Rect(
                        left = circlePositionX - radiusQrCode,
                        top = circlePositionY - radiusQrCode,
                        right = circlePositionX + radiusQrCode,
                        bottom = circlePositionY + radiusQrCode,
                    )
                    val corner = CornerRadius(45f, 45f)
                    addRoundRect(
                        RoundRect(
                            rect = rect,
                            bottomLeft = corner,
                            bottomRight = corner,
                            topLeft = corner,
                            topRight = corner,
                        ),
                    )
                }
                // White frame: the larger rounded square minus the smaller one
                `$this$Canvas`.withTransform(
                    transformBlock = { clipPath(qrCodeOuterPath, ClipOp.Difference) },
                    drawBlock = { drawPath(qrCodeBorderPath, Color.White) },
                )
                // Dims everything outside the frame
                `$this$Canvas`.withTransform(
                    transformBlock = { clipPath(qrCodeBorderPath, ClipOp.Difference) },
                    drawBlock = { drawRect(SolidColor(Color.Black.copy(alpha = 0.4f))) },
                )
                // When flag is set, the inner square gets the same 0.4 black as the outside, so
                // only the white frame stays undimmed, and a label is drawn inside it.
                if (this.flag) {
                    `$this$Canvas`.drawPath(
                        qrCodeOuterPath,
                        Color.Black.copy(alpha = 0.4f),
                    )
                    // Only this branch reads second as DefaultData, and it uses that data to get
                    // the label text from Labels.ScanQrcodeCodeDetected.
                    val labelData = this.second as DefaultData

                    `$this$Canvas`.drawIntoCanvas { canvas: Canvas ->
                        val paint = androidx.compose.ui.graphics.Paint()
                            .asFrameworkPaint()
                            .apply {
                                this.isAntiAlias = true
                                color = Color.White.toArgb()
                                // The size of 20 is converted from sp to pixels with the context's
                                // display metrics, so the label follows screen density and the
                                // user's font scale.
                                textSize = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    20f,
                                    (this@GyroLambda1.first as Context).resources.displayMetrics,
                                )
                                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                                textAlign = Paint.Align.CENTER
                            }
                        // The baseline sits below the canvas centre by the inner square's height /
                        // 2.4. For a 394.4 px square that is about 164.3 px, which stays inside
                        // the square's lower half of 197.2 px.
                        canvas.nativeCanvas.drawText(
                            Labels.ScanQrcodeCodeDetected.from(labelData),
                            `$this$Canvas`.size.width / 2f,
                            `$this$Canvas`.size.height / 2 +
                                qrCodeOuterPath.getBounds().height / 2.4f,
                            paint,
                        )
                    }
                }
                return Unit
            }
        }
    }
}
