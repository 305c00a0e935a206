// Part of the server stand-in: the issuer that signs the JWTs the app reads (identity, attestation).
package stubs

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.DefaultCev
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * The issuer of the server stand-in: signs JWTs (ES256, the signature as raw R || S) with the key
 * whose certificate the app ships as the asset certificates/de.sgin.crt, a self-signed one made
 * for the stand-in.
 */
object Issuer {
    private val pkcs8 = """
            MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQg8OwNJvuj1T2wuaBh
            qySGcFZa2SHMa7KfuF4E9SE2U7KhRANCAASRBYfD8B+QteMr8g71/EF4neXJU566
            ttbWbObSNc8N9ZLQYvI+RXTVhfhwYXO0GHHxJsKQKFsYbGDJas5NKq5P
            """.trimIndent().trim()

    private val key = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pkcs8)))

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    fun jwt(payload: String, alg: String = "ES256"): String {
        val message = encode("""{"alg":"$alg","typ":"JWT"}""".toByteArray()) + "." + encode(payload.toByteArray())
        val signature = Signature.getInstance("SHA256withECDSAinP1363Format").apply {
            initSign(key)
            update(message.toByteArray())
        }.sign()
        return message + "." + encode(signature)
    }

    /**
     * A 2D-Doc 105 of the [manifest] (id, version; the app's asset manifests/<id>.xml) holding [data],
     * signed with this key under the certificate reference FR09STUB (the app's asset
     * certificates/FR09STUB.crt, the same certificate as de.sgin.crt): its Base32 text.
     */
    fun cev(manifest: ByteArray, data: Map<String, Any?>): String = runBlocking {
        DefaultCev(null, ResourceProvider(object : Cev.ResourceProvider {
            override suspend fun getKey(key: String) = "-----BEGIN PRIVATE KEY-----\n$pkcs8\n-----END PRIVATE KEY-----\n"
            fun asset(path: String) = RuntimeEnvironment.getApplication().assets.open(path).reader().readText()
            override suspend fun getCertificate(key: String) = asset("certificates/$key.crt")
            override suspend fun getManifest(key: String) = asset("manifests/$key.xml")
        })).encode(Cev.Document.Type.DOC_105, manifest, "FR09STUB", data).decodeToString()
    }
}
