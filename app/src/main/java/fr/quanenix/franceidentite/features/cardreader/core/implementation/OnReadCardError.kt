/*
 * Handles a failed card read. If the SDK flow is back at InitScenario and the session has a
 * scenario id, it reinitializes that scenario first. It then fails the pending readCard with the
 * mapped error and drops it.
 */
package fr.quanenix.franceidentite.features.cardreader.core.implementation

import com.mivero.idcardreader.exceptions.CardReaderException
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import kotlin.coroutines.resumeWithException

internal class OnReadCardError(
    private val reader: DefaultCardReader,
    private val cardException: CardReaderException,
) {
    suspend operator fun invoke() {
        val currentFlow = reader.currentFlow
        val scenarioId = reader.session?.scenarioId
        if (currentFlow == CardReader.Flow.InitScenario && scenarioId != null) {
            reader.initializeScenario(scenarioId)
        }
        reader.readCardOperation?.callback?.resumeWithException(reader.createError(cardException))
        reader.readCardOperation = null
    }
}
