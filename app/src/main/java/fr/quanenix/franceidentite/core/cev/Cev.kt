package fr.quanenix.franceidentite.core.cev

import fr.quanenix.franceidentite.core.error.Error
import java.security.PrivateKey

interface Cev {

    /**
     * Reads a 2D-Doc (raw, Base32, Base16 or Base45 text) and checks its signature.
     */
    suspend fun decode(bytes: ByteArray): Document

    /**
     * Writes a document of the given type for the manifest named by header (id and version), signed
     * with the configuration's key when the certificate reference is null or "00000000".
     */
    suspend fun encode(
        configuration: Configuration?,
        type: Document.Type,
        header: ByteArray,
        payload: String?,
        extensions: Map<String, Any?>
    ): ByteArray

    /**
     * The self-signing key (Cev$Configuration.java is its compiled form: validity 60, destination "device").
     */
    data class Configuration(val privateKey: PrivateKey)

    /**
     * A decoded document (Cev$Document.java is its compiled form).
     */
    data class Document(
        val type: Type,
        val header: Map<Any, Any?>,
        val information: Map<Any, Any?>,
        val extensions: Map<Any, Any?>,
    ) {
        enum class Type { DOC_101, DOC_105, DOC_ISO, UNKNOWN }
    }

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
