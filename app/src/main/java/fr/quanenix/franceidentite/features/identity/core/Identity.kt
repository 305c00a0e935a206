/*
 * Defines the contract for an identity feature, which authenticates from an authentication
 * session, checks validity, creates an identity, returns a serializable Session and clears state.
 */
package fr.quanenix.franceidentite.features.identity.core

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.serialization.Serializable

interface Identity {
    val isEnabled: Boolean

    suspend fun authenticate(session: Authentication.Session)

    suspend fun checkValidity(): Boolean

    fun clear()

    /**
     * Unlike authenticate, this takes the session as a plain String.
     */
    suspend fun createIdentity(isForceSecureActivation: Boolean, isSyncSecureActivation: Boolean, session: String)

    suspend fun getSession(): Session

    /**
     * An error related to biometrics
     */
    class BiometricException(cause: Throwable? = null, message: String? = null, traceOnRemote: Boolean = false, code: Int = 0) :
        Error.Exception(cause, message.orEmpty(), traceOnRemote)


    /**
     * Serializable, so kotlinx.serialization can encode and decode it.
     */
    @Serializable
    data class Session(val id: String, val transactionId: String, val duration: Long)
}
