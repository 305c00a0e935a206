// Part of the server stand-in: the travel identity's issuer (its 2D-Doc signer) and the two
// controllers (SNCF, OUIGO) the travel QR code is written for.
package stubs

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.DefaultCev
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider
import kotlinx.coroutines.runBlocking
import org.apache.commons.codec.binary.Base32
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64

/**
 * The travel identity's issuer: signs its 2D-Doc (105, manifest 4A4931: the civil status and the device's public key) with
 * the key of the certificate FR01TRSP, a self-signed one made for the stand-in that the app ships
 * as the asset certificates/FR01TRSP.crt (with the manifest as manifests/4A4931.xml). The
 * controllers hold the private halves of the app's assets transport/sncf-public-key.pem and
 * transport/ouigo-public-key.pem, made for the stand-in too.
 */
object TravelIssuer {
    private const val REFERENCE = "FR01TRSP"

    private val key = """
-----BEGIN PRIVATE KEY-----
MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgJBZRa410ED1/OwXd
kgdYXFB6qz8FfxX+AfNPqDaBOg+hRANCAAS9ODQEJC1yHcn8qPZvnLpo/rxmGfxb
CQDm2bi3NA2UGf2ripAB1puq4RQuQ3d8pi8Of5MiaKYpjilcOgkS/fK5
-----END PRIVATE KEY-----
    """.trimIndent()

    private val certificate = """
-----BEGIN CERTIFICATE-----
MIIBjjCCATSgAwIBAgIBAjAKBggqhkjOPQQDAjAmMSQwIgYDVQQDDBtUcmF2ZWwg
aWRlbnRpdHkgdGVzdCBpc3N1ZXIwHhcNMjYxMjE0MTQzMzQ5WhcNNDYxMjA5MTQz
MzQ5WjAmMSQwIgYDVQQDDBtUcmF2ZWwgaWRlbnRpdHkgdGVzdCBpc3N1ZXIwWTAT
BgcqhkjOPQIBBggqhkjOPQMBBwNCAAS9ODQEJC1yHcn8qPZvnLpo/rxmGfxbCQDm
2bi3NA2UGf2ripAB1puq4RQuQ3d8pi8Of5MiaKYpjilcOgkS/fK5o1MwUTAdBgNV
HQ4EFgQU+jeB5Eqw/hU8jnx9K1GvpM+7ZbswHwYDVR0jBBgwFoAU+jeB5Eqw/hU8
jnx9K1GvpM+7ZbswDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEA
8onx7wwVj0VwFa70F8OQeYLNFjMSknkT8uci3R37nqgCIF/duk24WN8E+QKqm0kU
QArarxZAgQqmadp9U9UFDFWq
-----END CERTIFICATE-----
    """.trimIndent()

    private val manifest = """<Root><Manifest><Fields><String name="name"/><String name="firstnames"/>
        <String name="usageName"><StringConstraints><Nillable/></StringConstraints></String><String name="birthdate"/>
        <String name="clé publique du mobile"/></Fields></Manifest><Extensions/></Root>"""

    private fun pkcs8(base64: String): PrivateKey =
        KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(base64)))

    /** The controllers' private keys, by the recipient names of the travel QR code. */
    val controllers: Map<String, PrivateKey> = mapOf(
        "SNCF" to pkcs8("MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgmX7Z1QnpC732ad8hOvKt1RqmI3iUkvUIFoYIXHpUcdShRANCAAR88NHRF6gwc29cK/QDtfaJLCNFV5t0K4DNWQg1Xeu2kyn7JH67FBt0LT+PIE6z9VKV4+FQpT5K08wsqH9gx5it"),
        "OUIGO" to pkcs8("MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgoVBNWkJ7HsqIt+a9KsAElfh+3GQvn4hj9rev4Njzo66hRANCAATnxoR62vl+Yi40nWEgibI1UhigzDjO1VNncTpyaGUb+6FMWrbSHa8rcyM3nUSHkoUFFDPnGLp7G0x/mp/EQ+eW"),
    )

    private val cev = DefaultCev(null, ResourceProvider(object : Cev.ResourceProvider {
        override suspend fun getCertificate(key: String) = certificate.takeIf { key == REFERENCE }
        override suspend fun getKey(key: String) = this@TravelIssuer.key.takeIf { key == REFERENCE }
        override suspend fun getManifest(key: String) = manifest.takeIf { key == "4A4931" }
    }))

    /** The travel identity of [holder] bound to the device's public key (X.509 encoded), a signed 2D-Doc. */
    fun document(holder: Server.Holder, device: ByteArray): ByteArray = runBlocking {
        cev.encode(Cev.Document.Type.DOC_105, byteArrayOf(0x4A, 0x49, 0x31), REFERENCE, mapOf("name" to holder.familyName,
            "firstnames" to holder.givenNames.joinToString(" "), "usageName" to null, "birthdate" to holder.birthdate,
            "clé publique du mobile" to Base32().encodeAsString(device)))
    }
}
