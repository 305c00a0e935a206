package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc

import fr.quanenix.franceidentite.features.cardreader.core.CardReader

fun cardReaderNfcScreenAction(
    model: CardReaderNfcViewModel,
    cardReader: CardReader,
    classId: Int,
): () -> Unit = {
    // 0 and 1 start reading the card; any other value cancels it.
    when (classId) {
        // Both 0 and 1 lead to the same read call; every other class id cancels.
        0, 1 -> model.read(cardReader)
        else -> model.cancel(cardReader)
    }
}
