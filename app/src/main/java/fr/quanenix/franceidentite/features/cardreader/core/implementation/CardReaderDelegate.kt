/*
 * Passes the card-reader SDK's read callbacks on to the read under way in DefaultCardReader. Each
 * SDK status becomes an NfcReadStatus for the operation's liveDataCallback. A success clears
 * readCardOperation and then resumes the suspended readCard caller. An error goes to
 * handleTraceParent and then to OnReadCardError on an IO coroutine. When readCardOperation is
 * null, statuses and successes are dropped.
 */
package fr.quanenix.franceidentite.features.cardreader.core.implementation

import com.mivero.idcardreader.api.IDKCardStatus
import com.mivero.idcardreader.api.ReadCardCallback
import com.mivero.idcardreader.exceptions.CardReaderException
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Hands what the card-reader SDK tells of a card read to the read under way of [defaultCardReader].
 */
internal class CardReaderDelegate(val defaultCardReader: DefaultCardReader) : ReadCardCallback {

    /**
     * The when covers five SDK statuses and never yields UNKNOWN; with no operation held, the safe
     * calls skip the callback.
     */
    override fun onReadCardStatus(status: IDKCardStatus) {
        defaultCardReader.readCardOperation?.liveDataCallback?.invoke(
            when (status) {
                // Card connection and secure channel are shown to the user as a single
                // AUTHENTICATE step.
                IDKCardStatus.CONNECTION_CARD, IDKCardStatus.SECURE_CHANNEL -> CardReader.NfcReadStatus.AUTHENTICATE
                IDKCardStatus.VERIFY_PIN -> CardReader.NfcReadStatus.VERIFY_PIN
                IDKCardStatus.READ_DATA -> CardReader.NfcReadStatus.READ_DATA
                IDKCardStatus.RESET_PIN -> CardReader.NfcReadStatus.RESET_PIN
                IDKCardStatus.DONE -> CardReader.NfcReadStatus.DONE
            },
        )
    }

    override fun onReadCardSuccess(result: String) {
        // Clearing the field before resuming ensures a later success finds no operation, so the
        // continuation is never resumed twice (that would throw).
        val operation = defaultCardReader.readCardOperation ?: return
        defaultCardReader.readCardOperation = null
        operation.callback.resume(Unit)
    }

    override fun onReadCardError(error: CardReaderException) {
        // This runs on the SDK's calling thread, before the IO coroutine is launched.
        defaultCardReader.handleTraceParent(error)
        // The scenario may have to be initialized again (a network call) before the read fails.
        CoroutineScope(Dispatchers.IO).launch { OnReadCardError(defaultCardReader, error)() }
    }
}
