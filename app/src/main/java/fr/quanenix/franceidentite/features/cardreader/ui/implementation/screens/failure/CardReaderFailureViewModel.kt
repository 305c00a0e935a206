/*
 * Holds the card reader error code taken from the current error's causes.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.features.cardreader.core.CardReader

class CardReaderFailureViewModel : ViewModel() {
    /**
     * Set once when the model is created; the safe cast leaves it null without a matching cause.
     */
    val code: String? = Error.current.findCause { it is CardReader.Exception }.let { it as? CardReader.Exception }?.code
}
