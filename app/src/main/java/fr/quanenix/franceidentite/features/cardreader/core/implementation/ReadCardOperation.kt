package fr.quanenix.franceidentite.features.cardreader.core.implementation

import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import kotlinx.coroutines.CancellableContinuation

/**
 * The card read under way: [callback] resumes the caller of readCard when the read ends,
 * [liveDataCallback] gets each step of the reading.
 */
internal class ReadCardOperation(
    val callback: CancellableContinuation<Unit>,
    val liveDataCallback: (CardReader.NfcReadStatus) -> Unit,
)
