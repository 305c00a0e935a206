package com.mivero.tap2check.common.verification.attestation.android

import com.mivero.tap2check.common.crypto.PkcsLoader
import com.mivero.tap2check.common.exception.SdkErrorCode as Tap2CheckErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.verification.attestation.AttestationData
import java.security.cert.X509Certificate
import java.util.Optional
import org.bouncycastle.asn1.ASN1Enumerated
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.ASN1TaggedObject

/**
 * An Android key attestation: the chain (the attested key's certificate first) and the key
 * description of its extension: the security level, the challenge, and the lists of the key's
 * properties enforced by the software and by the secure hardware (TEE).
 */
class AndroidAttestationData(certificates: List<X509Certificate>, description: ASN1Sequence) :
    AttestationData(certificates) {
    val attestationVersion: Int = (description.getObjectAt(0) as ASN1Integer).intValueExact()
    val attestationSecurityLevel: Int = (description.getObjectAt(1) as ASN1Enumerated).intValueExact()
    val attestationChallenge: ByteArray = (description.getObjectAt(4) as ASN1OctetString).octets
    val softwareEnforced = AuthorizationList(description.getObjectAt(6) as ASN1Sequence)
    val teeEnforced = AuthorizationList(description.getObjectAt(7) as ASN1Sequence)

    /** The key's properties, each under its tag; only the calling app's identity (709) is read. */
    class AuthorizationList(list: ASN1Sequence) {
        val attestationApplicationId: Optional<AttestationApplicationId> = Optional.ofNullable(
            list.map { it as ASN1TaggedObject }.firstOrNull { it.tagNo == 709 }?.let {
                AttestationApplicationId(der((it.explicitBaseObject as ASN1OctetString).octets) as ASN1Sequence)
            }
        )
    }

    /** The app that made the key: its packages, and the digests of its signing certificates. */
    class AttestationApplicationId(sequence: ASN1Sequence) {
        val packageInfo: List<PackageInfo> = (sequence.getObjectAt(0) as ASN1Set).map {
            val info = it as ASN1Sequence
            PackageInfo(String((info.getObjectAt(0) as ASN1OctetString).octets), (info.getObjectAt(1) as ASN1Integer).value.toLong())
        }
        val signingCertificatesDigests: List<ByteArray> =
            (sequence.getObjectAt(1) as ASN1Set).map { (it as ASN1OctetString).octets }
    }

    class PackageInfo(val packageName: String, val version: Long)

    companion object {
        const val KEY_ATTESTATION_OID = "1.3.6.1.4.1.11129.2.1.17"

        private fun der(bytes: ByteArray): ASN1Primitive = ASN1InputStream(bytes).use { it.readObject() }

        /** Reads the chain (Base64 DER, the leaf first) and the leaf's key description. */
        @Throws(Tap2CheckException::class)
        fun extract(attestation: List<String>): AndroidAttestationData {
            val certificates = try {
                attestation.map { PkcsLoader.loadCertificateFromPem(it) }
            } catch (e: Exception) {
                throw Tap2CheckException(Tap2CheckErrorCode.ATTESTATION_PARSING_ERROR, "Failed when extract certificate : $e")
            }
            // An empty attestation list is rejected here. Only certificates[0], the leaf, is
            // searched for the extension.
            if (certificates.isEmpty()) {
                throw Tap2CheckException(Tap2CheckErrorCode.ATTESTATION_PARSING_ERROR, "No certificate in the attestation")
            }
            val extensionValue = certificates[0].getExtensionValue(KEY_ATTESTATION_OID)
                ?: throw Tap2CheckException(
                    Tap2CheckErrorCode.ATTESTATION_PARSING_ERROR,
                    "The key attestation extension data is not found"
                )
            return try {
                // getExtensionValue returns the extension wrapped in a DER OCTET STRING. It is
                // therefore unwrapped once before the inner SEQUENCE is read.
                AndroidAttestationData(certificates, der((der(extensionValue) as ASN1OctetString).octets) as ASN1Sequence)
            } catch (e: Exception) {
                throw Tap2CheckException(
                    Tap2CheckErrorCode.ATTESTATION_PARSING_ERROR,
                    "Failed when extract certificate : $e"
                )
            }
        }
    }
}
