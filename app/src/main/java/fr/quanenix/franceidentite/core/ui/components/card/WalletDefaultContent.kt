/*
 * Supplies two composable bodies for a wallet card, chosen by variant. Variant 0 runs inside a
 * BoxWithConstraints. It lays out a fixed 380 x 240 box scaled to the available width, stretches
 * background over it and calls content inside a padded column on top. Any other variant runs
 * inside a column: a non-null background is drawn full width with a rounded grey border, followed
 * by a spacer, and content comes after it. Both paths derive dirty flags from the scope and skip
 * all work when the composer allows it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode

import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

import kotlin.math.MathKt

import unnamed.DatamodelMessageOutline

// variant 0: content of the wallet card's BoxWithConstraints; otherwise: content of the screen column
class WalletDefaultContent(
    val background: Painter?,
    val content: ComposableLambdaImpl,
    val variant: Int,
) : Function3<Any, ComposerImpl, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: ComposerImpl,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // The cast is unchecked, so variant 0 must receive a BoxWithConstraintsScopeImpl
                // and other variants a ColumnScopeInstance; a mismatch throws ClassCastException.
                val boxScope = scope as BoxWithConstraintsScopeImpl
                // Bits 1-2 of changed decide whether the composer is asked about boxScope (4 if
                // changed, 2 if not), and 0x12 with skipping enabled skips the whole card.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card is laid out at 380 x 240 and scaled to the available width
                    val cardWidth = 380f
                    // With a max width of 190 the factor is 0.5, so the card is drawn at 190 x
                    // 120, while scale changes only drawing and layout still requires 380 x 240.
                    val boxModifier =
                        ClipKt.scale(
                            SizeKt.requiredHeight_3ABfNKs(
                                SizeKt.requiredWidth_3ABfNKs(BoxScopeInstance.matchParentSize(), cardWidth),
                                240f,
                            ),
                            boxScope.getMaxWidth_D9Ej5fM() / cardWidth,
                        )
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalScope()
                    val boxMaterialized = Actual_jvmKt.materializeModifier(composer, boxModifier)
                    // The constructor and the setter objects are read once here and reused for the
                    // inner column node.
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Compiled.set_impl(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Compiled.set_impl(composer, boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        DatamodelMessageOutline.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Compiled.set_impl(composer, boxMaterialized, setModifier)

                    val fillMaxSize = SizeKt.FillWholeMaxSize
                    // FillBounds stretches the background to the whole card without keeping its
                    // aspect ratio, and it is emitted before the column so the column's content
                    // draws over it.
                    ImageKt.Image(
                        background,
                        null,
                        fillMaxSize,
                        null,
                        ContentScale.FillBounds,
                        0f,
                        null,
                        composer,
                        25008,
                        104,
                    )

                    // The insets are start 25, top 56, end 30 and bottom 20 in the unscaled space,
                    // which leaves content a 325 x 164 area.
                    val columnModifier = OffsetKt.padding_qDBjuR0(fillMaxSize, 25f, 56f, 30f, 20f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterialized = Actual_jvmKt.materializeModifier(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Compiled.set_impl(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        DatamodelMessageOutline.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Compiled.set_impl(composer, columnMaterialized, setModifier)
                    // content is called with fixed flags 6 rather than bits taken from this call's
                    // dirty value.
                    content.invoke(ColumnScopeInstance, composer, 6)
                    // The two end calls close the column node and then the box node, the reverse
                    // of their start order; leaving one out unbalances the composer's groups.
                    composer.end(true)
                    composer.end(true)
                }
            }
            else -> {
                val columnScope = scope as ColumnScopeInstance
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(columnScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group wraps the optional image so the slot layout stays
                    // consistent whether or not background is null, and end(false) closes it
                    // before content runs.
                    composer.startReplaceGroup(-885774912)
                    val painter = background
                    // With a null background neither the image nor the spacer is emitted, so
                    // content starts at the top of the column.
                    if (painter != null) {
                        // The modifiers apply in this order: horizontal padding Sizes.M, full
                        // width, border, then inner padding Sizes.L. The border therefore
                        // surrounds the padded area, not the image edge.
                        val modifier =
                            SizeKt.fillMaxWidth(
                                OffsetKt.padding_VpY3zN4(Modifier, Sizes.M, 0f),
                                1f,
                            )
                        ImageKt.Image(
                            painter,
                            null,
                            OffsetKt.padding_3ABfNKs(
                                ImageKt.border_xT4_qwU(
                                    modifier,
                                    Sizes.Line,
                                    DesignSystem.getColors(composer).grey.lighter,
                                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Sizes.XS),
                                ),
                                Sizes.L,
                            ),
                            null,
                            ContentScale.FillWidth,
                            0f,
                            null,
                            composer,
                            24624,
                            104,
                        )
                        // The scope bits of dirty (mask 0xe) are passed to both the spacer call
                        // and content, so they see the same change state for columnScope.
                        MathKt.Space_rAjV9yQ_2(columnScope, Sizes.XL, composer, dirty and 0xe, 0)
                    }
                    composer.end(false)
                    content.invoke(columnScope, composer, dirty and 0xe)
                }
            }
        }
    }
}
