package fr.quanenix.franceidentite.core.cev

import fr.quanenix.franceidentite.core.error.Error

interface Cev {

    /**
     * Why a JWT is refused.
     */
    object InvalidJwtTokenReason

    /**
     * The app's error for a document, link or token it can't read or trust (Cev$Exception.java is
     * its compiled form).
     */
    class Exception(cause: Throwable? = null, message: String = cause?.message ?: "Unknown exception") :
        Error.Exception(cause, message) {

        /**
         * 9: login input parameters that can't be read; 10: no message; any other: a JWT signature
         * that is not correct.
         */
        constructor(type: Int) : this(
            message = when (type) {
                9 -> "Could not parse login input parameters"
                10 -> "Unknown exception"
                else -> "JWT Signature is not correct"
            }
        )

        constructor(reason: InvalidJwtTokenReason) : this(message = "JWT Signature is not correct")
    }
}
