/*
 * Calls Util.Content again with the eight captured arguments (modifier, face, rotation, both
 * alphas, front and back content, and the flip callback) plus the composer passed in. The incoming
 * flags argument is ignored. Instead, the captured changed value with its lowest bit forced on
 * goes through Compiled.updateChangedFlags; for example, changed 4 becomes 5 before that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import org.slf4j.helpers.Util

/** Restarts the card content composable with the captured arguments. */
class FlipContentKtExternalSyntheticLambda9(
    @JvmField val modifier: Modifier,
    @JvmField val status: Flip.RotationStatus,
    @JvmField val rotation: Float,
    @JvmField val frontAlpha: Float,
    @JvmField val frontContent: ComposableLambdaImpl,
    @JvmField val backAlpha: Float,
    @JvmField val backContent: ComposableLambdaImpl,
    @JvmField val flipAction: Function1<*, *>,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val composerImpl = composer as ComposerImpl
        val updatedFlags = Compiled.updateChangedFlags(changed or 1)
        Util.Content(
            modifier,
            status,
            rotation,
            frontAlpha,
            frontContent,
            backAlpha,
            backContent,
            flipAction,
            composerImpl,
            updatedFlags
        )
        return Unit
    }
}
