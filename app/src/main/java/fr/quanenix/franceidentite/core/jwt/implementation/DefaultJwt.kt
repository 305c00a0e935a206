/*
 * Reads a JWT's payload into a requested class and can check its signature against a certificate
 * stored as an app asset. getPayload splits the token and decodes the header's alg and the payload
 * from base64url, and it turns any parse failure into a Cev.Exception. When asked to, verify picks
 * the matching Algorithm entry, loads the X.509 certificate, reshapes an EC signature into DER
 * form and runs java.security.Signature over header.payload. Any failure, and any false result,
 * ends in a Cev.Exception with the invalid-token reason.
 */
package fr.quanenix.franceidentite.core.jwt.implementation

import android.util.Base64
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.Algorithm
import fr.quanenix.franceidentite.core.jwt.implementation.parser.JwtParser
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.utils.string.decodeBase64Url
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.serialization.json.Json

internal class DefaultJwt(storageLazy: Lazy<Storage>) : Jwt {

    private val storage by storageLazy

    override suspend fun <T : Any> getPayload(
        type: Class<T>,
        jwt: String,
        verifySignature: Boolean,
    ): T {
        val alg: String
        val payload: T
        val message: String
        val signature: String

        try {
            // The indexes 0 to 2 below assume the header.payload.signature form. A token with
            // fewer parts throws IndexOutOfBounds, which the catch turns into Cev.Exception.
            val parts: List<String> = jwt.split(".")
            alg = Json.parseJson<JwtParser.Header>(parts[0].decodeBase64Url().decodeToString())
                .alg
            payload = parseJson(type, parts[1].decodeBase64Url().decodeToString())
            // The signed input is the base64url text of header and payload joined by a dot, not
            // their decoded bytes.
            message = parts[0] + "." + parts[1]
            signature = parts[2]
        } catch (throwable: Throwable) {
            Logger.error("Error while parsing JWT", throwable)
            throw Cev.Exception(message = "Error while parsing JWT")
        }

        if (verifySignature) {
            verify(alg, message, signature)
        }

        return payload
    }

    private suspend fun verify(alg: String, message: String, signature: String) {
        var isSignatureVerified = false

        // An alg with no entry in Algorithm.list is rejected before any certificate work.
        val algorithm = Algorithm.list.firstOrNull { it.id == alg }
            ?: throw Cev.Exception(reason = Cev.InvalidJwtTokenReason)

        val cert = (storage as DefaultStorage).asset(
            name = "certificates/de.sgin.crt",
        ).readText()

        val messageBinary: ByteArray = message.toByteArray()
        val signatureBinary: ByteArray = signature.decodeBase64Url()
        var encodedSignature: ByteArray? = null

        val algorithmName = algorithm.algName

        try {
            val certificate = cert.toByteArray().inputStream().use {
                CertificateFactory.getInstance("X.509")
                    .generateCertificate(it) as X509Certificate
            }
            when (certificate.publicKey.algorithm) {
                "EC" -> {
                    // Converts the raw R || S signature into an ASN.1 DER sequence
                    val half = signatureBinary.size / 2

                    // DER integers are minimal: a raw half's leading zero bytes are dropped (a
                    // DER parser refuses them): about one signature in 128 has one.
                    var rawR = signatureBinary.copyOfRange(0, half).dropWhile { it == 0.toByte() }.toByteArray()
                    var rawS = signatureBinary.copyOfRange(half, signatureBinary.size).dropWhile { it == 0.toByte() }.toByteArray()

                    // A DER INTEGER is signed, so a half whose top bit is set gets a 0x00 prefix
                    // to stay positive. For example, 32 bytes starting 0x9A become 33.
                    if ((rawR[0].toInt() and 0xFF) >= 0x80) {
                        rawR = byteArrayOf(0x00) + rawR
                    }
                    val r = byteArrayOf(0x02) + byteArrayOf(rawR.size.toByte()) + rawR

                    if ((rawS[0].toInt() and 0xFF) >= 0x80) {
                        rawS = byteArrayOf(0x00) + rawS
                    }

                    val s = byteArrayOf(0x02) + byteArrayOf(rawS.size.toByte()) + rawS

                    // Lengths are written as one byte. For a 64-byte P-256 signature with both
                    // halves padded, r and s are 35 bytes each, which gives 0x30 0x46 and 72 bytes
                    // in all.
                    encodedSignature = byteArrayOf(0x30) + byteArrayOf((r.size + s.size).toByte()) + r + s
                }

                "RSA" -> {
                    encodedSignature = signatureBinary
                }
            }

            val verifier = Signature.getInstance(algorithmName)
            verifier.initVerify(certificate)
            verifier.update(messageBinary)
            isSignatureVerified = verifier.verify(encodedSignature)
        } catch (throwable: Throwable) {
            Logger.error("Can't verify signature", throwable)
        }

        // A caught exception and a false verify result both end up at this throw.
        if (isSignatureVerified.not()) throw Cev.Exception(reason = Cev.InvalidJwtTokenReason)
    }
}
