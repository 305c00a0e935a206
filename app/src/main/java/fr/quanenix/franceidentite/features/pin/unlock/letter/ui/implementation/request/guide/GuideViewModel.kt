/*
 * Runs the guide step of the letter unlock. On creation it loads the attempts status into
 * `status`. On request it opens a transaction for an unlock id and sends it to one of two shared
 * flows, depending on whether the email is validated. Failures other than cancellation go to the
 * shared error handler.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GuideViewModel(
    val letter: Letter,
    email: Email
) : ViewModel() {

    val isEmailValidated = email.isValidated()
    /**
     * These flows have no replay, so an emission made while nothing is collecting is dropped.
     */
    val onEmail = MutableSharedFlow<Unlock.Transaction>()
    val onAddress = MutableSharedFlow<String>()

    /**
     * Stays null until the attempts status loads, and stays null if that load fails.
     */
    val status = DefaultLive<Any?>(null)

    init {
        viewModelScope.launch {
            try {
                status.value = letter.getAttemptsStatus()
            } catch (e: CancellationException) {
                // Cancellation is ignored
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    fun initTransaction(unlockId: String) {
        viewModelScope.launch {
            try {
                val transaction = letter.initializeTransaction(unlockId)
                // A validated email goes straight to the address step, otherwise the email step comes first
                when (isEmailValidated.value) {
                    // The address step receives only the token, while the email step receives the
                    // whole transaction.
                    true -> onAddress.emit(transaction.token)
                    false -> onEmail.emit(transaction)
                }
            } catch (e: CancellationException) {
                // Cancellation is ignored
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
