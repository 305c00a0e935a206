package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import android.content.Context
import fr.quanenix.franceidentite.features.failure.core.Failure
import org.slf4j.helpers.Util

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
            Util.restart(context)
        }
    }
}
