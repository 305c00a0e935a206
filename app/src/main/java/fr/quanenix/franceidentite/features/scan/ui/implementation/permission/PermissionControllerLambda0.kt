package fr.quanenix.franceidentite.features.scan.ui.implementation.permission

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.core.ui.utils.brightness

// Updates the permission state with the result of the camera permission request.
class PermissionResultCallback(private val state: MutableState<PermissionController.State?>, private val context: Context) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            state.value = PermissionController.State.Granted
        } else {
            // A refusal that still allows a rationale becomes Rationale; otherwise Denied.
            if (shouldShowRationale(context)) {
                state.value = PermissionController.State.Rationale
            } else {
                state.value = PermissionController.State.Denied
            }
        }
    }
}

// Applies the screen brightness while the effect is active and resets it on dispose.
class BrightnessEffect(private val context: Context, private val state: MutableState<Boolean>) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Brightness is -1 while the flag is set, otherwise full 1.0.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        context.brightness(if (state.value) -1.0f else 1.0f)
        // On dispose brightness always returns to -1, whatever the flag was.
        return scope.onDispose { context.brightness(-1.0f) }
    }
}
