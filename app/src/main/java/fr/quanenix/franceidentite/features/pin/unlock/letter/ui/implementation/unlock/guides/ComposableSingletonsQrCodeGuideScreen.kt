/*
 * Supplies the column content of the QR-code guide as one composable lambda held in a @JvmField,
 * so every use shares the same instance. The lambda takes the column scope, the composer and a
 * changed mask. It decides from the mask whether it may skip. Otherwise it emits an image framed
 * in white with a grey border.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.guides

import androidx.collection.internal.Lock
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.navigation.NavOptionsBuilderKt
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import kotlin.math.MathKt
import okio.ByteString

public object ComposableSingletonsQrCodeGuideScreenKt {
    @JvmField
    public val lambda_1: ComposableLambdaImpl = ComposableLambdaImpl(
        { scope: ColumnScopeInstance, composer: ComposerImpl, changed: Int ->
            var dirty: Int = changed
            // When bits 1-2 of changed are clear, the caller gave no answer about the scope, so
            // the composer is asked: 4 marks it changed, 2 unchanged.
            if ((dirty and 6) == 0) {
                dirty = dirty or (if (composer.changed(scope)) 4 else 2)
            }
            // Skips only when the masked value is 18: bit 0 clear, bit 1 set and bit 4 set. For
            // example, with changed 0 and an unchanged scope, dirty becomes 2, and 2 and 0x13 is
            // 2, so the body still runs.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Keeps bits 1-3, the scope's change state, and hands them to both Fill calls.
                val scopeChanged: Int = dirty and 0xe
                // QR code example centered between two flexible fills
                MathKt.Fill(scope, 0.0f, composer, scopeChanged, 1)
                // Padding comes before width in the chain, then the result is centred horizontally
                // within the column.
                val modifier: Modifier = scope.align(
                    SizeKt.width_3ABfNKs(OffsetKt.`padding_VpY3zN4$default`(Modifier.Companion, 32.0f, 0.0f, 2), 280.0f),
                    Alignment.Companion.CenterHorizontally,
                )
                val borderColor = (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).distinct
                // One shape is shared by border and background, so the white fill and the outline
                // of width 1 follow the same edges.
                val shape: Lock = ColorKt.RectangleShape
                val framedModifier: Modifier = ImageKt.background_bw27NRU(
                    ImageKt.border_xT4_qwU(modifier, 1.0f, borderColor, shape),
                    Color.White,
                    shape,
                )
                // The label text is passed as the image's content description, so accessibility
                // services read it instead of the bare picture.
                ImageKt.Image(
                    NavOptionsBuilderKt.painterResource(R.drawable.ic_qrcode_scan, composer, 0),
                    Labels.Companion.AccessibilityResetPinMailExample.getValue(composer),
                    framedModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    120,
                )
                MathKt.Fill(scope, 0.0f, composer, scopeChanged, 1)
            }
        },
        false,
        -1599366156,
    )
}
