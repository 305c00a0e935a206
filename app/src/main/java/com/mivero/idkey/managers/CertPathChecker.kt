package com.mivero.idkey.managers

import java.security.cert.Certificate
import java.security.cert.PKIXCertPathChecker
import java.security.cert.X509Certificate

class CertPathChecker : PKIXCertPathChecker() {

    private val supportedExtensions: Set<String> = setOf("2.5.29.16",
        "2.5.29.15",
        "2.5.29.19",
        "1.3.6.1.5.5.7.1.1",
        "2.5.29.32",
        "2.5.29.35",
        "2.5.29.14")

    /**
     * Forward checking is supported, so init keeps no state between certificates.
     */
    override fun isForwardCheckingSupported(): Boolean {
        return true
    }

    override fun getSupportedExtensions(): Set<String> {
        return supportedExtensions
    }

    override fun init(forward: Boolean) {
    }

    override fun check(cert: Certificate?, unresolvedCritExts: MutableCollection<String>?) {
        // Throws ClassCastException for a null or non-X.509 certificate.
        val certX509 = cert as X509Certificate

        // This certificate is okay if the extension is not present
        certX509.getExtensionValue("2.5.29.16") ?: return

        // The extension IS present: mark it as handled if a collection was given
        unresolvedCritExts?.remove("2.5.29.16")
    }
}
