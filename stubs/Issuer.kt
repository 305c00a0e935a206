// Part of the server stand-in: the issuer that signs the JWTs the app reads (identity, attestation).
package stubs

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.DefaultCev
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.apache.commons.codec.binary.Base32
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

    /**
     * A 2D-Doc "DC04" of [type] (a driving licence's statement: AB) holding [message], issued today in
     * France and signed with this key under the certificate reference FR09 STUB: its text.
     */
    fun dc(type: String, message: String): String {
        val days = "%04X".format(ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), LocalDate.now(ZoneOffset.UTC)))
        val signed = "DC04FR09STUB$days$days${type}01FR$message"
        val signature = Signature.getInstance("SHA256withECDSAinP1363Format").apply { initSign(key); update(signed.toByteArray()) }.sign()
        return signed + "\u001F" + Base32(0).encodeAsString(signature).trimEnd('=')
    }

    /**
     * The licence's information statement (RIR), a 2D-Doc of type AB that this key signs: the holder
     * (title M), the NEPH as its record number, valid (status 50) or not ([valid]), its categories.
     */
    fun rir(licence: Server.Licence, valid: Boolean = true): String = dc("AB", "6HM\u001D6G${licence.holder.first}\u001D60${licence.holder.second}\u001D" +
        "69${licence.birthDate.replace("/", "")}6APARIS\u001DAC${licence.neph}\u001DE4RIRE5${if (valid) "50" else "47"}E6${licence.categories.joinToString(" ")}\u001DE8010120241200090001")
}
