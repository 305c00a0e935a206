/*
 * Produces and checks the key material of one side of a tap. generateAttestation creates an EC
 * P-256 signing key under alias in the Android keystore, with the SHA-256 of a time as its
 * attestation challenge, and returns the key's certificate chain. generateAssertion signs with
 * that key, so it has to run after generateAttestation, since getKeyStore fails while alias has no
 * entry. generateChallenge draws the random bytes the peer signs over, and
 * verifyAttestationAndAssertion checks the peer against trustedCertificates, which the constructor
 * fills only when verifiesPeer holds. Each producing method returns empty output where the mode
 * and role give it nothing to do.
 */
package com.mivero.tap2check.common.crypto

import android.content.Context
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.common.Authentication
import com.mivero.tap2check.common.Hasher
import com.mivero.tap2check.common.configuration.T2CCaller
import com.mivero.tap2check.common.exception.CertificateDecodingException
import com.mivero.tap2check.common.exception.SdkErrorCode as Tap2CheckErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import com.mivero.tap2check.common.verification.attestation.ios.IOSAttestationData
import com.mivero.tap2check.common.verification.attestation.ios.IosAttestationEngine
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.UnrecoverableEntryException
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import unnamed.Datamodel

/**
 * One side's keys of a tap (moved out of the Dispatcher grab bag): the attested key pair under
 * alias in the Android keystore, the assertion signed with it, the challenge sent to the peer and
 * the trusted certificates that the peer's attestation must chain to. Which of these run depends
 * on the authentication mode and on this side's role (checkingStates).
 */
class CryptoGenerator(
    private val alias: String,
    trustedCertificateList: List<String>?,
    mode: T2CCaller,
    auth: Authentication,
) {

    private val secureRandom = MiveroSecureRandom()
    /**
     * The generate methods read the authentication mode back from dvkNetwork, cast to
     * Authentication, and this side's role from dvkData, cast to T2CCaller.
     */
    private val checkingStates = iDDvk(mode, auth)
    /**
     * Stays empty when verifiesPeer is false or no list is given; verifyAttestationAndAssertion
     * hands this list to each engine it builds.
     */
    val trustedCertificates = ArrayList<X509Certificate>()

    /** Whether this side checks the peer's attestation and assertion under the authentication mode. */
    val verifiesPeer: Boolean

    init {
        // With ordinal 2 the VERIFIER checks the peer and draws the challenge, while the PROVER
        // attests and signs; ordinal 3 swaps the roles, 0 turns all of it off, and 1 or any higher
        // ordinal turns it on for both sides.
        val ordinal = auth.ordinal
        // Trusted certificates are only loaded for the configurations that verify attestations
        verifiesPeer = when (ordinal) {
            0 -> false
            1 -> true
            2 -> mode == T2CCaller.VERIFIER
            3 -> mode == T2CCaller.PROVER
            else -> true
        }
        // A null list leaves trustedCertificates empty; otherwise certificates load in list order,
        // and one bad PEM makes the constructor throw TRUSTED_CERTIFICATE_DECODING_ERROR, so no
        // half-loaded instance is returned.
        if (verifiesPeer && trustedCertificateList != null) {
            try {
                trustedCertificateList.forEach {
                    trustedCertificates.add(PkcsLoader.loadCertificateFromPem(it))
                }
            } catch (certificateDecodingException: CertificateDecodingException) {
                throw Tap2CheckException(
                    Tap2CheckErrorCode.TRUSTED_CERTIFICATE_DECODING_ERROR,
                    "failed when decoding certificate"
                )
            }
        }
    }

    @Throws(
        Tap2CheckException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class
    )
    fun generateAssertion(challenge: ByteArray, url: ByteArray, data: ByteArray): ByteArray {
        val ordinal = (checkingStates.dvkNetwork as Authentication).ordinal
        // This is the same ordinal table as verifiesPeer with the roles reversed: in mode 2 the
        // PROVER signs, in mode 3 the VERIFIER.
        val signs = when (ordinal) {
            0 -> false
            1 -> true
            2 -> (checkingStates.dvkData as T2CCaller?) == T2CCaller.PROVER
            3 -> (checkingStates.dvkData as T2CCaller?) == T2CCaller.VERIFIER
            else -> true
        }
        if (!signs) {
            // The caller gets zero bytes here rather than an exception.
            return ByteArray(0)
        }

        // Throws INTERNAL_CRYPTO_ERROR when generateAttestation has not yet created a key under
        // alias.
        val keyStore = this.getKeyStore()
        // get the keyEntry (it contains the private key and signed Certificate)
        val keyEntry = keyStore.getEntry(alias, null) as? KeyStore.PrivateKeyEntry ?:
        throw Tap2CheckException(
            Tap2CheckErrorCode.INTERNAL_CRYPTO_ERROR,
            "failed when loading the keystore : the entry is not a private key entry"
        )
        val privateKey = keyEntry.privateKey // get the private key to sign
        // The parts are joined with no lengths or separators: challenge, then url, then data.
        val assertionInput = challenge + url + data
        // ECDSA over the SHA-256 of the input fits the P-256 key from generateAttestation; any
        // failure while signing becomes INTERNAL_CRYPTO_ERROR.
        val signature = Signature.getInstance("SHA256withECDSA")
        return try {
            signature.initSign(privateKey)
            signature.update(assertionInput)
            signature.sign()
        } catch (exception: Exception) {
            throw Tap2CheckException(Tap2CheckErrorCode.INTERNAL_CRYPTO_ERROR, "Failed when signing  : $exception")
        }
    }

    fun generateAttestation(
        currentTime: Long,
        context: Context
    ): List<ByteArray> {
        val ordinal = (checkingStates.dvkNetwork as Authentication).ordinal
        val attestation = when (ordinal) {
            0 -> false
            1 -> true
            2 -> (checkingStates.dvkData as T2CCaller?) == T2CCaller.PROVER
            3 -> (checkingStates.dvkData as T2CCaller?) == T2CCaller.VERIFIER
            else -> true
        }
        if (attestation) {
            val engine = Hasher()
            // The challenge is the SHA-256 of currentTime's decimal text. For example, 42 gives
            // the two bytes of "42", hashed to 32 bytes. The peer rebuilds it the same way, so it
            // must receive this same currentTime.
            val timeByteArray = currentTime.toString().encodeToByteArray()
            val timeHash = engine.hash(timeByteArray)
            try {
                val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
                val parameterSpec = KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_SIGN
                ).run {
                    setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                    setDigests(KeyProperties.DIGEST_SHA256)
                    setAttestationChallenge(timeHash)
                    // StrongBox backing is requested only when the device reports the StrongBox
                    // feature.
                    setIsStrongBoxBacked(context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE))
                    build()
                }
                kpg.initialize(parameterSpec)
                // The returned pair is not kept; the later steps read the key and its chain from
                // the keystore under alias.
                kpg.generateKeyPair()
            } catch (exception: Exception) {
                throw Tap2CheckException(
                    Tap2CheckErrorCode.INTERNAL_CRYPTO_ERROR,
                    "failed when generating key pair for the alias $alias : $exception"
                )
            }
            val keyStore = this.getKeyStore()
            try {
                // Each certificate is returned DER-encoded, in the order the keystore gives the
                // chain.
                val certificateChain = keyStore.getCertificateChain(alias)
                return certificateChain.toList().map {
                    it.encoded
                }
            } catch (exception: Exception) {
                throw Tap2CheckException(
                    Tap2CheckErrorCode.INTERNAL_CRYPTO_ERROR,
                    "failed when generating the attestation for the alias $alias : $exception"
                )
            }
        } else {
            // Without attestation the result still has one element, an empty byte array.
            return listOf(ByteArray(0))
        }
    }

    fun generateChallenge(challengeSize: Int): ByteArray {
        val ordinal = (checkingStates.dvkNetwork as Authentication).ordinal
        // This reverses the signing table: in mode 2 the VERIFIER draws the challenge that the
        // PROVER signs, and in mode 3 the other way round.
        val generates = when (ordinal) {
            0 -> false
            1 -> true
            2 -> (checkingStates.dvkData as T2CCaller?) == T2CCaller.VERIFIER
            3 -> (checkingStates.dvkData as T2CCaller?) == T2CCaller.PROVER
            else -> true
        }
        if (!generates) {
            return ByteArray(0)
        }

        // A challengeSize of 0 yields an empty array, and a negative size throws
        // NegativeArraySizeException.
        val challenge = ByteArray(challengeSize)
        secureRandom.nextBytes(challenge)
        return challenge
    }
    /**
     * The peer's check (moved out of the Dispatcher grab bag): its device attestation chains to
     * the trusted certificates and carries the hash of its time, and its assertion over challenge,
     * url, payload (and appId) is signed with the attested key. Gives the attestation's data, or
     * nulls where this side checks no peer.
     */
    @Throws(Tap2CheckException::class)
    fun verifyAttestationAndAssertion(
        type: Datamodel.AttestationType,
        appId: String?,
        time: Long,
        attestation: List<String>,
        challenge: ByteArray,
        url: String,
        payload: ByteArray,
        assertion: ByteArray,
        strict: Boolean
    ): Pair<AndroidAttestationData?, IOSAttestationData?> {
        // These nulls mean that no check was made, not that one failed.
        if (!verifiesPeer) {
            return Pair(null, null)
        }
        // Class id 1 builds the Android engine, 0 the App Attest one.
        val engine = when (type) {
            Datamodel.AttestationType.ANDROID -> IosAttestationEngine(1, trustedCertificates)
            Datamodel.AttestationType.IOS -> IosAttestationEngine(0, trustedCertificates)
            else -> throw Tap2CheckException(
                Tap2CheckErrorCode.GENERIC_INTERNAL_ERROR,
                "Failed when getting os from an AttestationType object: invaiid AttestationType $type"
            )
        }
        val charset = Charsets.UTF_8
        // This is the same derivation as in generateAttestation, UTF-8 decimal text then SHA-256,
        // so it matches the attested challenge only for the exact time the peer attested with.
        val timeHash = Hasher().hash(time.toString().toByteArray(charset))
        val state = engine.keyAttestationExtractor.extractKeyAttestation(attestation)
        val keyAttestationVerifier = engine.keyAttestationVerifier
        // Both fields are set before verify, which compares the attestation's challenge with
        // sentChallenge; the engine is built anew on each call.
        keyAttestationVerifier.sentChallenge = timeHash
        keyAttestationVerifier.version = appId
        val publicKey: PublicKey = keyAttestationVerifier.verify(state, strict)
        // A null appId adds no bytes to the input.
        val appIdBytes = appId?.toByteArray(charset) ?: ByteArray(0)
        // These are the bytes the peer's assertion must cover, in this order.
        val assertionInput = challenge + url.toByteArray(charset) + payload + appIdBytes
        val assertionVerifier = engine.iosAssertionVerifier
        assertionVerifier.algorithm = "SHA256withECDSA"
        // Throws when the signature or the data it covers doesn't check; returning means the
        // assertion holds.
        assertionVerifier.verify(publicKey, state, assertionInput, assertion)
        // Exactly one side of the pair is non-null, chosen by the type of the attestation data.
        return when (state) {
            is AndroidAttestationData -> Pair(state, null)
            is IOSAttestationData -> Pair(null, state)
            else -> throw Tap2CheckException(
                Tap2CheckErrorCode.GENERIC_INTERNAL_ERROR,
                "failed when verifying attestation and assertion : the returned attested data is not iOS/Android attestation data"
            )
        }
    }

    @Throws(Tap2CheckException::class, KeyStoreException::class)
    fun getKeyStore() : KeyStore {
        return try {
            // An AndroidKeyStore instance has to be loaded, here with null parameters, before its
            // entries can be read.
            KeyStore.getInstance("AndroidKeyStore").apply { load(null, null) }
        } catch (exception: Exception) {
            throw Tap2CheckException(
                Tap2CheckErrorCode.INTERNAL_CRYPTO_ERROR,
                "failed when getting and loading the keystore: $exception"
            )
        }.also { keyStore ->
            (alias).let {
                // This fails rather than return a keystore that lacks the key this instance signs
                // with.
                if (!(keyStore.containsAlias(it))) throw Tap2CheckException(
                    Tap2CheckErrorCode.INTERNAL_CRYPTO_ERROR,
                    "failed when loading the entry: no entry for the alias $it"
                )
            }

        }
    }
}
