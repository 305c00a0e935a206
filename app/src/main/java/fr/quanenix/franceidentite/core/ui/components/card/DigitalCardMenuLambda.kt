/*
 * Draws composable menu content chosen by classId, with each instance acting as a Compose lambda
 * taking (scope or content, composer, flags). classId 1, 2 and any value above 2 each draw one
 * row: an icon, an XS spacer and a one-label text. classId 0 instead runs a caller-supplied
 * composable in a column scope, with a DigitalCard.Controller kept across recompositions. Every
 * branch first folds its first argument's change state into the flags, then skips if nothing
 * changed and the composer allows it. Otherwise it emits its UI. The delete icon vector is built
 * on first use and kept in a static field shared by every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.core.math.MathUtils
import androidx.core.os.BundleKt
import androidx.navigation.NavOptionsBuilderKt

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.JsonKt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import fr.quanenix.franceidentite.core.ui.utils.Compiled

import okhttp3.Headers
import okhttp3.internal.http2.ErrorCode

import okio.ByteString

import org.koin.core.instance.ResolutionContext

/**
 * classId picks the branch of invoke. The companion holds ready instances for 1, 2 and 3, and 3
 * falls to the else branch; no companion instance uses 0.
 */
class DigitalCardMenuLambda(val classId: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Shared singletons so callers reuse one lambda object per menu row instead of allocating a
     * new one on each composition.
     */
    companion object {
        @JvmField
        val INSTANCE = DigitalCardMenuLambda(1)
        @JvmField
        val INSTANCE1 = DigitalCardMenuLambda(2)
        @JvmField
        val INSTANCE2 = DigitalCardMenuLambda(3)
    }

    /**
     * c1 is the row scope, or for classId 0 the content composable; c2 must be the ComposerImpl
     * and c3 the Int change flags. A wrong type in any of them throws ClassCastException.
     */
    override fun invoke(c1: Any?, c2: Any?, c3: Any?) {
        val modifier = Modifier
        when (classId) {
            0 -> {
                val composable = c1 as Function4<Any?, Any?, ComposerImpl, Int, Unit>
                val comp = c2 as ComposerImpl
                var bits = (c3 as Number).toInt()
                // Bits 1-2 clear means the caller did not report the first argument's state, so it
                // is computed here: 0x4 if it changed, 0x2 if it is the same.
                if (bits and 0x6 == 0) {
                    bits = bits or if (comp.changedInstance(composable)) 0x4 else 0x2
                }
                // Skips only when the masked flags are exactly 0x12 (first argument unchanged,
                // force bit 0 clear) and the composer is skipping. For example, flags 0x13 mask to
                // 0x13, so the body runs even if unchanged.
                if (bits and 0x13 == 0x12 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    comp.startReplaceGroup(-1390993984)
                    comp.startReplaceGroup(-962572481)
                    // Remembered controller, created once per composition slot
                    var controller = comp.rememberedValue()
                    // Composer.Empty marks a slot never written, so the controller is created once
                    // and later recompositions of this slot get the same instance back.
                    if (controller === Composer.Empty) {
                        controller = DigitalCard.Controller()
                        comp.updateRememberedValue(controller)
                    }
                    comp.end(false)
                    comp.end(false)
                    // Moves the first argument's state bits from positions 1-3 up to 7-9 for the
                    // callee; e.g. flags 0x4 become 0x100 after the shift and mask.
                    composable.invoke(ColumnScopeInstance.INSTANCE, controller as DigitalCard.Controller, comp, (bits shl 0x6) and 0x380)
                }
            }

            1 -> {
                val row = c1 as RowScope
                val comp = c2 as ComposerImpl
                var bits = (c3 as Number).toInt()
                if (bits and 0x6 == 0) {
                    bits = bits or if (comp.changed(row)) 0x4 else 0x2
                }
                if (bits and 0x13 == 0x12 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val eyeIcon = NavOptionsBuilderKt.painterResource(R.drawable.ic_eye, comp, 0)
                    // Icon tint is the strong colour of the blueFrance palette; row 2 uses the
                    // same tint.
                    val primaryColors = (ByteString.getColors(comp).blueFrance as DesignSystem.Colors.BlueFrance)
                    IconKt.Icon_ww6aTOc_2(eyeIcon, null, null, primaryColors.strong, comp, 0x30, 0x4)
                    // Passes the row's own state bits (mask 0xe) plus 0x30 for the size argument;
                    // e.g. flags 0x4 give 0x34.
                    Compiled.Space_rAjV9yQ(row, Sizes.XS, comp, (bits and 0xe) or 0x30)
                    val labelObj = Labels.GenericCardTopMenuDataTitle
                    // Group opened here holds the label style lookups and is closed before the
                    // text is emitted.
                    comp.startReplaceGroup(-0x61ee1b55)
                    val unspec = TextUnit.Unspecified
                    val semantics = JsonKt.ExternalSyntheticLambda2(0x16)
                    val fallback = (ByteString.getTypography(comp).readyAsyncCalls as ResolutionContext).clazz as TextStyle?
                    val greyColors = (ByteString.getColors(comp).grey as DesignSystem.Colors.Grey)
                    val text = labelObj.getValue(comp)
                    val labelMod = ErrorCode.EnumUnboxingLocalUtility.m(modifier, labelObj.id, modifier, comp, -0x11474485)
                    // Uses the typography style when it is non-null, otherwise the current
                    // LocalTextStyle from the composition.
                    val styleFallback = fallback ?: (comp.consume(TextKt.LocalTextStyle) as TextStyle)
                    comp.end(false)
                    Compiled.Text__4IGK_g(text, labelMod, greyColors.black, unspec, null, null, unspec, null, unspec, 1, true, 0x7fffffff, 0, semantics, styleFallback, comp, 0, 0x4000)
                    comp.end(false)
                }
            }

            2 -> {
                val row = c1 as RowScope
                val comp = c2 as ComposerImpl
                var bits = (c3 as Number).toInt()
                if (bits and 0x6 == 0) {
                    bits = bits or if (comp.changed(row)) 0x4 else 0x2
                }
                if (bits and 0x13 == 0x12 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Same layout as row 1, with the refresh vector and the update label in place
                    // of the eye drawable and the data label.
                    val refreshIcon = BundleKt.refresh
                    val primaryColors = (ByteString.getColors(comp).blueFrance as DesignSystem.Colors.BlueFrance)
                    Compiled.Icon_ww6aTOc(refreshIcon, null, null, primaryColors.strong, comp, 0x30, 0x4)
                    Compiled.Space_rAjV9yQ(row, Sizes.XS, comp, (bits and 0xe) or 0x30)
                    val labelObj = Labels.GenericCardTopMenuUpdateTitle
                    comp.startReplaceGroup(-0x61ee1b55)
                    val unspec = TextUnit.Unspecified
                    val semantics = JsonKt.ExternalSyntheticLambda2(0x16)
                    val fallback = (ByteString.getTypography(comp).readyAsyncCalls as ResolutionContext).clazz as TextStyle?
                    val greyColors = (ByteString.getColors(comp).grey as DesignSystem.Colors.Grey)
                    val text = labelObj.getValue(comp)
                    val labelMod = ErrorCode.EnumUnboxingLocalUtility.m(modifier, labelObj.id, modifier, comp, -0x11474485)
                    val styleFallback = fallback ?: (comp.consume(TextKt.LocalTextStyle) as TextStyle)
                    comp.end(false)
                    Compiled.Text__4IGK_g(text, labelMod, greyColors.black, unspec, null, null, unspec, null, unspec, 1, true, 0x7fffffff, 0, semantics, styleFallback, comp, 0, 0x4000)
                    comp.end(false)
                }
            }

            else -> {
                val row = c1 as RowScope
                val comp = c2 as ComposerImpl
                var bits = (c3 as Number).toInt()
                if (bits and 0x6 == 0) {
                    bits = bits or if (comp.changed(row)) 0x4 else 0x2
                }
                if (bits and 0x13 == 0x12 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Null only before the first delete row is drawn in this process; afterwards
                    // every composition reuses the stored vector.
                    var deleteOutline = MathUtils._deleteOutline
                    // Build the outlined delete icon on first use and cache it
                    if (deleteOutline == null) {
                        // Icon space is a 24 by 24 viewport, so all path coordinates below lie
                        // within 0 to 24.
                        val builder = ImageVector.Builder("Outlined.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Color.Black)
                        // First closed subpath is the body from y 7 down to y 21, x 6 to 18, with
                        // both bottom corners curved.
                        val path = Headers.Builder(5, false)
                        path.moveTo(6.0f, 19.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(18.0f, 7.0f)
                        path.lineTo(6.0f, 7.0f)
                        path.verticalLineToRelative(12.0f)
                        path.close()
                        // Inner rectangle x 8-16, y 9-19, wound opposite to the body outline.
                        path.moveTo(8.0f, 9.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.verticalLineToRelative(10.0f)
                        path.lineTo(8.0f, 19.0f)
                        path.lineTo(8.0f, 9.0f)
                        path.close()
                        // Top strip from y 3 to y 6 spanning x 5 to 19, with slanted ends at x 8.5
                        // and 14.5 on its upper edge.
                        path.moveTo(15.5f, 4.0f)
                        path.lineToRelative(-1.0f, -1.0f)
                        path.horizontalLineToRelative(-5.0f)
                        path.lineToRelative(-1.0f, 1.0f)
                        path.lineTo(5.0f, 4.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.lineTo(19.0f, 4.0f)
                        path.horizontalLineToRelative(-3.5f)
                        path.close()
                        // All three subpaths go into the builder as one path filled with solid
                        // black.
                        ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.namesAndValues, fill)
                        deleteOutline = builder.build()
                        // Stored only after build succeeds, so a failed build leaves the field
                        // null and the next call retries.
                        MathUtils._deleteOutline = deleteOutline
                    }
                    // Delete row tints both the icon and, below, the label with the strong colour
                    // of the error palette, while rows 1 and 2 use grey black for text.
                    val infoColors = (ByteString.getColors(comp).error as DesignSystem.Colors.Info)
                    Compiled.Icon_ww6aTOc(deleteOutline, null, null, infoColors.strong, comp, 0x30, 0x4)
                    Compiled.Space_rAjV9yQ(row, Sizes.XS, comp, (bits and 0xe) or 0x30)
                    val labelObj = Labels.GenericCardTopMenuDeleteTitle
                    comp.startReplaceGroup(-0x61ee1b55)
                    val unspec = TextUnit.Unspecified
                    val semantics = JsonKt.ExternalSyntheticLambda2(0x16)
                    val fallback = (ByteString.getTypography(comp).readyAsyncCalls as ResolutionContext).clazz as TextStyle?
                    val infoColors2 = (ByteString.getColors(comp).error as DesignSystem.Colors.Info)
                    val text = labelObj.getValue(comp)
                    val labelMod = ErrorCode.EnumUnboxingLocalUtility.m(modifier, labelObj.id, modifier, comp, -0x11474485)
                    val styleFallback = fallback ?: (comp.consume(TextKt.LocalTextStyle) as TextStyle)
                    comp.end(false)
                    Compiled.Text__4IGK_g(text, labelMod, infoColors2.strong, unspec, null, null, unspec, null, unspec, 1, true, 0x7fffffff, 0, semantics, styleFallback, comp, 0, 0x4000)
                    comp.end(false)
                }
            }
        }
    }

}
