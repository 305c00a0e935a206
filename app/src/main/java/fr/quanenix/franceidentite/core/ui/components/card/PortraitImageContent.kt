/*
 * Draws a bitmap inside a BoxWithConstraints in one of two layouts chosen by variant. Variant 0
 * builds a Box node with a fixed 130 x 169.5 size, scales it to the box's maximum width and places
 * the portrait in it. Any other variant draws the bitmap as a square capped at 244, with an
 * accessibility label. invoke returns early when recomposition allows skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode

import fr.quanenix.franceidentite.core.labels.Labels

import unnamed.DatamodelMessageOutline

// variant 0: scaled portrait; otherwise: certification code image
class PortraitImageContent(
    val image: AndroidImageBitmap,
    val variant: Int,
) : Function3<BoxWithConstraintsScopeImpl, ComposerImpl, Int, Unit> {
    override fun invoke(
        boxScope: BoxWithConstraintsScopeImpl,
        composer: ComposerImpl,
        changed: Int,
    ) {
        // The composer is asked about boxScope only when bits 1-2 of changed are clear, and it
        // adds 4 if the scope changed or 2 if not; for example, changed 0x10 with an unchanged
        // scope gives 0x12.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed
        // Skipping needs bits 0x10 and 0x2 set and bit 0x1 clear, so 0x12 skips, while 0x14 or
        // 0x13 draws again.
        if ((dirty and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> {
                // The portrait is laid out at 130 x 169.5 and scaled to the available width
                val noPadding = 0f
                // The scale factor is maxWidth / 130, so a max width of 260 gives 2.0 and draws
                // the portrait at 260 x 339.
                val modifier =
                    ClipKt.scale(
                        SizeKt.requiredSize_VpY3zN4(
                            OffsetKt.padding(Modifier, PaddingValuesImpl(noPadding, noPadding, noPadding, noPadding)),
                            130f,
                            169.5f,
                        ),
                        boxScope.getMaxWidth_D9Ej5fM() / 130f,
                    )
                val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalScope()
                val materialized = Actual_jvmKt.materializeModifier(composer, modifier)
                val constructor = ComposeUiNode.Constructor
                // The node is started before its policy, locals, key hash and modifier are set,
                // and only composer.end(true) closes it after the portrait child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Compiled.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                Compiled.set_impl(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on first insertion or when the remembered value differs,
                // so unchanged recompositions skip this write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    DatamodelMessageOutline.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Compiled.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                DigitalCard.portraitCard.Portrait(image, composer, 48)
                composer.end(true)
            }
            else -> {
                // The code image is at most 244 wide
                val maxSize = 244f
                // The side is the smaller of the max width and 244, so 200 gives 200 and 300 gives
                // 244; Fit keeps the whole bitmap inside that square.
                val size = if (boxScope.getMaxWidth_D9Ej5fM().compareTo(maxSize) < 0) boxScope.getMaxWidth_D9Ej5fM() else maxSize
                val modifier = SizeKt.size_3ABfNKs(Modifier, size)
                val description = Labels.CertificationCodeAccessibility.getValue(composer)
                ImageKt.Image_5h_nEew(image, description, modifier, Alignment.Center, ContentScale.Fit, composer, 27648, 224)
            }
        }
    }
}
