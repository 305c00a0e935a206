package fr.quanenix.franceidentite.features.failure.ui.implementation.screen

import android.content.Context
import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.failure.core.Failure

/**
 * Close handler that uses the given close action, or clears the current error and restarts when
 * there is none. The failure screen's view model (the generic one's or a feature's) goes unused.
 */
class CloseOrResetLambda(
    private val action: Failure.CloseAction?,
    model: ViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (action != null) {
            action.onClose()
        } else {
            // Clears the current error before restarting
            Error.current = null
            restart(context)
        }
    }
}
