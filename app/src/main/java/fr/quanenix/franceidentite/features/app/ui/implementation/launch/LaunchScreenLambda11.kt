/*
 * Starts launch initialization in the view model's scope, so clearing that view model cancels the
 * work.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation.launch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun launchScreenEffect(viewModel: LaunchViewModel, onContinue: () -> Unit, onError: () -> Unit) {
    viewModel.viewModelScope.launch {
        viewModel.initializeLaunchSafe(onContinue, onError)
    }
}
