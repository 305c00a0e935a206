/*
 * Holds the transport session for the card registration flow. getSession must run before
 * downloadDocumentSafe, which reads the session that getSession stores.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.register.card

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport
import kotlinx.coroutines.flow.MutableSharedFlow

class TransportCardViewModel(
    val transport: Transport
) : ViewModel() {

    lateinit var session: Authentication.Session
    val onFinish = MutableSharedFlow<Unit>()

    suspend fun getSession(): Authentication.Session {
        // The cast fails unless transport is a DefaultTransport. The copy replaces the session's
        // methods with PhysicalCardOnPC alone.
        session = (transport as DefaultTransport)
            .getSession()
            .run { copy(methods = listOf(Authentication.Method.PhysicalCardOnPC)) }

        return session
    }
}
