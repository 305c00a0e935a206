/*
 * Holds one composable lambda built once at file level and reused on every composition; it renders
 * the AboutBody label as a single text, styled from the design system's md typography or, when
 * that is null, from LocalTextStyle.
 */
package fr.quanenix.franceidentite.features.about.ui.implementation

import androidx.appcompat.widget.TooltipPopup
import androidx.compose.material.LocalTextStyle
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.TextBuilderOnTextLayout
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

val aboutBodyContent: ComposableLambdaImpl =
    ComposableLambdaImpl(
        -880069248,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                // With changed bits 0xb equal to 2, nothing the lambda depends on has changed, so
                // the composed text is left as it is when the composer allows skipping; other
                // values, such as 0 or 3, compose it again.
                composer.skipToGroupEnd()
            } else {
                val body = Labels.AboutBody
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(493249784)
                val companion = Modifier.Companion
                val color = Color.Unspecified
                val unspecifiedUnit = TextUnit.Unspecified
                val onTextLayout = TextBuilderOnTextLayout.INSTANCE
                val md = (DesignSystem.Companion.getTypography(impl).mEmojiCharArray as TooltipPopup).getMD()
                val text = body.getValue(impl)
                // The modifier is built from the label's id, matching how the about screen tags
                // its own label texts.
                val modifier = `Key$$ExternalSyntheticOutline0`.m(companion, body.id, companion, impl, 1653216225)
                val style = md ?: impl.consume(LocalTextStyle) as TextStyle
                impl.end(false)
                Compiled.Text__4IGK_g(
                    text, modifier, color, unspecifiedUnit, null, null, null, unspecifiedUnit, null, null,
                    unspecifiedUnit, 1, true, Int.MAX_VALUE, 0, onTextLayout, style, impl, 0, 0, 16384,
                )
                impl.end(false)
            }
        },
        false,
    )
