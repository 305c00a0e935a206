package fr.quanenix.franceidentite.features.identity.core

import fr.quanenix.franceidentite.core.error.Error
import kotlinx.serialization.Serializable

interface Identity {
    /**
     * An error related to biometrics
     */
    class BiometricException(cause: Throwable?, message: String?, traceOnRemote: Boolean, code: Int) :
        Error.Exception(cause, message, traceOnRemote, code)


    /**
     * Serializable so a session can be encoded with kotlinx.serialization; duration is a Long
     * whose unit is not fixed here.
     */
    @Serializable
    data class Session(val id: String, val transactionId: String, val duration: Long)
}
