/*
 * Builds a set of trust anchors from trusted certificates and validates certificate chains against
 * that set with the JDK PKIX validator. The set can also hold listener objects, which trigger
 * notifies. Verification casts the whole set to trust anchors, so it expects only anchors in the
 * set.
 */
package com.mivero.tap2check.common.verification

import com.mivero.tap2check.common.exception.CertificateVerificationException
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.verification.attestation.android.AndroidKeyAttestationVerifier.AndroidExtensionCertPathChecker
import fr.quanenix.franceidentite.core.storage.implementation.databases.UpdatePassphraseOnSecurityInit
import java.security.cert.CertPathValidator
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.time.Instant
import java.util.Date

class RouteDatabase {
    /**
     * Insertion-ordered. The primary constructor adds one TrustAnchor per trusted certificate, and
     * the Int constructor leaves the set empty.
     */
    val failedRoutes: LinkedHashSet<Any> = LinkedHashSet()

    constructor(trustedCertificates: ArrayList<X509Certificate>) {
        try {
            trustedCertificates.forEach { certificate ->
                certificate.checkValidity()
                // Passing null name constraints means the anchor places no name restrictions on
                // the chain.
                val trustAnchor = TrustAnchor(certificate, null)
                failedRoutes.add(trustAnchor)
            }
        } catch (e: CertPathValidatorException) {
            throw CertificateVerificationException("Failed when verifying the trusted certificate:+certificate invalid: ${e.message}")
        } catch (e: Exception) {
            throw Tap2CheckException(SdkErrorCode.INTERNAL_CRYPTO_ERROR, "Failed when verifying the trusted certificate: ${e.message}")
        }
    }

    // Notifies each registered listener in turn, working on a snapshot of the set.
    suspend fun trigger(value: Unit) {
        failedRoutes.toList().filterIsInstance<UpdatePassphraseOnSecurityInit>().forEach { listener ->
            listener.onEvent()
        }
    }

    @Throws(CertificateVerificationException::class, Tap2CheckException::class)
    fun verifyCertificateChain(
        chain: ArrayList<X509Certificate>,
        certPathChecker: AndroidExtensionCertPathChecker?
    ) {
        // Chains are checked at the current instant.
        val validationDate = Date.from(Instant.now())
        try {
            val path = CertificateFactory.getInstance("X.509").generateCertPath(chain)
            val validator = CertPathValidator.getInstance("PKIX")
            @Suppress("UNCHECKED_CAST")
            val parameters = PKIXParameters(failedRoutes as Set<TrustAnchor>).apply {
                date = validationDate
                // No CRL or OCSP lookup is made, so revoked certificates are not detected here.
                isRevocationEnabled = false
                // When a checker is given, it runs alongside the built-in PKIX checks.
                certPathChecker?.let { addCertPathChecker(it) }
            }
            // Check the certificate chain, exceptions will be thrown if the chain is not valid.
            validator.validate(path, parameters)
        } catch (e: CertPathValidatorException) {
            // Path failures become CertificateVerificationException, and any other error maps to
            // INTERNAL_CRYPTO_ERROR.
            throw CertificateVerificationException("certificate invalid: ${e.message}")
        } catch (e: Exception) {
            throw Tap2CheckException(SdkErrorCode.INTERNAL_CRYPTO_ERROR, "Failed when verifying the certificates chain : ${e.message}")
        }
    }

    constructor(variant: Int)
}
