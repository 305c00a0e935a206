package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import android.content.Context
import android.content.Intent
import fr.quanenix.franceidentite.features.failure.core.Failure

/**
 * Close handler: the given close action wins, otherwise the app restarts with the current error
 * left as is.
 */
class CloseOrRestartLambda(
    private val action: Failure.CloseAction?,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (action != null) {
            action.onClose()
        } else {
            restart(context)
        }
    }
}

// Starts the app again from its launcher activity, in a new task that replaces the current one.
fun restart(context: Context) {
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}
