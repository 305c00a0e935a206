package fr.quanenix.franceidentite.core.biometric

import fr.quanenix.franceidentite.core.error.Error

/**
 * This interface is a wrapper over a biometric prompting API.
 *
 */

interface Biometric {

    /**
     * A exception containing the [code] and the [description].
     */

    class Exception(val code: Int, val description: String) : Error.Exception()

}
