/*
 * Holds every argument of a DigitalCard.Portrait call so the call can be repeated when the
 * composer reruns this scope. invoke ignores the changed value it receives and instead passes the
 * stored flags, with bit 0x1 forced on, through Compiled.updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.painter.Painter

// Recomposition entry point that calls Portrait again with the captured arguments
class WalletPortraitLambda(
    val card: DigitalCard,
    val bitmap: AndroidImageBitmap?,
    val painter: Painter?,
    val label: String,
    val function: (() -> Unit)?,
    val content: ComposableLambdaImpl,
    val flags: Int,
) : Function2<ComposerImpl, Int, Unit> {
    override fun invoke(
        composer: ComposerImpl,
        changed: Int,
    ) {
        card.Portrait(
            bitmap,
            painter,
            label,
            function,
            content,
            composer,
            Compiled.updateChangedFlags(flags or 0x1),
        )
    }
}
