/*
 * Serves two roles chosen by classId, both driven by the enabled flag. With classId 0 the receiver
 * is a TextBuilder: it gets the qualifier typography, bold weight, and a grey black or grey soft
 * colour depending on enabled. With classId 1 the receiver is a ColumnScopeInstance: after
 * MathKt.Fill, it shows an AnimatedContent keyed on enabled whose semantics a remembered lambda
 * replaces, followed by a weighted spacer. invoke takes Any, so the caller must pass the receiver
 * type that matches classId or the cast throws.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.ui.components.TextBuilder
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem.Colors.Grey
import fr.quanenix.franceidentite.features.app.ui.implementation.`AppScreenKt$$ExternalSyntheticLambda3`
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.`ComposableSingletons$DocumentScreenKt`
import okio.ByteString
import org.koin.core.instance.ResolutionContext
import kotlin.math.MathKt

// Shared lambda: classId 0 styles the letter choice text, classId 1 lays out the letter screen content.
class LetterChoiceLambda311 : Function3<Any, ComposerImpl, Int, Unit> {
    val classId: Int
    val enabled: Boolean

    /**
     * The argument order is enabled first, then classId.
     */
    constructor(enabled: Boolean, classId: Int) {
        this.classId = classId
        this.enabled = enabled
    }

    override fun invoke(receiver: Any, composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                val builder = receiver as TextBuilder
                builder.style = (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext).qualifier as TextStyle
                // Enabled text is grey black and disabled text is grey soft; the weight is bold in
                // both cases.
                val color = if (enabled) {
                    composer.startReplaceGroup(-778261951)
                    val black = (ByteString.Companion.getColors(composer).grey as Grey).black
                    composer.end(false)
                    black
                } else {
                    composer.startReplaceGroup(-778259936)
                    val soft = (ByteString.Companion.getColors(composer).grey as Grey).soft
                    composer.end(false)
                    soft
                }
                builder.color = color
                builder.fontWeight = FontWeight.Bold
            }
            else -> {
                val scope = receiver as ColumnScopeInstance
                var flags = changed
                // When the caller left bits 1 and 2 unset (changed and 6 equals 0), the scope is
                // compared: 4 is added if it changed, 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                // Skipping needs flags masked with 0x13 to equal 18. For example, changed 16 with
                // an unchanged scope becomes 18 and can skip, while a changed scope gives 20,
                // which masks to 16 and recomposes.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MathKt.Fill(scope, 0.0f, composer, flags and 0xe, 1)
                    val companion = Modifier.Companion
                    val modifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    composer.startReplaceGroup(1449553492)
                    // The semantics lambda is created once, while the slot still holds
                    // Composer.Empty, and the same object is reused on every later recomposition.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = `AppScreenKt$$ExternalSyntheticLambda3`(28)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semantics = remembered as Function1<SemanticsPropertyReceiver, Unit>
                    composer.end(false)
                    // clearAndSetSemantics drops the semantics of the animated children and
                    // applies only the remembered lambda.
                    val semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(modifier, semantics)
                    val alignment = Alignment.TopCenter
                    // The target state is enabled, so flipping it animates to lambda_3's content
                    // for the new value, aligned top-centre.
                    AnimatedContentKt.AnimatedContent(
                        enabled,
                        semanticsModifier,
                        null,
                        alignment,
                        "Downloading content animation",
                        null,
                        `ComposableSingletons$DocumentScreenKt`.lambda_3,
                        composer,
                        1600512,
                        36
                    )
                    // The spacer takes weight 4 when enabled and 1 otherwise, so when enabled it
                    // claims a larger share of the column's leftover height than its weighted
                    // siblings.
                    OffsetKt.Spacer(composer, with(scope) { companion.weight(if (enabled) 4.0f else 1.0f) })
                }
            }
        }
    }
}
