package com.mivero.tap2check.common.verification.attestation.ios

import com.google.iot.cbor.CborByteString
import com.google.iot.cbor.CborMap
import com.mivero.tap2check.common.Hasher
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.verification.attestation.AttestationData
import java.math.BigInteger
import java.security.PublicKey
import java.security.Signature

/**
 * Checks a peer's assertion with the key its attestation gave. Class id 1 (Android): the
 * assertion is the signature of the assertion data. Any other (App Attest): the assertion is a
 * CBOR map of the signature and the authenticator data; the signature is over the authenticator
 * data followed by the hash of the assertion data (the client data), the authenticator data names
 * the attested app (its rpIdHash) and its counter has gone past the attested one.
 */
class IosAssertionVerifier(val classId: Int) {
    var algorithm: String = "SHA256withECDSA"

    @Throws(Tap2CheckException::class)
    fun verify(publicKey: PublicKey, attestationData: AttestationData, assertionData: ByteArray, assertion: ByteArray) {
        val signed: ByteArray
        val signature: ByteArray
        var authenticatorData: ByteArray? = null
        if (classId == 1) {
            signed = assertionData
            signature = assertion
        } else {
            try {
                val map = CborMap.createFromCborByteArray(assertion)
                signature = (map.get("signature") as CborByteString).byteArrayValue()
                authenticatorData = (map.get("authenticatorData") as CborByteString).byteArrayValue()
            } catch (e: Exception) {
                throw Tap2CheckException(SdkErrorCode.ATTESTATION_PARSING_ERROR, "Failed when extracting the assertion: $e")
            }
            signed = authenticatorData + Hasher().hash(assertionData)
        }
        val valid = try {
            Signature.getInstance(algorithm).run {
                initVerify(publicKey)
                update(signed)
                verify(signature)
            }
        } catch (e: Exception) {
            false
        }
        if (!valid) {
            throw Tap2CheckException(SdkErrorCode.ASSERTION_CHECK_ERROR, "Failed when verifying the assertion")
        }
        if (authenticatorData != null) {
            val attested = attestationData as IOSAttestationData
            // rpIdHash is bytes 0–31, byte 32 the flags, the counter 33–36 (big-endian).
            if (authenticatorData.size < 37 || !authenticatorData.copyOfRange(0, 32).contentEquals(attested.rpIdHash)) {
                throw Tap2CheckException(SdkErrorCode.ASSERTION_CHECK_ERROR, "Failed when verifying the assertion: the rpIdHash is not the attested one")
            }
            if (BigInteger(1, authenticatorData.copyOfRange(33, 37)) <= BigInteger(1, attested.counter ?: ByteArray(0))) {
                throw Tap2CheckException(SdkErrorCode.ASSERTION_CHECK_ERROR, "Failed when verifying the assertion: the counter has not gone past the attested one")
            }
        }
    }
}
