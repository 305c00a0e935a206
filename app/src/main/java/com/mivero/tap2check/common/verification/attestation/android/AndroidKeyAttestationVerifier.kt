package com.mivero.tap2check.common.verification.attestation.android

import com.mivero.tap2check.common.exception.CertificateVerificationException
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.verification.attestation.AKeyAttestationVerifier
import com.mivero.tap2check.common.verification.attestation.AttestationData
import java.security.PublicKey
import java.security.cert.Certificate
import java.security.cert.PKIXCertPathChecker
import java.security.cert.X509Certificate

/**
 * Checks an Android key attestation: its chain ends in a trusted certificate, and its key
 * description carries the challenge sent; then gives the attested key.
 */
class AndroidKeyAttestationVerifier(private val trustedCertificates: ArrayList<X509Certificate>) :
    AKeyAttestationVerifier(trustedCertificates) {

    /**
     * strict checks the chain as Google's attestation samples do (each certificate valid and signed
     * by the next, the last one's key a trusted one's), else by PKIX up to the trusted anchors.
     */
    @Throws(CertificateVerificationException::class, Tap2CheckException::class)
    override fun verify(data: AttestationData, strict: Boolean): PublicKey {
        if (data !is AndroidAttestationData) {
            throw Tap2CheckException(SdkErrorCode.GENERIC_INTERNAL_ERROR, "The data not an android attestation data")
        }
        val chain = ArrayList(data.certificates)
        if (strict) {
            try {
                chain.forEachIndexed { i, certificate ->
                    certificate.checkValidity()
                    certificate.verify(chain.getOrElse(i + 1) { certificate }.publicKey)
                }
            } catch (e: Exception) {
                throw CertificateVerificationException("certificate invalid: ${e.message}")
            }
            if (trustedCertificates.none { it.publicKey == chain.last().publicKey }) {
                throw CertificateVerificationException("certificate invalid: the chain's root is not trusted")
            }
        } else {
            trustList.verifyCertificateChain(chain, AndroidExtensionCertPathChecker())
        }
        if (!data.attestationChallenge.contentEquals(sentChallenge)) {
            throw Tap2CheckException(
                SdkErrorCode.ASSERTION_CHECK_ERROR,
                "Failed when verifying attestation: the challenge is not the one expected"
            )
        }
        return chain[0].publicKey
    }

    /** Tells the PKIX check that the key attestation extension is this verifier's to read. */
    class AndroidExtensionCertPathChecker : PKIXCertPathChecker() {
        override fun init(forward: Boolean) = Unit

        override fun isForwardCheckingSupported() = true

        override fun getSupportedExtensions(): Set<String> = setOf(AndroidAttestationData.KEY_ATTESTATION_OID)

        override fun check(cert: Certificate, unresolvedCritExts: MutableCollection<String>) {
            unresolvedCritExts.remove(AndroidAttestationData.KEY_ATTESTATION_OID)
        }
    }
}
