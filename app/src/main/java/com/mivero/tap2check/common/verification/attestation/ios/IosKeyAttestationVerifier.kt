/*
 * Checks an App Attest key attestation from an iOS device and returns the public key of its
 * attestation certificate, and parses the encoded attestation object into the data that check
 * reads. extractIosAttestation decodes the CBOR object, loads the x5c certificates and cuts
 * fixed-size fields out of authData. verify then checks the chain against the inherited trust list
 * and rebuilds the nonce from authData and the inherited sent challenge. It compares that nonce,
 * the counter, the AAGUID and the credential id with what the attestation holds, and any mismatch
 * ends in ASSERTION_CHECK_ERROR.
 */
package com.mivero.tap2check.common.verification.attestation.ios

import com.mivero.tap2check.common.Hasher
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.util.Base64
import com.google.iot.cbor.CborArray
import com.google.iot.cbor.CborByteString
import com.google.iot.cbor.CborMap
import com.mivero.tap2check.common.crypto.PkcsLoader
import com.mivero.tap2check.common.exception.SdkErrorCode as Tap2CheckErrorCode
import com.mivero.tap2check.common.verification.attestation.AKeyAttestationVerifier
import com.mivero.tap2check.common.verification.attestation.AttestationData
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo

/**
 * Object to handle the logic of the ios attestation verifier.
 */
class IosKeyAttestationVerifier(trustedCertificates: ArrayList<X509Certificate>) :
    AKeyAttestationVerifier(trustedCertificates) {
    val errorBase = "Failed when verifying attestation:"

    /**
     * Only IOSAttestationData is accepted; any other AttestationData is rejected as an internal
     * error rather than as a check failure.
     */
    override fun verify(data: AttestationData, strict: Boolean): PublicKey {
        if (data !is IOSAttestationData) {
            throw Tap2CheckException(
                SdkErrorCode.GENERIC_INTERNAL_ERROR,
                "The data not an ios attestation data"
            )
        }

        // Writes the inherited version into the data, or an empty string when it is null.
        data.version = version ?: ""
        val senderHasher = Hasher()
        // The chain is verified on a copy of the certificate list before any value from it is
        // used, and index 0 is then read as the attestation certificate.
        val certificateChain = ArrayList(data.certificates)
        trustList.verifyCertificateChain(certificateChain, null)

        // The nonce is the hash of authData followed by the hash of the sent challenge, so the
        // client data hash must be computed first.
        val clientDataHash = senderHasher.hash(sentChallenge ?: ByteArray(0))
        val nonceBuf = data.authData + clientDataHash
        val nonce = senderHasher.hash(nonceBuf)

        val attCert = certificateChain[0]
        // The expected nonce is held in the last 32 bytes of this certificate extension
        val extension = attCert.getExtensionValue(NONCE_OID)
        val receivedNonce = extension.copyOfRange(extension.size - 32, extension.size)

        // The comparison is byte for byte against 32 bytes, so the Hasher output must also be 32
        // bytes long to match.
        if (!nonce.contentEquals(receivedNonce)) {
            throw Tap2CheckException(
                SdkErrorCode.ASSERTION_CHECK_ERROR,
                "${errorBase} the nonce <${java.util.Base64.getEncoder().encodeToString(receivedNonce)}> is not equals to the expected nonce <${java.util.Base64.getEncoder().encodeToString(nonce)}>"
            )
        }

        val publicKey = attCert.publicKey
        // The DER SubjectPublicKeyInfo is unwrapped to the raw key bit string, and the hash of
        // those bytes must equal the credential id cut from authData.
        val publicKeyBytes =
            SubjectPublicKeyInfo.getInstance(publicKey.encoded).publicKeyData.bytes
        val credentialSent = senderHasher.hash(publicKeyBytes)

        // The counter must be all zero; ZERO_BYTES has 4 bytes, matching the 4 bytes
        // extractIosAttestation copies.
        if (!ZERO_BYTES.contentEquals(data.counter)) {
            throw Tap2CheckException(
                SdkErrorCode.ASSERTION_CHECK_ERROR,
                "$errorBase the counter ${java.util.Base64.getEncoder().encodeToString(data.counter)} is not equals to zero"
            )
        }
        // Both accepted values are 16 bytes: "appattestdevelop" is 16 ASCII bytes, and "appattest"
        // is 9 bytes padded with 7 zero bytes.
        if (!(AAGUID_DEVELOP.contentEquals(data.aaguid) || AAGUID_PRODUCTION.contentEquals(data.aaguid))) {
            throw Tap2CheckException(
                SdkErrorCode.ASSERTION_CHECK_ERROR,
                "$errorBase the aaguid ${java.util.Base64.getEncoder().encodeToString(data.aaguid)} is wrong"
            )
        }

        if (!credentialSent.contentEquals(data.credentialId)) {
            throw Tap2CheckException(
                SdkErrorCode.ASSERTION_CHECK_ERROR,
                "$errorBase the key id  ${java.util.Base64.getEncoder().encodeToString(credentialSent)} do not match with the credential id ${java.util.Base64.getEncoder().encodeToString(data.credentialId)}"
            )
        }
        return publicKey
    }

    companion object {
        const val NONCE_OID = "1.2.840.113635.100.8.2"
        val ZERO_BYTES = ByteArray(4)
        val AAGUID_DEVELOP = "appattestdevelop".toByteArray(Charsets.US_ASCII)
        val AAGUID_PRODUCTION = "appattest".toByteArray(Charsets.US_ASCII) + ByteArray(7)
    }
}

/**
 * Reads an App Attest attestation (moved out of the Dispatcher grab bag with the peer check): the
 * chain (x5c) and the authenticator data's fields.
 */
@Throws(Tap2CheckException::class)
fun extractIosAttestation(attestation: List<String>): IOSAttestationData {
    // Only the first list entry is decoded, and it must be standard Base64 of the CBOR attestation
    // object.
    val decoded = Base64.getDecoder().decode(attestation[0])
    return try {
        val attestationObject = CborMap.createFromCborByteArray(decoded)
        // These casts throw when attStmt, authData or x5c is absent or has another CBOR type, and
        // the catch turns that into ATTESTATION_PARSING_ERROR.
        val attStmt = attestationObject.get("attStmt") as CborMap
        val authData = (attestationObject.get("authData") as CborByteString).byteArrayValue()
        val x5c = attStmt.get("x5c") as CborArray
        val certificates = ArrayList<X509Certificate>()
        for (item in x5c.listValue()) {
            val encoded = Base64.getEncoder().encodeToString((item as CborByteString).byteArrayValue())
            certificates.add(PkcsLoader.loadCertificateFromPem(encoded))
        }
        // Fixed-size fields of the authenticator data
        val rpIdHash = ByteArray(32)
        // Offsets follow the WebAuthn authenticator data layout: rpIdHash at 0–31, a flags byte at
        // 32 (skipped), counter at 33–36, AAGUID at 37–52, a two-byte id length at 53–54 (not
        // read; 32 is used), and the credential id from 55. If authData is shorter than 87 bytes,
        // arraycopy throws, and that is reported as a parsing error.
        System.arraycopy(authData, 0, rpIdHash, 0, 32)
        val counter = ByteArray(4)
        System.arraycopy(authData, 33, counter, 0, 4)
        val aaguid = ByteArray(16)
        System.arraycopy(authData, 37, aaguid, 0, 16)
        val credentialId = ByteArray(32)
        System.arraycopy(authData, 55, credentialId, 0, 32)
        val iosData = IOSAttestationData(certificates)
        iosData.rpIdHash = rpIdHash
        iosData.counter = counter
        iosData.aaguid = aaguid
        iosData.credentialId = credentialId
        iosData.authData = authData
        iosData.version = ""
        iosData
    } catch (e: Exception) {
        // Every failure inside the try is reported with this code, and the message carries the
        // original exception's text.
        throw Tap2CheckException(
            Tap2CheckErrorCode.ATTESTATION_PARSING_ERROR,
            "Failed when extracting the key attestation: $e"
        )
    }
}
