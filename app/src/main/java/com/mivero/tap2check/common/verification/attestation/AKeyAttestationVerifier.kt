package com.mivero.tap2check.common.verification.attestation

import com.mivero.tap2check.common.verification.RouteDatabase
import java.security.PublicKey
import java.security.cert.X509Certificate

/**
 * Checks a peer's key attestation against the trusted certificates and the challenge that the
 * attestation must carry (the hash of the attested time), and gives the attested public key.
 */
abstract class AKeyAttestationVerifier(trustedCertificates: ArrayList<X509Certificate>) {
    /** The challenge the attestation must carry. */
    var sentChallenge: ByteArray? = null

    /** The peer app's version where the attestation names one (App Attest), else null. */
    var version: String? = null

    protected val trustList = RouteDatabase(trustedCertificates)

    abstract fun verify(data: AttestationData, strict: Boolean): PublicKey
}
