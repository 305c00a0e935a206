package com.mivero.tap2check.common.verification.attestation.ios

import com.mivero.tap2check.common.verification.attestation.AttestationData
import java.security.cert.X509Certificate

/** An Apple App Attest attestation: its chain (x5c) and the fields of its authenticator data. */
class IOSAttestationData(certificates: List<X509Certificate>) : AttestationData(certificates) {
    var rpIdHash: ByteArray? = null
    var counter: ByteArray? = null
    var aaguid: ByteArray? = null
    var credentialId: ByteArray? = null
    var authData: ByteArray = ByteArray(0)
    var version: String = ""
}
