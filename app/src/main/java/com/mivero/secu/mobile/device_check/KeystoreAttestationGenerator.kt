/*
 * Generates a P-256 signing key under ALIAS in the Android keystore. When asked, the key's
 * attestation is bound to the server challenge. generateAttestation then reads that key's
 * certificate chain as Base64 strings, so generateKeyPair must run first, and the keystore loaded
 * at construction is where the chain is read from.
 */
package com.mivero.secu.mobile.device_check

import android.content.Context
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec

/**
 * Makes the device-check key "attestationKey" in the Android keystore, with the server's
 * challenge in its key attestation, and gives the attestation certificate chain.
 */
class KeystoreAttestationGenerator {
    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    fun generateKeyPair(context: Context, attestation: Boolean, challenge: ByteArray) {
        try {
            val spec = KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN).run {
                setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                setDigests(KeyProperties.DIGEST_SHA256)
                if (attestation) setAttestationChallenge(challenge)
                // StrongBox backing is requested only when the device reports the StrongBox
                // keystore feature.
                setIsStrongBoxBacked(context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE))
                build()
            }
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").run {
                initialize(spec)
                // The returned pair is discarded, and the key stays in the keystore under ALIAS,
                // where generateAttestation finds it.
                generateKeyPair()
            }
        } catch (e: Exception) {
            // Any failure, spec building included, becomes CRYPTO_ERROR with the cause's text in
            // the message.
            throw AscpException(SdkErrorCode.CRYPTO_ERROR, "failed when generating the attestation key: $e")
        }
    }

    /** The attestation chain, leaf first, each certificate DER in Base64. */
    fun generateAttestation(): List<String> =
        keyStore.getCertificateChain(ALIAS).map { Base64.encodeToString(it.encoded, Base64.NO_WRAP) }

    companion object {
        const val ALIAS = "attestationKey"
    }
}
