/*
 * Draws one account-settings row: a tinted 40 dp icon, then a bold title above a grey subtitle,
 * all inside a full-width clickable area at least 80 dp tall. It drives the Compose runtime by
 * hand: a restart group that can skip, a remembered semantics lambda, and two nested layout nodes
 * (a row holding a column). Each start call is matched by an end call in reverse order.
 * Accessibility services read the title and subtitle as one description.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.home

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.`ContentScale$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.modifiers.`IdKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$BlueFrance`
import fr.quanenix.franceidentite.core.ui.theme.`DesignSystem$Colors$Grey`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import kotlin.math.MathKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.`ByteString$Companion`
import org.koin.core.instance.ResolutionContext
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

fun AccountSettingsItem(
    painter: Painter,
    title: Label,
    subtitle: Label,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(629245505)
    // Each argument gets its own bit slot. 4 means it changed since the last composition and 2
    // means it did not, so painter uses 2/4, title 16/32, subtitle 128/256 and onClick 1024/2048.
    val dirty = changed or
        (if (composer.changedInstance(painter)) 4 else 2) or
        (if (composer.changedInstance(title)) 32 else 16) or
        (if (composer.changedInstance(subtitle)) 256 else 128) or
        (if (composer.changedInstance(onClick)) 2048 else 1024)
    // The item skips only when bit 0 of changed is clear and every argument carries its "same"
    // bit. For example, four unchanged arguments give 2+16+128+1024 = 1170, and any argument that
    // changed breaks the equality.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Shifts the title's slot down to the low bits that getValue reads. An unchanged title
        // gives 16 shr 3 = 2, and 2 and 0xe = 2.
        val titleChanged = dirty shr 3 and 0xe
        val titleValue = title.getValue(titleChanged, composer)
        val subtitleChanged = dirty shr 6 and 0xe
        val subtitleValue = subtitle.getValue(subtitleChanged, composer)
        // Joins title and subtitle with a single space. An empty subtitle still leaves a trailing
        // space.
        val description = "$titleValue $subtitleValue"
        val companion = `Modifier$Companion`.`$$INSTANCE`
        // Padding comes after clickable in the chain, so the click area spans the whole row and
        // the padding lies inside it. A height of NaN leaves no upper bound above 80 dp.
        val clickableModifier = OffsetKt.padding_3ABfNKs(
            ImageKt.`clickable_XHw0xAI$default`(
                SizeKt.heightIn_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 80f, Float.NaN),
                false,
                null,
                null,
                onClick,
                7,
            ),
            Sizes.S,
        )
        composer.startReplaceGroup(926309996)
        val descriptionChanged = composer.changed(description)
        var semantics = composer.rememberedValue()
        // The semantics lambda is rebuilt only on first composition (Empty) or when the
        // description text changes. Otherwise the remembered one is reused.
        if (descriptionChanged || semantics === `Composer$Companion`.Empty) {
            // Exposes title and subtitle as a single description
            semantics = `IdKt$$ExternalSyntheticLambda0`(description, 10)
            composer.updateRememberedValue(semantics)
        }
        composer.end(false)
        // Replaces every semantics node below the row, including the image and both texts, with
        // the single description.
        val rowModifier = SemanticsModifierKt.clearAndSetSemantics(clickableModifier, semantics as (Any?) -> Unit)
        // Children sit left to right and are centred vertically.
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, `Alignment$Companion`.CenterVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalScope()
        val rowMaterialized = Actual_jvmKt.materializeModifier(composer, rowModifier)
        val constructor = `ComposeUiNode$Companion`.Constructor
        composer.startReusableNode()
        // A new layout node is created when this part is first inserted. On later passes the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
        AnchoredGroupPath.set_impl(composer, rowPolicy, setMeasurePolicy)
        val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
        AnchoredGroupPath.set_impl(composer, rowLocals, setLocals)
        val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
        // The key hash is written when the node is new or when the remembered hash differs from
        // the current one.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            `Datamodel$Message$$ExternalSyntheticOutline0`.m(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = `ComposeUiNode$Companion`.SetModifier
        AnchoredGroupPath.set_impl(composer, rowMaterialized, setModifier)
        val rowScope = RowScopeInstance.INSTANCE
        val iconModifier = SizeKt.size_3ABfNKs(companion, 40f)
        val inside = `ContentScale$Companion`.Inside
        // The icon is tinted with the strong shade of the theme's blueFrance colours, whatever
        // colours the painter itself has.
        val iconColor = (`ByteString$Companion`.getColors(composer).blueFrance as `DesignSystem$Colors$BlueFrance`).strong
        // The empty content description is not read out, because the row's cleared semantics
        // already hold the text.
        ImageKt.Image(
            painter,
            "",
            iconModifier,
            null,
            inside,
            0.0f,
            BlendModeColorFilter(
                iconColor,
                5,
                BlendModeColorFilterHelper.INSTANCE.BlendModeColorFilter_xETnrds(iconColor, 5),
            ),
            composer,
            (dirty and 0xe) or 0x61b0,
            40,
        )
        // Puts an XS gap between the icon and the text column.
        Compiled.Space_rAjV9yQ(rowScope, Sizes.XS, composer, 6)
        // Weight 1 gives the column all the width left after the icon and the gap.
        val columnModifier = rowScope.weight(companion, 1.0f)
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, `Alignment$Companion`.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalScope()
        val columnMaterialized = Actual_jvmKt.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AnchoredGroupPath.set_impl(composer, columnPolicy, setMeasurePolicy)
        AnchoredGroupPath.set_impl(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            `Datamodel$Message$$ExternalSyntheticOutline0`.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        AnchoredGroupPath.set_impl(composer, columnMaterialized, setModifier)
        val columnScope = ColumnScopeInstance.INSTANCE

        composer.startReplaceGroup(-1642994517)
        val unspecifiedColor = Color.Unspecified
        val unspecifiedUnit = TextUnit.Unspecified
        val titleOnTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
        val titleTypography =
            (`ByteString$Companion`.getTypography(composer).readyAsyncCalls as ResolutionContext).clazz as TextStyle?
        val bold = FontWeight.Bold
        // Reads the title a second time with the same bits as above and casts it to String, so a
        // Label whose value is not a String fails here.
        val titleText = title.getValue(titleChanged, composer) as String
        val titleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(title, companion, companion, composer, -289883269)
        // If the theme's title style is null, the style from LocalTextStyle is used instead.
        val titleStyle = titleTypography ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
        composer.end(false)
        Compiled.Text__4IGK_g(
            titleText, titleModifier, unspecifiedColor, unspecifiedUnit, null, bold, unspecifiedUnit, null,
            unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, titleOnTextLayout, titleStyle, composer, 0, 16384,
        )
        composer.end(false)

        // Puts an XXS gap between the title and the subtitle.
        MathKt.Space_rAjV9yQ_2(columnScope, Sizes.XXS, composer, 6, 0)

        composer.startReplaceGroup(-1642994517)
        val subtitleUnit = TextUnit.Unspecified
        val subtitleOnTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
        val subtitleTypography =
            (`ByteString$Companion`.getTypography(composer).readyAsyncCalls as ResolutionContext).qualifier as TextStyle?
        val subtitleColor = (`ByteString$Companion`.getColors(composer).grey as `DesignSystem$Colors$Grey`).strong
        val subtitleText = subtitle.getValue(subtitleChanged, composer) as String
        val subtitleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(subtitle, companion, companion, composer, -289883269)
        // Uses the same fallback to LocalTextStyle as the title.
        val subtitleStyle = subtitleTypography ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
        composer.end(false)
        Compiled.Text__4IGK_g(
            subtitleText, subtitleModifier, subtitleColor, subtitleUnit, null, null, subtitleUnit, null,
            subtitleUnit, 1, true, Int.MAX_VALUE, 0, subtitleOnTextLayout, subtitleStyle, composer, 0, 16384,
        )
        composer.end(false)
        // Closes the column node, then the row node, mirroring the two startReusableNode calls.
        composer.end(true)
        composer.end(true)
    }
    // A null scope means no restart is needed. Otherwise the stored block recomposes just this
    // item with the original arguments and changed flags, not with dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(painter, title, subtitle, onClick, changed, 7)
    }
}
