package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.overlay

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen

/**
 * Over the whole app while it is locked: back leaves the app, the unlock is asked for once when the
 * overlay shows, and again by its button (moved from the NFC dialog dispatcher's branch 8), under the
 * app's banner (ComposableSingletons$LockedOverlayKt).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LockedOverlay(isLocked: Boolean, onUnlock: () -> Unit) {
    AnimatedVisibility(isLocked, enter = fadeIn(), exit = fadeOut()) {
        val context = LocalContext.current
        BackHandler { (context as? Activity)?.finish() }
        // Keyed on Unit: asked once per showing, not on each recomposition.
        LaunchedEffect(Unit) { onUnlock() }
        Screen(title = Labels.LockDescription, topBar = `ComposableSingletons$LockedOverlayKt`.lambda_1 as @Composable () -> Unit) {
            Button(Labels.LockUnlockButton, expanded = true, onClick = onUnlock)
        }
    }
}
