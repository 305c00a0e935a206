package com.mivero.tap2check.common.verification.attestation

import java.security.cert.X509Certificate

/** What a peer's device attestation holds once extracted: its certificate chain, the leaf first. */
open class AttestationData(val certificates: List<X509Certificate>)
