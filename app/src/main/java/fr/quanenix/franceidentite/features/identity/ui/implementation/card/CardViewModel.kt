/*
 * Adapts the identity's current session into an Authentication.Session that uses the PacaPin
 * suite, and keeps the session actor's own id aside in sessionId.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.card

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity

class CardViewModel(private val identity: Identity) : ViewModel() {

    /**
     * This is set only by getSession, so reading it before that call completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionId: String

    suspend fun getSession(): Authentication.Session {
        // The cast throws ClassCastException for any Identity that is not a DefaultIdentity.
        val sessionActor = (identity as DefaultIdentity).getSession()
        sessionId = sessionActor.id
        return Authentication.Session(
            id = sessionActor.transactionId,
            afSuite = Authentication.AFSuite.PacaPin
        )
    }

}
