package fr.quanenix.franceidentite.features.scan.ui.implementation.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.app.ActivityCompat

/**
 * The camera permission of the scan screens. Its state is null until a decision is known.
 */
interface PermissionController {
    enum class State { Rationale, Granted, Denied }
}

/**
 * Whether the system asks to explain the camera permission before requesting it again, which it
 * does after one refusal; false when the context belongs to no activity.
 */
fun shouldShowRationale(context: Context): Boolean {
    var current: Context? = context
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    val activity = current as? Activity ?: return false
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
}
