/*
 * Starts loading through the view model's initialize, which launches the work in viewModelScope
 * and returns at once.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import fr.quanenix.franceidentite.features.connect.core.Connect

internal suspend fun start(viewModel: LoadingViewModel, input: Connect.Data.Input) {
    viewModel.initialize(input)
}
