package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun UnlockCardScreen(
    viewModel: UnlockCardViewModel,
    onSuccess: () -> Unit
) {
    // Keyed on Unit, so the collector starts once per composition and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        // The shared flow has no replay, so an emission made before this collector starts is lost.
        viewModel.onSuccess.collectLatest {
            onSuccess.invoke()
        }
    }
}
