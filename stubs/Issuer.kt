// Part of the server stand-in: the issuer that signs the JWTs the app reads (identity, attestation).
package stubs

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64

/**
 * The issuer of the server stand-in: signs JWTs (ES256, the signature as raw R || S) with the key
 * whose certificate the app ships as the asset certificates/de.sgin.crt, a self-signed one made
 * for the stand-in.
 */
object Issuer {
    private val key = KeyFactory.getInstance("EC").generatePrivate(
        PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(
            """
            MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQg8OwNJvuj1T2wuaBh
            qySGcFZa2SHMa7KfuF4E9SE2U7KhRANCAASRBYfD8B+QteMr8g71/EF4neXJU566
            ttbWbObSNc8N9ZLQYvI+RXTVhfhwYXO0GHHxJsKQKFsYbGDJas5NKq5P
            """.trim()
        ))
    )

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    fun jwt(payload: String, alg: String = "ES256"): String {
        val message = encode("""{"alg":"$alg","typ":"JWT"}""".toByteArray()) + "." + encode(payload.toByteArray())
        val signature = Signature.getInstance("SHA256withECDSAinP1363Format").apply {
            initSign(key)
            update(message.toByteArray())
        }.sign()
        return message + "." + encode(signature)
    }
}
