/*
 * Renders one of thirteen composable text bodies around a single string when the object is invoked
 * as a two-argument function with a composer and a changed-flags value, with classId choosing the
 * body. Cases 0, 2, 3, 5 and 8 show the string as plain text in the ambient LocalTextStyle. Case 1
 * places the string in a row after a tinted info icon. The remaining cases merge the string, in
 * bold, into localized labels built into an AnnotatedString. Every branch first checks the flags
 * so recomposition can be skipped, then opens and closes composer groups in a fixed nesting that
 * must stay balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Space_rAjV9yQ
import androidx.compose.foundation.layout.Space_rAjV9yQ_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text__4IGK_g
import androidx.compose.material.Text_IbK3jfQ
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.core.math.MathUtils

import com.google.crypto.tink.subtle.Hex

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

// Hosts several composable text bodies; classId selects which one is rendered for the given text.
class ButtonLambda(val text: String, val classId: Int) : Function2<Any?, Any?, Unit> {
    /**
     * p1 is cast to ComposerImpl and p2 to Number in every branch, so a caller must pass exactly
     * those types or the cast throws ClassCastException. The empty Modifier companion is the base
     * modifier for every node and text below.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val modifier = Modifier
        // Any classId outside 0 to 11, negatives included, falls through to the else branch, which
        // renders the pre-activation waiting message.
        when (classId) {
            0 -> {
                val composer = p1 as ComposerImpl
                // Only the low two bits of the changed flags are tested. When they equal 2 and the
                // composer is skipping, the whole body is skipped and the previously emitted UI is
                // kept. For example, p2 = 6 gives 6 and 3 = 2, so the body skips while
                // composer.skipping is true. p2 = 1 gives 1, so the body never skips.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1719768062)
                    // The value built from the composer and a fixed key is handed to Text as its
                    // layout callback. The style is read from LocalTextStyle in the same group, so
                    // both are resolved before Text runs.
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289939045, composer)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text__4IGK_g(
                        text,
                        modifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            1 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kept in a local because the same alignment feeds both the row measure policy
                    // and the icon's align modifier below.
                    val verticalAlignment = Alignment.Top
                    // The row lays out children from the start edge in emission order: icon,
                    // spacer, then text.
                    val measurePolicy = rowMeasurePolicy(
                        Arrangement.Start,
                        verticalAlignment,
                        composer,
                        0
                    )
                    // The compound key hash and the current composition locals are captured before
                    // the node starts. This lets them be written onto whichever layout node, new
                    // or reused, occupies this position.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalScope()
                    val materializedModifier = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // Starts the layout node group that the final end(true) closes. Everything
                    // emitted until then becomes a child of this row.
                    composer.startReusableNode()
                    // On first composition a fresh ComposeUiNode is built from the constructor
                    // factory. On recomposition the existing node in this slot is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the resolved composition locals and, further down, the
                    // materialized modifier are each passed to Compiled.set_impl together with the
                    // matching ComposeUiNode setter.
                    Compiled.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash, so an unchanged position skips this step.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    Compiled.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val scope = RowScopeInstance
                    // Only the icon gets the Top alignment modifier. The text below receives no
                    // alignment of its own.
                    val modifier2 = scope.align(modifier, verticalAlignment)
                    // Loads the ic_info drawable as a painter. The Image is given a null content
                    // description.
                    val painter = painterResource(
                        R.drawable.ic_info,
                        composer,
                        0
                    )
                    // The tint comes from the info.strong color of the current DesignSystem
                    // colors. The same color and blend mode value go to both BlendModeColorFilter
                    // and its helper.
                    val strong = DesignSystem.getColors(composer).info.strong
                    Image(
                        painter,
                        null,
                        modifier2,
                        null,
                        null,
                        0.0f,
                        BlendModeColorFilter(strong, 5, BlendModeColorFilterHelper.BlendModeColorFilter_xETnrds(strong, 5)),
                        composer,
                        48,
                        56
                    )
                    // Inserts a Sizes.S gap between the icon and the text inside the row scope.
                    Space_rAjV9yQ(scope, Sizes.S, composer, 54)
                    // This Text receives null for modifier and style instead of the LocalTextStyle
                    // value that the other branches read before calling Text.
                    Text__4IGK_g(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        131070
                    )
                    // end(true) closes the node group opened by startReusableNode, which completes
                    // the row and its three children.
                    composer.end(true)
                }
            }
            2 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1719768062)
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289939045, composer)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text__4IGK_g(
                        text,
                        modifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            3 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1719768062)
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289939045, composer)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text__4IGK_g(
                        text,
                        modifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            4 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 4, 6 and 7 differ only in the label used: consent subtitle, success
                    // subtitle and license-import consent subtitle. Each fills its label with text
                    // and then bolds the text portion.
                    val values = Labels.Companion
                    val label = values.LoginConsentSubtitle
                    val args = arrayOf<Any?>(text)
                    composer.startReplaceGroup(1609529532)
                    val data = composer.consume(Labels.Local) as DefaultData
                    // The label string comes from the DefaultData read out of Labels.Local inside
                    // this group. MathUtils.fill receives that string with a one-element argument
                    // array holding text. The cast throws if the provided Labels value is not
                    // DefaultData.
                    val formatSubtitle = MathUtils.fill(label.from(data) as String, args)
                    composer.end(false)
                    // Splitting the filled string on text cuts it around each occurrence. With one
                    // occurrence, for example "Code:X." with text "X", parts is ["Code:", "."].
                    // With no occurrence, parts holds only the whole string. With two or more
                    // occurrences, only parts[0] and parts[1] are used below.
                    val parts = formatSubtitle.split(text)
                    val builder = AnnotatedString.Builder()
                    // Continuing the example, the output becomes "Code:", then bold " X", then
                    // ".", so text appears with a leading space inside the bold span.
                    builder.append(parts[0])
                    val pushStyle = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    // The pop sits in finally so the bold style pushed above is closed even if
                    // append throws. This keeps later appends out of the bold span.
                    try {
                        builder.append(" $text")
                    } finally {
                        builder.pop(pushStyle)
                    }
                    // When text was not found, parts has one element. Nothing more is appended,
                    // and the bold text simply follows the full string.
                    if (parts.size > 1) {
                        builder.append(parts[1])
                    }
                    val annotated = builder.toAnnotatedString()
                    composer.startReplaceGroup(456902720)
                    // The layout callback is a JsonKt$$ExternalSyntheticLambda2 built with
                    // argument 22, the same construction used in cases 6, 7, 9 and 11.
                    val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // The base modifier and the label's id go to Hex.id. The result is passed to
                    // Text in the modifier position.
                    val description = Hex.id(modifier, values.LoginConsentSubtitle.id)
                    // This inner group closes at the next end(false), right after the style read.
                    // The group opened with key 456902720 stays open until after Text has been
                    // emitted.
                    composer.startReplaceGroup(-289911365)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text_IbK3jfQ(annotated, description, Color.Unspecified, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextUnit.Unspecified, 1, true,
                        Int.MAX_VALUE, 0, emptyMap(), onTextLayout, style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            5 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1719768062)
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289939045, composer)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text__4IGK_g(
                        text,
                        modifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            6 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    // This case uses the same fill, split and bold splice as case 4, with the
                    // login success subtitle and its id.
                    val label = values.LoginSuccessSubtitle
                    val args = arrayOf<Any?>(text)
                    composer.startReplaceGroup(1609529532)
                    val data = composer.consume(Labels.Local) as DefaultData
                    val formatSubtitle = MathUtils.fill(label.from(data) as String, args)
                    composer.end(false)
                    val parts = formatSubtitle.split(text)
                    val builder = AnnotatedString.Builder()
                    builder.append(parts[0])
                    val pushStyle = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        builder.append(" $text")
                    } finally {
                        builder.pop(pushStyle)
                    }
                    if (parts.size > 1) {
                        builder.append(parts[1])
                    }
                    val annotated = builder.toAnnotatedString()
                    composer.startReplaceGroup(456902720)
                    val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                    val description = Hex.id(modifier, values.LoginSuccessSubtitle.id)
                    composer.startReplaceGroup(-289911365)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text_IbK3jfQ(annotated, description, Color.Unspecified, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextUnit.Unspecified, 1, true,
                        Int.MAX_VALUE, 0, emptyMap(), onTextLayout, style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            7 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val label = values.LicenseImportConsentSubtitle
                    val args = arrayOf<Any?>(text)
                    composer.startReplaceGroup(1609529532)
                    val data = composer.consume(Labels.Local) as DefaultData
                    val formatSubtitle = MathUtils.fill(label.from(data) as String, args)
                    composer.end(false)
                    val parts = formatSubtitle.split(text)
                    val builder = AnnotatedString.Builder()
                    builder.append(parts[0])
                    val pushStyle = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        builder.append(" $text")
                    } finally {
                        builder.pop(pushStyle)
                    }
                    // Unlike cases 4 and 6, parts[1] is read without a size check. This case
                    // therefore requires the filled string to contain text; otherwise indexing
                    // throws IndexOutOfBoundsException.
                    builder.append(parts[1])
                    val annotated = builder.toAnnotatedString()
                    composer.startReplaceGroup(456902720)
                    val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                    val description = Hex.id(modifier, values.LicenseImportConsentSubtitle.id)
                    composer.startReplaceGroup(-289911365)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text_IbK3jfQ(annotated, description, Color.Unspecified, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextUnit.Unspecified, 1, true,
                        Int.MAX_VALUE, 0, emptyMap(), onTextLayout, style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            8 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1719768062)
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289939045, composer)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text__4IGK_g(
                        text,
                        modifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            9 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The builder work and both label reads sit in their own replace group, which
                    // closes before the Text group opens.
                    composer.startReplaceGroup(1118874329)
                    val builder = AnnotatedString.Builder()
                    val values = Labels.Companion
                    // Labels are read here through getValue(composer) rather than from the
                    // DefaultData consumed from Labels.Local in cases 4, 6 and 7.
                    builder.append(values.NotificationEmailDescriptionOne.getValue(composer))
                    val pushStyle = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        // Spaces on both sides of text keep it apart from the two labels. For text
                        // "a@b" the result is the first description label, then bold " a@b ", then
                        // the second label.
                        builder.append(" $text ")
                    } finally {
                        builder.pop(pushStyle)
                    }
                    builder.append(values.NotificationEmailDescriptionTwo.getValue(composer))
                    val text2 = builder.toAnnotatedString()
                    composer.end(false)
                    composer.startReplaceGroup(456902720)
                    val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // Unlike the label-based cases, Hex.id receives a fixed id string here rather
                    // than a label's id property.
                    val description = Hex.id(modifier, "notification.email.description")
                    composer.startReplaceGroup(-289911365)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text_IbK3jfQ(
                        text2,
                        description,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        emptyMap(),
                        onTextLayout,
                        style, composer, 0, 16384)
                    composer.end(false)
                }
            }
            10 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1438518872)
                    val builder = AnnotatedString.Builder()
                    builder.append(Labels.Companion.EnrollmentNewEmailConfirmSubtitleOne.getValue(composer))
                    // The newline puts text on its own line beneath the confirmation subtitle.
                    // Text is then appended in bold with no surrounding spaces.
                    builder.append('\n')
                    val pushStyle = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        builder.append(text)
                    } finally {
                        builder.pop(pushStyle)
                    }
                    val text3 = builder.toAnnotatedString()
                    composer.end(false)
                    composer.startReplaceGroup(456902720)
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289911365, composer)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text_IbK3jfQ(
                        text3,
                        modifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        emptyMap(),
                        onTextLayout,
                        style,
                        composer,
                        0,
                        16384
                    )
                    composer.end(false)
                }
            }
            11 -> {
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column uses Top arrangement and Start alignment, so children stack
                    // vertically: the subtitle, an XXL spacer, then the date block.
                    val measurePolicy = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalScope()
                    val materializedModifier = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    Compiled.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // ColumnScopeInstance is used only for the spacer call below.
                    val scope = ColumnScopeInstance
                    val values = Labels.Companion
                    val subtitle = values.PreActivationValidatedSubtitle
                    composer.startReplaceGroup(-1642994517)
                    val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // The subtitle value is read with getValue(composer). Its modifier comes from
                    // ErrorCode$EnumUnboxingLocalUtility.m, which is given the base modifier
                    // twice, the subtitle id, the composer and a fixed key.
                    val value = subtitle.getValue(composer)
                    val subtitleModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(modifier, subtitle.id, modifier, composer, -289883269)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text__4IGK_g(
                        value,
                        subtitleModifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        1,
                        true,
                        Int.MAX_VALUE,
                        0,
                        onTextLayout,
                        style, composer, 0, 16384)
                    composer.end(false)
                    // The XXL spacer separates the subtitle from the date block within the column.
                    Space_rAjV9yQ_2(scope, Sizes.XXL, composer, 6, 0)
                    composer.startReplaceGroup(840461402)
                    val builder = AnnotatedString.Builder()
                    composer.startReplaceGroup(840462716)
                    // Bold covers the filled date label and its trailing newline. The newline
                    // appended after pop and the description are regular weight. For a filled date
                    // "D", the block reads bold "D\n", then "\n", then the description, leaving
                    // one blank line between them.
                    val pushStyle = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        val label = values.PreActivationValidatedDate
                        val args = arrayOf<Any?>(text)
                        composer.startReplaceGroup(1609529532)
                        val data = composer.consume(Labels.Local) as DefaultData
                        val formatSubtitle = MathUtils.fill(label.from(data) as String, args)
                        composer.end(false)
                        // The date label is filled with text as its only argument through the same
                        // DefaultData lookup as cases 4, 6 and 7. It is not split on text, so the
                        // whole filled string is bold.
                        builder.append(formatSubtitle)
                        builder.append('\n')
                    } finally {
                        builder.pop(pushStyle)
                    }
                    composer.end(false)
                    builder.append('\n')
                    builder.append(values.PreActivationValidatedDateDescription.getValue(composer))
                    val annotated = builder.toAnnotatedString()
                    composer.end(false)
                    composer.startReplaceGroup(456902720)
                    val onTextLayout2 = `JsonKt$$ExternalSyntheticLambda2`(22)
                    composer.startReplaceGroup(-289911365)
                    val style2 = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text_IbK3jfQ(annotated, modifier, Color.Unspecified, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextUnit.Unspecified, 1, true,
                        Int.MAX_VALUE, 0, emptyMap(), onTextLayout2, style2, composer, 0, 16384)
                    composer.end(false)
                    // end(true) closes the column's layout node after the subtitle, the spacer and
                    // the date text have all been emitted.
                    composer.end(true)
                }
            }
            else -> {
                // The default branch shows the waiting subtitle, a blank line, the email label,
                // then a bold " " followed by text. For text "a@b", the last line is the email
                // label followed by bold " a@b".
                val composer = p1 as ComposerImpl
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The builder work and label reads sit in their own replace group, closed by
                    // end(false) before the Text group begins.
                    composer.startReplaceGroup(-613175030)
                    val builder = AnnotatedString.Builder()
                    val values = Labels.Companion
                    builder.append(values.PreActivationWaitingSubtitle.getValue(composer))
                    builder.append('\n')
                    builder.append('\n')
                    builder.append(values.PreActivationWaitingEmail.getValue(composer))
                    val pushStyle = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        builder.append(" ")
                        builder.append(text)
                    } finally {
                        builder.pop(pushStyle)
                    }
                    val annotated = builder.toAnnotatedString()
                    composer.end(false)
                    composer.startReplaceGroup(456902720)
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289911365, composer)
                    val style = composer.consume(LocalTextStyle)
                    composer.end(false)
                    Text_IbK3jfQ(annotated, modifier, Color.Unspecified, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextUnit.Unspecified, 1, true,
                        Int.MAX_VALUE, 0, emptyMap(), onTextLayout, style, composer, 0, 16384)
                    composer.end(false)
                }
            }
        }
    }
}
