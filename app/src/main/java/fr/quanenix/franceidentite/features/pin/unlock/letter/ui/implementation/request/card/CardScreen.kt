package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import org.koin.androidx.compose.koinViewModel

/** The card read for a letter's request: it opens the unlock's transaction, handed to [onSuccess]. */
@Composable
fun CardScreen(
    model: CardViewModel = koinViewModel(),
    onSuccess: (Unlock.Transaction) -> Unit,
) {
    CardReader.Screen(prepare = { CardScreenSession(model) }, onRead = { onSuccess(model.transaction) })
}
