/*
 * Builds a suspending handler that clears a provider's can value.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc

import fr.quanenix.franceidentite.features.cardreader.core.CardReader

/**
 * With a null provider the handler does nothing.
 */
fun clearCanProvider(canProvider: CardReader.CanProvider?): suspend (Unit) -> Unit = {
    if (canProvider != null) {
        canProvider.can = null
    }
}
