package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Flips the card when the requested status differs from the shown one. */
class FlipContentKtFlipContentLambda1(
    val rotationStatus: Flip.RotationStatus,
    val flipAction: (Float) -> Unit,
    val statusState: MutableState<Flip.RotationStatus>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = statusState.value
        // The rotation is always +180, whichever side the card is moving to.
        if (rotationStatus != current) {
            flipAction(180.0f)
        }
    }
}
