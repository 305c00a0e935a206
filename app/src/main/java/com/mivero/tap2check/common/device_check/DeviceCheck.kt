/*
 * Checks a device's hardware key attestation and a signed assertion for Android or iOS, but only
 * when the authentication mode and caller call for it. The constructor parses the trusted root
 * certificates once, and both engines share them. verifyAttestationAndAssertion chooses an engine
 * from the attestation type and extracts the attestation data. It then checks that data against a
 * hashed challenge to obtain the attested public key, and uses that key to check the assertion
 * signature. getKeyStore is a separate path: it opens the platform keystore and requires the fixed
 * alias to be present.
 */
package com.mivero.tap2check.common.device_check

import com.mivero.tap2check.common.Authentication
import com.mivero.tap2check.common.configuration.T2CCaller
import com.mivero.tap2check.common.crypto.MiveroSecureRandom
import com.mivero.tap2check.common.crypto.PkcsLoader
import com.mivero.tap2check.common.exception.CertificateDecodingException
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.verification.attestation.AKeyAttestationVerifier
import com.mivero.tap2check.common.verification.attestation.AttestationData
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationEngine
import com.mivero.tap2check.common.verification.attestation.ios.IOSAttestationData
import com.mivero.tap2check.common.verification.attestation.ios.IosAttestationEngine

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.cert.X509Certificate
import java.util.ArrayList

import unnamed.Datamodel.AttestationType

class DeviceCheck(trustedCertPem: List<String>?, auth: Authentication) {

    private val checkingStates = CheckingStates(auth)

    private val trustedCertificates: ArrayList<X509Certificate> = arrayListOf()

    private val provider = "AndroidKeyStore"
    private val curveName = "secp256r1"
    private val signatureAlgorithm = "SHA256withECDSA"
    private val secureRandom = MiveroSecureRandom()
    private val alias = "prover-alias"
    init {
        // Certificates are parsed only when checks apply; otherwise, or when the list is null, the
        // trusted list stays empty.
        if (isDeviceCheckEnabled() && trustedCertPem != null) {
            try {
                for (certPem in trustedCertPem) {
                    val certificate =
                        PkcsLoader.loadCertificateFromPem(certPem)
                    trustedCertificates.add(certificate)
                }
            } catch (e: CertificateDecodingException) {
                // One undecodable PEM aborts construction with code 3, so a partially loaded trust
                // list is never kept.
                throw Tap2CheckException(3, "failed when decoding certificate")
            }
        }
    }

    // Whether the attestation checks apply to the configured authentication mode and caller
    private fun isDeviceCheckEnabled(): Boolean = when (checkingStates.authentication) {
        Authentication.NONE -> false
        Authentication.REQUEST_HEADER -> true
        // The encrypted modes enable checks for only one side: the plain variant for the verifier,
        // the session variant for the prover.
        Authentication.ENCRYPTED_REQUEST -> checkingStates.caller == T2CCaller.VERIFIER
        Authentication.ENCRYPTED_REQUEST_SESSION -> checkingStates.caller == T2CCaller.PROVER
    }

    @Throws(Tap2CheckException::class, KeyStoreException::class)
    fun getKeyStore(): KeyStore {
        val keyStore: KeyStore
        try {
            keyStore = KeyStore.getInstance(provider)
            // A null stream and password are what the AndroidKeyStore provider expects. Failures
            // from this and from getInstance become code 2.
            keyStore.load(null, null)
        } catch (exception: Exception) {
            throw Tap2CheckException(2, "failed when getting and loading the keystore: $exception")
        }
        if (!keyStore.containsAlias(alias))
            throw Tap2CheckException(2, "failed when loading the entry: no entry for the alias " + this.alias)
        return keyStore
    }

    fun verifyAttestationAndAssertion(attestationType: AttestationType, attestationChallenge: Long, attestation: ArrayList<String>, proximityCheckChallenge: ByteArray, saltForAssertion: String, additionalData: ByteArray, assertion: ByteArray): Pair<AndroidAttestationData?, IOSAttestationData?> {
        // When checks are disabled, no input is inspected and both slots are null, so callers
        // cannot tell the platform from the result.
        if (!isDeviceCheckEnabled()) {
            return Pair(null, null)
        }
        // 1: Android, 2: iOS
        val os: Int = when (attestationType) {
            AttestationType.ANDROID_INTEGRITY -> 1
            AttestationType.APPLE_ATTESTATION -> 2
            else -> throw Tap2CheckException(1, "Failed when getting os from an AttestationType object: invaiid AttestationType $attestationType")
        }
        // The challenge is hashed as its decimal text. For example, 42 becomes the UTF-8 bytes of
        // "42" before hashing, so the device must hash the same text form.
        val hashedAttestationChallenge = Hasher().hash(attestationChallenge.toString().toByteArray(Charsets.UTF_8))
        val attestationEngine = if (os == 1) {
            AndroidAttestationEngine(trustedCertificates)
        } else {
            IosAttestationEngine(trustedCertificates)
        }
        val attestationData: AttestationData = attestationEngine.keyAttestationExtractor.extractKeyAttestation(attestation)
        val keyAttestationVerifier: AKeyAttestationVerifier = attestationEngine.keyAttestationVerifier
        // Both verifier fields are set on the engine's shared verifier before verify reads them.
        keyAttestationVerifier.sentChallenge = hashedAttestationChallenge
        keyAttestationVerifier.version = null
        val publicKey = keyAttestationVerifier.verify(attestationData)

        // The signed message is the proximity challenge, then the salt's UTF-8 bytes, then
        // additionalData, in that order. A 2-byte challenge, salt "ab" and 3 data bytes give 7
        // bytes.
        val assertionData = proximityCheckChallenge + saltForAssertion.toByteArray(Charsets.UTF_8) + additionalData + "".toByteArray(Charsets.UTF_8)
        val assertionVerifier = attestationEngine.assertionVerifier
        assertionVerifier.algorithm = "SHA256withECDSA"
        // The key comes from the attestation step, so the assertion must be signed by the attested
        // key.
        assertionVerifier.verify(publicKey, attestationData, assertionData, assertion)

        // Which slot is filled tells the caller the platform: the first for Android, the second
        // for iOS.
        return if (attestationData is AndroidAttestationData) {
            Pair(attestationData, null)
        } else if (attestationData is IOSAttestationData) {
            Pair(null, attestationData)
        } else {
            throw Tap2CheckException(1, "failed when verifying attestation and assertion : the returned attested data is not iOS/Android attestation data")
        }
    }

}
