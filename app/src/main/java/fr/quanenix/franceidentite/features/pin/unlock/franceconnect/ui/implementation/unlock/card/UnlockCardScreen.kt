package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel

/** The card of [unlock] reset once its web login passed: its new PIN written, then the unlock completed. */
@Composable
internal fun UnlockCardScreen(
    unlock: Unlock.Transaction,
    viewModel: UnlockCardViewModel = koinViewModel(),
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
    CardReader.Screen(CardReader.Mode.Write, { viewModel.getSession(unlock) }, { viewModel.complete() })
}
