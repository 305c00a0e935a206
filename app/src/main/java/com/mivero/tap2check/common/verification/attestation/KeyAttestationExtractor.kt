package com.mivero.tap2check.common.verification.attestation

import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import com.mivero.tap2check.common.verification.attestation.ios.extractIosAttestation

/**
 * Reads a peer's attestation as its engine's class id says: 1 an Android key attestation (the
 * chain, the leaf first), any other an App Attest attestation object.
 */
class KeyAttestationExtractor(val classId: Int) {
    @Throws(Tap2CheckException::class)
    fun extractKeyAttestation(attestation: List<String>): AttestationData =
        if (classId == 1) AndroidAttestationData.extract(attestation) else extractIosAttestation(attestation)
}
