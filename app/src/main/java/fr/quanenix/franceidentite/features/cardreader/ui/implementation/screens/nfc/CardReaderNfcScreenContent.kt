package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.material.Text
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import org.koin.androidx.compose.koinViewModel

/**
 * The card's NFC read: it starts as the screen shows, lists the steps the card went through, offers
 * a new read after a failed one, and [onContinue] follows once the card is read.
 */
@Composable
internal fun CardReaderNfcScreen(cardReader: CardReader, model: CardReaderNfcViewModel = koinViewModel(), onContinue: () -> Unit) {
    val status by model.status.observe()
    val steps by model.nfcReadStatus.observe()
    LaunchedEffect(Unit) { cardReaderNfcScreenAction(model, cardReader, 0)() }
    CollectEffect(model.onContinue, onContinueAction(onContinue))
    Screen(
        title = Labels.NfcStatusReadTitle,
        banner = if (model.isLimited) `ComposableSingletons$CardReaderNfcScreenKt`.lambda_1 else null,
        bottomBar = if (status == Nfc.ReadStatus.Retry) {
            { Button(Labels.NfcRetryScan, expanded = true, onClick = cardReaderNfcScreenAction(model, cardReader, 1)) }
        } else {
            null
        },
    ) {
        `ComposableSingletons$CardReaderNfcScreenKt`.lambda_2(this)
        steps.forEach { Text(it.joinToString(" ")) }
    }
}
