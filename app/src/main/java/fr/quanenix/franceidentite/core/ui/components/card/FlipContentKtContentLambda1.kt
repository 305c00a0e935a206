/*
 * Decides, when a drag ends, whether to flip the card. Only a fling faster than 50 dp, converted
 * to pixels with the captured density, counts; at density 2 that is 100. Such a fling calls
 * flipAction with plus or minus 180, chosen from the drag delta sign and the shown face.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/** Called when a drag stops: flips the card if the fling was fast enough. */
class FlipContentKtContentLambda1(
    val density: Density,
    val status: Flip.RotationStatus,
    val flipAction: (Float) -> Unit,
    val deltaState: MutableFloatState,
) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        if (abs(velocity) > with(density) { 50.dp.toPx() }) {
            val delta = deltaState.floatValue
            // A positive delta on FRONT or a negative one on BACK turns by +180, and the opposite
            // pairs turn by -180. A delta of exactly zero matches no branch, so the card stays
            // put.
            if (delta > 0.0f && status == Flip.RotationStatus.FRONT) {
                flipAction(180.0f)
            } else if (deltaState.floatValue < 0.0f && status == Flip.RotationStatus.BACK) {
                flipAction(180.0f)
            } else if (deltaState.floatValue > 0.0f && status == Flip.RotationStatus.BACK) {
                flipAction(-180.0f)
            } else if (deltaState.floatValue < 0.0f && status == Flip.RotationStatus.FRONT) {
                flipAction(-180.0f)
            }
        }
    }
}
