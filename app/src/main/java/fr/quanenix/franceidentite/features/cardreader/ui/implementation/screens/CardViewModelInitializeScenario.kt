/*
 * Under the mutex, fetches a session, strips identity-based methods and suites when no identity is
 * stored, and then either authenticates with the stored identity or starts the reader scenario.
 * Cancellation is swallowed; any other error, including a null hasIdentity value, goes to
 * Error.trigger.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite.Companion.matches
import fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite.Companion.matchesIn
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/**
 * Prepares the session, then either authenticates with the stored identity
 * or initializes the reader scenario.
 *
 * @param getSession provides the authentication session
 */
suspend fun CardViewModel.initializeScenario(
    getSession: suspend () -> Authentication.Session
) = try {
    initializationMutex.withLock {
        val session = getSession()
        // Without a stored identity, the Identity method and any suite matching AFSuite.Identity
        // are removed from both the chosen value and the offered lists.
        if (!(identity as DefaultIdentity).hasIdentity.value!!) {
            if (session.method == Authentication.Method.Identity) {
                session.method = null
            }
            session.methods = session.methods?.filter { method ->
                method != Authentication.Method.Identity
            }
            if (matches(session.afSuite, Authentication.AFSuite.Identity)) {
                session.afSuite = null
            }
            session.afSuites = session.afSuites?.filterNot { suite ->
                matches(suite, Authentication.AFSuite.Identity)
            }
        }
        if ((identity as DefaultIdentity).hasIdentity.value!!) {
            // Device authentication needs Identity among the offered methods and a matching suite
            // among the offered suites. A null methods list gives false.
            val canDeviceAuthenticate = session.methods?.contains(
                Authentication.Method.Identity
            ) == true && matchesIn(Authentication.AFSuite.Identity, session.afSuites)
            if (canDeviceAuthenticate) {
                session.afSuite = Authentication.AFSuite.Identity
                session.method = Authentication.Method.Identity
                (identity as DefaultIdentity).authenticate(session)
                onComplete.emit(can)
                // Leaving here means the reader scenario is not started.
                return@withLock
            }
        }
        val value = flow.value
        // A later step is left as it is, so a repeated call does not restart the reader.
        if (value == null || value == CardReader.Flow.InitScenario) {
            (cardReader as DefaultCardReader).initializeScenario(session)
            resume()
        }
    }
} catch (exception: CancellationException) {
    // Do not handle cancellation.
} catch (throwable: Throwable) {
    Error.trigger(throwable)
}
