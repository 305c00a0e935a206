/*
 * Requests an authentication session from Attestation and keeps its login challenge for later
 * reads.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.authentication.core.Authentication

class CardViewModel(
    private val attestation: Attestation,
) : ViewModel() {
    /**
     * Reading this before getSession has run throws UninitializedPropertyAccessException.
     */
    lateinit var login: String

    suspend fun getSession(
        withPicture: Boolean,
    ): Authentication.Session {
        val session = attestation.authenticate(withPicture)
        // Each call overwrites it with the newest session's challenge.
        login = session.loginChallenge
        return session
    }
}
