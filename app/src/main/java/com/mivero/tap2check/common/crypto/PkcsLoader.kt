package com.mivero.tap2check.common.crypto

import com.mivero.tap2check.common.exception.CertificateDecodingException
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64

/** Reads the trusted certificates of a tap: PEM text, or the bare Base64 of the DER. */
object PkcsLoader {
    @JvmStatic
    fun loadCertificateFromPem(pem: String): X509Certificate = try {
        val base64 = pem.replace(Regex("-----(BEGIN|END) CERTIFICATE-----|\\s"), "")
        CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(Base64.getDecoder().decode(base64))) as X509Certificate
    } catch (e: Exception) {
        throw CertificateDecodingException("failed when decoding certificate: $e")
    }
}
