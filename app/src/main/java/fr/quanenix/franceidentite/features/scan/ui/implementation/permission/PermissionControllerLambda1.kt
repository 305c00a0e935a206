/*
 * Drives the camera permission flow by writing each outcome into a shared nullable state.
 * PermissionCheck reads the current grant and launches the system prompt only while the state is
 * still null. PermissionRequest either relaunches the prompt or, after a denial, clears the state
 * and opens the app's settings page, so a later check can prompt again.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat.checkSelfPermission

class PermissionCheck(private val context: Context, private val state: MutableState<PermissionController.State?>, private val launcher: ManagedActivityResultLauncher<String, Boolean>) : () -> Unit {
    override fun invoke() {
        // 0 is PackageManager.PERMISSION_GRANTED, so a grant made anywhere, including in settings,
        // ends up here as Granted.
        if (checkSelfPermission(context, Manifest.permission.CAMERA) == 0) {
            state.value = PermissionController.State.Granted
        } else {
            if (shouldShowRationale(context)) {
                // This sets Rationale without launching the prompt, which leaves the actual
                // request to PermissionRequest.
                state.value = PermissionController.State.Rationale
            } else {
                // Only ask automatically while no decision has been recorded yet
                if (state.value == null) {
                    launcher.launch(Manifest.permission.CAMERA)
                }
            }
        }
    }
}

class PermissionRequest(private val state: MutableState<PermissionController.State?>, private val context: Context, private val launcher: ManagedActivityResultLauncher<String, Boolean>) : () -> Unit {
    override fun invoke() {
        if (state.value === PermissionController.State.Denied) {
            // A denied permission can only be granted from the app's system settings
            state.value = null
            val uri = Uri.fromParts(
                "package",
                context.packageName,
                null
            )
            // The package URI for this app makes the settings screen open on this app's own
            // details.
            context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
        } else {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }
}
