/*
 * Drives the card step of the email change. getSession fetches the email session, keeps its
 * sessionId and returns an authentication session keyed by the transactionId. send then submits
 * the address with that stored sessionId, so getSession must complete first.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.email.core.Email
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CardViewModel(
    private val email: Email
) : ViewModel() {
    /**
     * Set only by getSession. Calling send before getSession throws
     * UninitializedPropertyAccessException when the coroutine reads it.
     */
    private lateinit var sessionId: String

    suspend fun getSession(): Authentication.Session = email
        .getSession()
        .also { session ->
            sessionId = session.sessionId
        }
        .let {
            Authentication.Session(
                id = it.transactionId
            )
        }

    /**
     * Has no replay or buffer, so an emit with no collector is dropped. CardScreen's CollectEffect
     * must be collecting for onFinish to be called.
     */
    val onFinish = MutableSharedFlow<Unit>()

    /**
     * The email is always sent, certified by the card session (its id as idFrench).
     */
    fun send(emailValue: String) = viewModelScope.launchSafe {
        email.send(
            email = emailValue,
            force = true,
            idFrench = sessionId
        )
        // Reached only when email.send returns, so a failed send never signals the end of the
        // step.
        onFinish.emit(Unit)
    }
}
