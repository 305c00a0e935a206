/*
 * Begins a FranceConnect unlock transaction, stores it, and returns an Authentication.Session
 * built from its session id.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect

class RequestCardViewModel constructor(
    private val franceConnect: FranceConnect,
) : ViewModel() {

    /**
     * Holds the transaction from the last getSession call; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transaction: Unlock.Transaction

    suspend fun getSession() = franceConnect.initializeTransaction()
            .also { transaction = it }
            .let { Authentication.Session(transaction.sessionId) }

}
