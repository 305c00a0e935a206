package fr.quanenix.franceidentite.core.biometric

import fr.quanenix.franceidentite.core.error.Error
import java.security.Signature

/**
 * This interface is a wrapper over a biometric prompting API.
 *
 */

interface Biometric {

    /**
     * Prompts the user, with [title] or the lock prompt's title, and tells whether the prompt
     * ended in success; [crypto], when given, is unlocked by the authentication.
     */
    suspend fun authentication(title: String? = null, crypto: Signature? = null): Boolean

    /**
     * A exception containing the [code] and the [description].
     */

    class Exception(val code: Int, val description: String) : Error.Exception()

}
