/*
 * Emits the NFC dialog body straight through the composer: a column holding a dismiss icon button,
 * a full-width box with the centred NFC logo, a description, an action button and a cancel button,
 * separated by spacers. The description and action label switch on isNfcEnabled. Click handlers
 * are cached in remembered slots and rebuilt only when their inputs change. Every
 * startReusableNode or startReplaceGroup must be closed by a matching end call in the same order,
 * or later slots are read at the wrong positions.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.material.IconButtonKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavOptionsBuilderKt
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import kotlin.math.MathKt
import okio.ByteString

class NfcDisabledDialogContent(
    val onDismiss: () -> Unit,
    val isNfcEnabled: Boolean,
    val onRetry: () -> Unit,
    val onSettings: () -> Unit
) : Function2<ComposerImpl, Number, Unit> {
    override fun invoke(composer: ComposerImpl, changed: Number) {
        // When the low two bits of changed equal 2 (for example, changed = 6 gives 6 and 3 = 2)
        // and the composer allows skipping, the whole body is skipped and the previous output
        // stays.
        if ((changed.toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val companion = Modifier.Companion
        val spacing = Sizes.M

        // Column node
        val columnModifier = OffsetKt.height(OffsetKt.padding_3ABfNKs(companion, spacing))
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalScope()
        val columnMaterialized = Actual_jvmKt.materializeModifier(composer, columnModifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        // A node is created on first insertion; on recomposition the existing node in that
        // position is reused and only updated.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Compiled.set_impl(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Compiled.set_impl(composer, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered one, so an unchanged column is not rewritten.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Compiled.set_impl(composer, columnMaterialized, setModifier)
        val column = ColumnScopeInstance

        // Content of the dismiss icon button
        val dismissIcon = `ComposableSingletons$NfcDisabledDialogKt`.lambda_1
        IconButtonKt.IconButton(onDismiss, null, false, dismissIcon, composer, 24576, 14)

        // Box node holding the NFC logo
        val boxModifier = SizeKt.fillMaxWidth(companion, 1.0f)
        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalScope()
        val boxMaterialized = Actual_jvmKt.materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Compiled.set_impl(composer, boxPolicy, setMeasurePolicy)
        Compiled.set_impl(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            composer.updateRememberedValue(boxKeyHash)
            composer.apply(boxKeyHash, setKeyHash)
        }
        Compiled.set_impl(composer, boxMaterialized, setModifier)
        val box = BoxScopeInstance
        // The empty semantics block is remembered once and reused, so clearAndSetSemantics gets
        // the same instance each time and the logo stays hidden from accessibility services.
        composer.startReplaceGroup(1318331986)
        var clearSemantics = composer.rememberedValue()
        val empty = Composer.Empty
        if (clearSemantics === empty) {
            clearSemantics = { _: Any? -> }
            composer.updateRememberedValue(clearSemantics)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsBlock = clearSemantics as (Any?) -> Unit
        composer.end(false)
        val iconModifier = with(box) {
            SemanticsModifierKt.clearAndSetSemantics(companion, semanticsBlock).align(Alignment.Center)
        }
        val painter = NavOptionsBuilderKt.painterResource(R.drawable.nfc_logo, composer, 0)
        // The logo is tinted with the theme's grey black.
        IconKt.Icon_ww6aTOc_2(
            painter,
            null,
            iconModifier,
            (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).black,
            composer,
            48,
            0
        )
        // Closes the box node; the spacer below belongs to the column again.
        composer.end(true)
        MathKt.Space_rAjV9yQ_2(column, spacing, composer, 6, 0)

        // Description
        val description = if (isNfcEnabled) {
            Labels.NfcDialogDescriptionEnabled
        } else {
            Labels.NfcDialogDescriptionDisabled
        }
        composer.startReplaceGroup(-1642994517)
        val color = Color.Unspecified
        val fontSize = TextUnit.Unspecified
        val onTextLayout: (Any?) -> Unit = {}
        val weightModifier = with(column) {
            // The weight lets the description take the column's remaining height above the
            // buttons.
            SizeKt.fillMaxWidth(companion, 1.0f).weight(1.0f)
        }
        val textAlign = TextAlign.Center
        val text = description.getValue(composer)
        val textModifier = Hex.id(companion, description.id).then(weightModifier)
        composer.startReplaceGroup(-289883269)
        // Reads the current text style from the composition at this point.
        val style = composer.consume(TextKt.LocalTextStyle) as TextStyle
        composer.end(false)
        Compiled.Text__4IGK_g(
            text, textModifier, color, fontSize, null, null, fontSize, textAlign, fontSize, 1, true,
            Int.MAX_VALUE, 0, onTextLayout, style, composer, 0, 16384
        )
        composer.end(false)
        MathKt.Space_rAjV9yQ_2(column, Sizes.L, composer, 6, 0)

        // Action button: retry when NFC is enabled, open settings otherwise
        val actionLabel = if (isNfcEnabled) {
            Labels.NfcDialogActionButtonNfcEnabled
        } else {
            Labels.NfcDialogActionButtonNfcDisabled
        }
        composer.startReplaceGroup(2133137600)
        // The three changed checks use a non-short-circuit or, so every check always runs and
        // reads its slot; skipping one would shift the slots read after it.
        val actionChanged = composer.changed(isNfcEnabled) or composer.changed(onRetry) or composer.changed(onSettings)
        var onAction = composer.rememberedValue()
        if (actionChanged || onAction === empty) {
            // onRetry fills the callback's first slot and onSettings its second, so the click runs
            // onRetry when NFC is enabled and onSettings when it is disabled.
            onAction = NfcDisabledDialogCallbackLambda(onRetry, onSettings, isNfcEnabled)
            composer.updateRememberedValue(onAction)
        }
        @Suppress("UNCHECKED_CAST")
        val actionClick = onAction as () -> Unit
        composer.end(false)
        Compiled.Button(
            actionLabel, null, null, false, false, false, null, null, null, null, null, false, actionClick,
            composer, 0, 0, 4094
        )
        MathKt.Space_rAjV9yQ_2(column, Sizes.S, composer, 6, 0)

        // Cancel button dismisses the dialog
        val cancelLabel = Labels.NfcDialogCancelButton
        composer.startReplaceGroup(2133145180)
        val dismissChanged = composer.changed(onDismiss)
        var onCancel = composer.rememberedValue()
        // The cancel handler is rebuilt only when onDismiss changes and otherwise comes from the
        // remembered slot.
        if (dismissChanged || onCancel === empty) {
            onCancel = { onDismiss() }
            composer.updateRememberedValue(onCancel)
        }
        @Suppress("UNCHECKED_CAST")
        val cancelClick = onCancel as () -> Unit
        composer.end(false)
        Compiled.Button(
            cancelLabel, null, null, true, false, false, null, null, null, null, null, false, cancelClick,
            composer, 3072, 0, 4086
        )
        // Closes the column node opened at the start, which matches the first startReusableNode.
        composer.end(true)
    }
}
