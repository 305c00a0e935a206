/*
 * Turns the letter's pending request into an authentication session for the card step. getSession
 * reads the session id and token from the request, sends them to processReset, and builds the
 * Session from the returned transaction.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter

import kotlinx.coroutines.flow.MutableSharedFlow

class UnlockCardViewModel(val letter: Letter) : ViewModel() {
    /**
     * With no replay or buffer, an emit here waits for current collectors and is lost if nobody
     * collects.
     */
    val onSuccess = MutableSharedFlow<Unit>()

    suspend fun getSession(): Authentication.Session {
        val transaction =
            letter.run {
                // A missing request or a null field throws IllegalStateException before
                // processReset runs.
                val sessionId = request.value?.sessionId ?: error("sessionId can't be null")
                val token = request.value?.token ?: error("token can't be null")
                processReset(Unlock.Transaction(token = token, sessionId = sessionId))
            }

        // The session id comes from the transaction, not from the request.
        return Authentication.Session(transaction.sessionId, scenarioId = transaction.scenarioId)
    }
}
