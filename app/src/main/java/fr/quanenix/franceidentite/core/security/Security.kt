package fr.quanenix.franceidentite.core.security

import com.mivero.secu.mobile.exception.AscpException
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import java.security.SecureRandom
import javax.crypto.SecretKey

/**
 * The device attestation and secure channel: set up before the app's server is called, set up
 * again when the server asks for it.
 */
interface Security {
    suspend fun init()

    suspend fun reinitialize()

    fun getSecureRandom(): SecureRandom

    fun aesGenerate(): SecretKey

    fun aesEncrypt(key: SecretKey, content: ByteArray): ByteArray

    // Moved from Security$Exception.java.
    class Exception(
        val ascpException: AscpException,
    ) : Error.Exception(
        cause = ascpException,
        fatal = ascpException.code == 7340290,
    ), TraceParent.Exception {
        // The trace parent is copied at construction, so later changes on the wrapped exception
        // are not reflected.
        override val traceParent: String? = ascpException.traceparent
    }
}
