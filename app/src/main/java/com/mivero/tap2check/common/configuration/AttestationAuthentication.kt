package com.mivero.tap2check.common.configuration

import com.mivero.tap2check.common.Authentication

/**
 * How a tap authenticates the phones: the mode, the trusted certificates (PEM) that the peer's
 * attestation chain must end in, and how long an attestation stays valid (seconds).
 */
class AttestationAuthentication(
    trustListChains: List<String>? = null,
    val authentication: Authentication = Authentication.ENCRYPTED_REQUEST,
    val attestationValidityDuration: Long = 300,
    val verifyCertificateChainLikeGoogle: Boolean = false,
) {
    val trustedCertificates: List<String>? = trustListChains
}
