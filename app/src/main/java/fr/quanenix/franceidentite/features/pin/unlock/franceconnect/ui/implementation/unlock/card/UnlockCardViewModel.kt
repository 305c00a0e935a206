/*
 * Drives the card write for an unlock transaction. getSession resets the transaction through
 * FranceConnect, keeps the updated copy and builds the card session from it. complete then sends
 * that copy's token and signals success on onSuccess, so getSession must run first.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect

import kotlinx.coroutines.flow.MutableSharedFlow

internal class UnlockCardViewModel(
    private val franceConnect: FranceConnect
) : ViewModel() {

    /**
     * Only getSession sets this, so reading it in complete before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updatedTransaction: Unlock.Transaction

    /**
     * This flow has no replay or buffer, so a value emitted while nothing collects is lost.
     */
    val onSuccess = MutableSharedFlow<Unit>()

    // Resets the transaction and builds the session from the updated one
    suspend fun getSession(
        transaction: Unlock.Transaction
    ): Authentication.Session {
        updatedTransaction = franceConnect.processReset(transaction)
        return Authentication.Session(
            id = updatedTransaction.sessionId,
            scenarioId = updatedTransaction.scenarioId
        )
    }

    fun complete() {
        viewModelScope.launchSafe {
            franceConnect.complete(updatedTransaction.token)
            onSuccess.emit(Unit)
        }
    }
}
