/*
 * Runs when a failure screen is closed, with kind choosing the follow-up and the type expected of
 * argument. Kind 0 treats viewModel as AppViewModel and resets Error.current before either
 * finishing the activity or pushing the destination through the Router.Controller in argument.
 * Kind 1 completes the app-to-app error flow with an App2App.Input. Other kinds reset the app
 * link's current value and then invoke argument as a callback.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.ui.implementation.error.App2AppErrorViewModel
import fr.quanenix.franceidentite.features.applink.core.implementation.DefaultAppLink
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkViewModel
import fr.quanenix.franceidentite.features.failure.core.Failure

class AppScreenCloseAction(
        val viewModel: ViewModel,
        val argument: Any?,
        // Selects which view model the close action applies to
        val kind: Int,
) : Failure.CloseAction {

    override fun onClose() {
        when (kind) {
            0 -> {
                val appViewModel = viewModel as AppViewModel
                // A fatal error closes the current activity instead of returning to the destination
                if (Error.current.findCause { AppScreenFunction(25)(it) as Boolean } != null) {
                    Error.current = null
                    (appViewModel.activityProvider as DefaultActivityProvider).currentActivity?.finish()
                } else {
                    Error.current = null
                    (argument as Router.Controller).push(appViewModel.destination) { AppScreenFunction(0)(this) }
                }
            }
            1 -> (viewModel as App2AppErrorViewModel).complete(argument as App2App.Input)
            else -> {
                ((viewModel as AppLinkViewModel).appLink as DefaultAppLink).current = null
                (argument as Function0<*>).invoke()
            }
        }
    }
}
