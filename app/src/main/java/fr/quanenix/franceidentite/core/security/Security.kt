package fr.quanenix.franceidentite.core.security

/**
 * The device attestation and secure channel: set up before the app's server is called, set up
 * again when the server asks for it.
 */
interface Security {
    suspend fun init()

    suspend fun reinitialize()
}
