/*
 * Draws the letter choice title. It resolves the ResetPinOptionsMailTitle label and lets
 * ChoicesLambda1 in title mode fill a TextBuilder with a style and colour. It then passes every
 * builder field to Compiled.Text__4IGK_g. primaryChoice and enabled become that styling's
 * isPrimary and hasRequest flags.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

// Title of the letter choice.
class LetterChoiceLambda2 : Function2<ComposerImpl, Int, Unit> {
    val primaryChoice: Boolean
    val enabled: Boolean

    constructor(primaryChoice: Boolean, enabled: Boolean) {
        this.primaryChoice = primaryChoice
        this.enabled = enabled
    }

    override fun invoke(composer: ComposerImpl, changed: Int) {
        // Skips when the composer is skipping and changed masked with 3 equals 2; changed 2 may
        // skip, while 3 always draws again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title: Label.List = Labels.Companion.ResetPinOptionsMailTitle
            // In title mode, the style follows primaryChoice and the colour is blue strong when
            // enabled and grey soft otherwise.
            val configure = ChoicesLambda1(1, primaryChoice, enabled)
            val builder = `ErrorCode$EnumUnboxingLocalUtility`.m_3(-1642994517, composer)
            configure.invoke(builder, composer, 0)
            val value = title.getValue(composer)
            // The modifier begins with Hex.id applied to the label id, then appends any modifier
            // the builder carries.
            val modifier = Hex.id(Modifier.Companion, title.id).then(builder.modifier)
            val color = builder.color
            val fontSize = builder.fontSize
            val fontStyle = builder.fontStyle
            val fontWeight = builder.fontWeight
            val letterSpacing = builder.letterSpacing
            val textAlign = builder.textAlign
            val lineHeight = builder.lineHeight
            val overflow = builder.overflow
            val softWrap = builder.softWrap
            val maxLines = builder.maxLines
            val onTextLayout = builder.onTextLayout
            val style = builder.style
            composer.startReplaceGroup(-289883269)
            // A null builder style falls back to LocalTextStyle, which is read inside its own
            // replace group.
            val resolvedStyle = style ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
            composer.end(false)
            Compiled.Text__4IGK_g(
                value,
                modifier,
                color,
                fontSize,
                fontStyle,
                fontWeight,
                letterSpacing,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                0,
                onTextLayout,
                resolvedStyle,
                composer,
                0,
                16384
            )
            composer.end(false)
        }
    }
}
