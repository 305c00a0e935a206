/*
 * Verifies document signatures against X.509 certificates kept in app assets. verify101 and
 * verify105 take the signed bytes, signature, signing time and certificate file name from a
 * document's struct. They load the certificate through generateCertificate and hand everything to
 * verify, which checks validity at signing time, then the SHA-256 ECDSA or RSA signature. Any
 * exception makes them return false.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.signature

import android.security.keystore.KeyProperties

import fr.quanenix.franceidentite.features.scan.core.implementation.cev.DefaultCevResourceProvider
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc105

import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

class Signature(val resourceProvider: DefaultCevResourceProvider) {

    @Suppress("ReturnCount")
    fun verify(
        signedData: ByteArray,
        signature: ByteArray,
        signDate: Long,
        cert: X509Certificate
    ): Boolean {
        // Throws when signDate, read as epoch milliseconds, lies outside the certificate's
        // validity period.
        cert.checkValidity(Date(signDate))
        val algorithm = cert.publicKey.algorithm
        if (algorithm == KeyProperties.KEY_ALGORITHM_EC) {
            // Treats the signature as r then s of equal length, for example 64 bytes split into
            // two 32-byte halves, and re-encodes it as DER for the Java verifier.
            val rsSize = signature.size
            val r = signature.copyOfRange(0, rsSize / 2)
            val s = signature.copyOfRange(rsSize / 2, rsSize)

            // DER integers are signed: prefix 0x00 when the high bit is set
            val r2 = if ((r[0].toInt() and 0xff) >= 0x80) byteArrayOf(0x0) + r else r
            val s2 = if ((s[0].toInt() and 0xff) >= 0x80) byteArrayOf(0x0) + s else s

            // Each integer is tag 0x02 plus a one-byte length, and both then sit in a 0x30
            // SEQUENCE; two padded 33-byte halves give 70 content bytes.
            val seq = byteArrayOf(0x02, r2.size.toByte()) +
                    r2 +
                    byteArrayOf(0x02, s2.size.toByte()) +
                    s2
            val signature2 = byteArrayOf(0x30, seq.size.toByte()) + seq
            val verify = java.security.Signature.getInstance("SHA256withECDSA")
            verify.initVerify(cert)
            verify.update(signedData)
            return verify.verify(signature2)
        } else {
            // Any key algorithm other than EC is verified as RSA, with the signature used
            // unchanged.
            val verify = java.security.Signature.getInstance("SHA256withRSA")
            verify.initVerify(cert)
            verify.update(signedData)
            return verify.verify(signature)
        }
    }

    suspend fun generateCertificate(certFilename: String): X509Certificate {
        // Reads the named asset as text and parses it as X.509; a missing file or bad content
        // throws.
        val fileString = resourceProvider.cev.storage.asset("cev/certificates/$certFilename.crt")
            .readText()

        return ByteArrayInputStream(fileString.toByteArray()).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
        }
    }

    suspend fun verify101(document: Doc101): Boolean {
        return runCatching {
            val signedData = document.struct.signedData
            val signature = document.struct.binSignature
            val signDate = document.struct.signDate
            val certFilename: String = document.struct.caId + document.struct.certId

            val cert = generateCertificate(certFilename)
            verify(signedData, signature, signDate, cert)
        }.getOrElse { false }
    }

    suspend fun verify105(document: Doc105): Boolean {
        return runCatching {
            val digest = MessageDigest.getInstance("SHA-256")
            // Here the signed data is the header plus the SHA-256 digest of the message, which
            // verify hashes once more.
            val signedData = document.struct.header +
                    digest.digest(document.struct.message)
            val signature = document.struct.signature
            val signDate = document.struct.signDateTimestamp
            val certFilename: String =
                document.struct.certCountry + document.struct.certAcId + document.struct.certId

            val cert = generateCertificate(certFilename)
            verify(signedData, signature, signDate, cert)
        }.getOrElse { false }
    }
}
