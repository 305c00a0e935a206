/*
 * Keeps the state of a card-reading screen: the step shown, the direction of the last move, the
 * entered CAN and a lock for setup. Extension functions in sibling files drive the reader and emit
 * the CAN through onComplete. Its methods cast the reader to DefaultCardReader.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import fr.quanenix.franceidentite.features.identity.core.Identity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

class CardViewModel(

    val cardReader: CardReader,

    val identity: Identity

) : ViewModel() {

    /// #region Member Properties

    val onComplete = MutableSharedFlow<String?>()

    /**
     * Null until resume or previous sets it; initializeScenario treats null like InitScenario and
     * starts the scenario.
     */
    val flow = DefaultLive<CardReader.Flow?>(null)

    var forward = true

    var can: String? = null

    val initializationMutex = Mutex()

    var initializeJob: Deferred<*>? = null

    /// #endregion

    override fun onCleared() {
        (cardReader as DefaultCardReader).clear()
    }

    fun resume() {
        forward = true
        flow.value = (cardReader as DefaultCardReader).currentFlow
    }

    /**
     * Moves back one step; when [skipCanOrMrz] is set, the CAN/MRZ step is stepped over as well.
     */
    fun previous(skipCanOrMrz: Boolean) {
        forward = false
        val reader = (cardReader as DefaultCardReader)
        val value = reader.previousFlow
        // When skipping, a second read of previousFlow takes the place of the CanOrMrz step.
        val flow = if (value == CardReader.Flow.CanOrMrz && skipCanOrMrz) {
            reader.previousFlow
        } else {
            value
        }
        this.flow.value = flow
    }
}
