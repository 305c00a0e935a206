package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.trigger
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The card's NFC read: the reading dialog's status, the steps the card went through (their
 * labels), and [onContinue] once the card is read. A limited device shows its warning.
 */
class CardReaderNfcViewModel(val labels: Labels, val compatibility: Compatibility) : ViewModel() {

    val status = DefaultLive<Nfc.ReadStatus>(Nfc.ReadStatus.None)

    val nfcReadStatus = DefaultLive<List<List<String>>>(emptyList())

    val onContinue = MutableSharedFlow<Unit>()

    val isLimited get() = compatibility.isLimited

    private var read: Job? = null

    fun read(cardReader: CardReader) {
        read?.cancel()
        nfcReadStatus.value = emptyList()
        status.value = Nfc.ReadStatus.Pending
        read = viewModelScope.launch {
            try {
                cardReader.readCard { onReadStatus(it) }
                status.value = Nfc.ReadStatus.Success
                onContinue.emit(Unit)
            } catch (exception: CancellationException) {
                // A read cancelled, by the user or by a new read, is no error.
            } catch (throwable: Throwable) {
                status.value = Nfc.ReadStatus.Retry
                throwable.trigger()
            }
        }
    }

    fun cancel(cardReader: CardReader) {
        read?.cancel()
        status.value = Nfc.ReadStatus.None
    }

    // Each step of the card shows its label once in a row.
    private fun onReadStatus(readStatus: CardReader.NfcReadStatus) {
        status.value = Nfc.ReadStatus.Reading
        val label = when (readStatus) {
            CardReader.NfcReadStatus.AUTHENTICATE -> Labels.NfcStatusConnectionCard
            CardReader.NfcReadStatus.VERIFY_PIN -> Labels.NfcStatusVerifyPin
            CardReader.NfcReadStatus.READ_DATA -> Labels.NfcStatusReadData
            CardReader.NfcReadStatus.RESET_PIN -> Labels.NfcStatusResetPin
            CardReader.NfcReadStatus.DONE -> Labels.NfcStatusDone
            CardReader.NfcReadStatus.UNKNOWN -> Labels.NfcStatusUnknown
        }.from(labels)
        if (nfcReadStatus.value.lastOrNull() != label) nfcReadStatus.value = nfcReadStatus.value + listOf(label)
    }
}
