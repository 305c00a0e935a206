/*
 * Configures a TextBuilder for a choice's text from two flags, isPrimary and hasRequest, reading
 * typography and colours through ByteString.Companion. classId 0 picks the description style and
 * weight; classId 1 picks the title style and colour. Each theme read sits in its own replace
 * group with a distinct key, so no two branches share composition slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.ui.components.TextBuilder
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem.Colors.BlueFrance
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem.Colors.Grey
import com.mivero.tap2check.prover.Request
import okio.ByteString
import org.koin.core.instance.ResolutionContext

// Text styling for a choice: classId 0 styles the description, classId 1 styles the title.
class ChoicesLambda1 : Function3<TextBuilder, ComposerImpl, Int, Unit> {
    val classId: Int
    val isPrimary: Boolean
    val hasRequest: Boolean

    constructor(classId: Int, isPrimary: Boolean, hasRequest: Boolean) {
        this.classId = classId
        this.isPrimary = isPrimary
        this.hasRequest = hasRequest
    }

    override fun invoke(builder: TextBuilder, composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                val style: TextStyle
                // The description uses qualifier only for a secondary choice that has a request;
                // every other combination uses scope. For example, isPrimary false with hasRequest
                // true gives qualifier, while true with true gives scope.
                if (!isPrimary && hasRequest) {
                    composer.startReplaceGroup(-1761536262)
                    style = (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext).qualifier as TextStyle
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1761534470)
                    style = (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext).scope as TextStyle
                    composer.end(false)
                }
                builder.style = style
                // Bold is set only for a primary choice with a request; otherwise fontWeight keeps
                // whatever value the builder already held.
                if (isPrimary && hasRequest) {
                    builder.fontWeight = FontWeight.Bold
                }
            }
            else -> {
                val style: TextStyle
                // The title style depends on isPrimary alone and the colour on hasRequest alone.
                // For example, a primary choice with no request gets the lazyCacheControl style in
                // grey soft.
                if (isPrimary) {
                    composer.startReplaceGroup(1528997632)
                    style = (ByteString.Companion.getTypography(composer).executorServiceOrNull as Request).lazyCacheControl as TextStyle
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1528999583)
                    style = (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext).qualifier as TextStyle
                    composer.end(false)
                }
                builder.style = style
                // With a request the title is blueFrance strong; without one it is grey soft.
                val color = if (hasRequest) {
                    composer.startReplaceGroup(1529003235)
                    val strong = (ByteString.Companion.getColors(composer).blueFrance as BlueFrance).strong
                    composer.end(false)
                    strong
                } else {
                    composer.startReplaceGroup(1529005153)
                    val soft = (ByteString.Companion.getColors(composer).grey as Grey).soft
                    composer.end(false)
                    soft
                }
                builder.color = color
            }
        }
    }
}
