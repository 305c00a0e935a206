/*
 * Starts a letter unlock transaction without an unlock id, keeps it, and wraps its session id in
 * an authentication session.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter

class CardViewModel(
    val letter: Letter
) : ViewModel() {

    /**
     * Only `getSession` sets this, so reading it before that call throws.
     */
    lateinit var transaction: Unlock.Transaction

    suspend fun getSession(): Authentication.Session {
        transaction = letter.initializeTransaction(null)
        return Authentication.Session(this@CardViewModel.transaction.sessionId)
    }
}
