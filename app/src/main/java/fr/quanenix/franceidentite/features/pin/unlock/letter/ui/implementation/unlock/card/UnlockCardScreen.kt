package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The card written with the new PIN, over the reset's card scenario that the letter's confirmed
 * code opens; the request then completed, [onSuccess] follows.
 */
@Composable
fun UnlockCardScreen(model: UnlockCardViewModel = koinViewModel(), onSuccess: () -> Unit) {
    val scope = rememberCoroutineScope()
    CollectEffect(model.onSuccess, UnlockCardSuccessHandler(onSuccess))
    CardReader.Screen(CardReader.Mode.Write, prepare = model::getSession, onRead = { scope.launch { UnlockCardCompleteAction(model)(this) } })
}
