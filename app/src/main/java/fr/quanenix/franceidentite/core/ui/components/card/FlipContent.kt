package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import kotlin.math.cos
import kotlinx.coroutines.launch

/**
 * The card's two faces: [front], or [back] once the card is turned, by [rotationStatus] (the side
 * asked for) or by a fling across it; each turn ends by telling [onRotationChanged] the side shown.
 */
@Composable
fun FlipContent(
    modifier: Modifier,
    rotationStatus: Flip.RotationStatus,
    onRotationChanged: (Flip.RotationStatus) -> Unit,
    front: @Composable BoxScope.() -> Unit,
    back: @Composable BoxScope.() -> Unit,
) {
    val status = remember { mutableStateOf(rotationStatus) }
    val rotation = remember { Animatable(if (rotationStatus == Flip.RotationStatus.BACK) 180f else 0f) }
    val scope = rememberCoroutineScope()
    // Turns the card by a half turn either way, then tells the side it shows.
    val flipAction: (Float) -> Unit = { delta ->
        scope.launch {
            rotation.animateTo(rotation.targetValue + delta)
            status.value = if (cos(Math.toRadians(rotation.value.toDouble())) < 0) Flip.RotationStatus.BACK else Flip.RotationStatus.FRONT
            onRotationChanged(status.value)
        }
    }
    LaunchedEffect(rotationStatus) { FlipContentKtFlipContentLambda1(rotationStatus, flipAction, status).invoke(this) }
    // The front shows while the card is turned less than a quarter from it, the back past that.
    val frontAlpha = if (cos(Math.toRadians(rotation.value.toDouble())) < 0) 0f else 1f
    Content(modifier, status.value, rotation.value, frontAlpha, front, 1f - frontAlpha, back, flipAction)
}

@Composable
private fun Content(
    modifier: Modifier,
    status: Flip.RotationStatus,
    rotation: Float,
    frontAlpha: Float,
    front: @Composable BoxScope.() -> Unit,
    backAlpha: Float,
    back: @Composable BoxScope.() -> Unit,
    flipAction: (Float) -> Unit,
) {
    val density = LocalDensity.current
    // The last drag's move: its sign gives the fling's way.
    val delta = remember { mutableFloatStateOf(0f) }
    val onDrag = remember(delta) { FlipContentKtExternalSyntheticLambda5(delta, 0) }
    Box(
        modifier
            .graphicsLayer { FlipContentKtExternalSyntheticLambda6(density, rotation).invoke(this) }
            .draggable(
                rememberDraggableState { onDrag(it) },
                Orientation.Horizontal,
                onDragStopped = FlipContentKtContentLambda1(density, status, flipAction, delta),
            ),
    ) {
        // The hidden face is left out; the back is turned again so that it reads the right way.
        if (frontAlpha > 0f) Box(Modifier.alpha(frontAlpha)) { front() }
        if (backAlpha > 0f) Box(Modifier.alpha(backAlpha).graphicsLayer { rotationY = 180f }) { back() }
    }
}
