/*
 * Draws one title and value row inside a column: the label in the strong grey, an XXS space, the
 * value, an S space and, unless turned off, a divider with another S space. Nothing is drawn when
 * the value is null or blank. It drives the composer by hand and skips the body when none of its
 * arguments changed.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.transport.ui.implementation.detail

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.`Loading$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import kotlin.math.MathKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.core.instance.ResolutionContext

fun TitleValue(
    scope: ColumnScopeInstance,
    label: Label,
    content: String?,
    divider: Boolean,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
) {
    // A local copy, because a defaulted divider becomes true before use, and the restart block
    // passes on this resolved value.
    var showDivider = divider
    composer.startRestartGroup(1220751932)
    var dirty = changed
    // When an argument's bits in changed are zero, the composer is asked whether the argument
    // differs from the last pass. Its slot gets 4 if it changed and 2 if not, three bits further
    // up for each argument in turn: scope, label, content, divider.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(scope)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(content)) 256 else 128)
    }
    val dividerDefault = defaults and 4
    // A defaulted divider fills its slot with 0xc00 and the composer is not asked about it.
    if (dividerDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(showDivider)) 2048 else 1024)
    }
    // The body is skipped only while the composer is skipping and every argument reported it was
    // unchanged: 2 + 16 + 128 + 1024 = 1170, with bit 0 clear. If content changed it gives 256
    // instead of 128, so bit 7 stays unset and the row is drawn again.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (dividerDefault != 0) {
            showDivider = true
        }
        // Nothing is shown for a missing or blank value
        if (!content.isNullOrBlank()) {
            composer.startReplaceGroup(-1642994517)
            val unspecifiedSize = TextUnit.Unspecified
            val labelLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
            val labelStyle = (DesignSystem.getTypography(composer).readyAsyncCalls as ResolutionContext).parameters as TextStyle?
            val labelColor = (DesignSystem.getColors(composer).grey as DesignSystem.Colors.Grey).strong
            // The label's bits are shifted down into the lowest slot for the call that reads its
            // text.
            val labelText = label.getValue((dirty shr 3) and 0xe, composer) as String
            val labelModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(label, Modifier, Modifier, composer, -289883269)
            val style = labelStyle ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
            composer.end(false)
            Compiled.Text__4IGK_g(
                labelText, labelModifier, labelColor, unspecifiedSize, null, null, unspecifiedSize, null,
                unspecifiedSize, 1, true, Int.MAX_VALUE, 0, labelLayout, style, composer, 0, 16384
            )
            composer.end(false)
            val smallSpace = Sizes.XXS
            val scopeChanged = dirty and 0xe
            MathKt.Space_rAjV9yQ_2(scope, smallSpace, composer, scopeChanged, 0)

            composer.startReplaceGroup(-1719768062)
            val contentColor = Color.Unspecified
            val contentSize = TextUnit.Unspecified
            val contentLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289939045, composer)
            val contentStyle = composer.consume(TextKt.LocalTextStyle) as TextStyle
            composer.end(false)
            // The content's bits are passed on in the same way as the label's.
            Compiled.Text__4IGK_g(
                content, Modifier, contentColor, contentSize, null, null, contentSize, null, contentSize, 1, true,
                Int.MAX_VALUE, 0, contentLayout, contentStyle, composer, (dirty shr 6) and 0xe, 16384
            )
            composer.end(false)
            val largeSpace = Sizes.S
            MathKt.Space_rAjV9yQ_2(scope, largeSpace, composer, scopeChanged, 0)

            composer.startReplaceGroup(1726999118)
            // The divider gets its own S space after it, so such a row ends with space, line,
            // space.
            if (showDivider) {
                Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                MathKt.Space_rAjV9yQ_2(scope, largeSpace, composer, scopeChanged, 0)
            }
            composer.end(false)
        }
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The row can then be recomposed on its own: the block calls it again with the same
        // arguments and defaults.
        restartScope.block = `Loading$$ExternalSyntheticLambda0`(scope, label, content, showDivider, changed, defaults)
    }
}
