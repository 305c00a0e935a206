package com.mivero.idkeyauth

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.mivero.idkey.models.IDAuthentSignModel
import com.mivero.idkey.models.IDKeyError
import com.mivero.idkey.models.IDKeyException
import com.mivero.idkey.models.IDKeyPolicy
import com.mivero.idkey.models.IDKeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import org.jose4j.jwk.PublicJsonWebKey
import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwt.JwtClaims

/**
 * Device-bound key authentication: an EC key pair in the Android keystore under an alias, unlocked
 * by the holder (biometrics or device credential) for each signature. It signs the server's
 * registration request and the authentication challenges, and checks that the mobile JWT the
 * server issues names this device and its key.
 */
class IDKeyAuthCls(private val policy: IDKeyPolicy? = null) {

    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    /** The signature object handed out for the holder to unlock, the data it signs, and its key. */
    private var pending: Triple<Signature, ByteArray, PublicKey>? = null

    private var encodedSignature: String? = null

    /** The JCA name of the policy's algorithm; without a policy, the only one a policy may ask. */
    private val algorithm: String = when (policy?.signatureAlgorithm ?: "SIGN_ECDSA_P256_HASH_SHA256") {
        "SIGN_ECDSA_P256_HASH_SHA256" -> "SHA256withECDSA"
        else -> throw IDKeyException(IDKeyError.ALGORITHM_NOT_SUPPORTED, policy?.signatureAlgorithm)
    }

    /** Generates the P-256 key pair under [alias], each use unlocked as [keyProperties] says, [timeout] seconds after (0: every use). */
    fun generateAndImportKeys(context: Context, alias: String, keyProperties: IDKeyProperties, timeout: Int) {
        val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setUserAuthenticationRequired(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && keyProperties == IDKeyProperties.BioOrCredential) {
            spec.setUserAuthenticationParameters(timeout, KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)) {
            spec.setIsStrongBoxBacked(true)
        }
        try {
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").apply { initialize(spec.build()) }.generateKeyPair()
        } catch (e: Exception) {
            throw IDKeyException(IDKeyError.KEY_GENERATION_ERROR, e.message)
        }
    }

    fun getPublicKey(alias: String): PublicKey =
        keyStore.getCertificate(alias)?.publicKey ?: throw IDKeyException(IDKeyError.KEY_NOT_FOUND, alias)

    private fun privateKey(alias: String): PrivateKey =
        keyStore.getKey(alias, null) as? PrivateKey ?: throw IDKeyException(IDKeyError.KEY_NOT_FOUND, alias)

    /** The signature object over [data] for the holder to unlock; [verifySignature] then signs. */
    fun getSignatureObj(alias: String, data: String): Signature =
        Signature.getInstance(algorithm).apply { initSign(privateKey(alias)) }.also {
            pending = Triple(it, data.toByteArray(), getPublicKey(alias))
        }

    /** Signs the pending data with the unlocked signature object and checks the signature against the public key. */
    fun verifySignature() {
        val (signature, data, publicKey) = pending ?: throw IDKeyException(IDKeyError.SIGNATURE_ERROR, "no signature object")
        encodedSignature = sign(signature, data, publicKey)
    }

    /** The last signature [verifySignature] made, URL-safe Base64. */
    fun getEncodedSignature(): String = encodedSignature ?: throw IDKeyException(IDKeyError.SIGNATURE_ERROR, "nothing signed")

    /** The data to sign for an authentication: the server's challenge, a fresh mobile challenge and the session id. */
    fun getSigningData(alias: String, serverChallenge: String, sessionId: String, random: SecureRandom): IDAuthentSignModel {
        val mobileChallenge = Base64.encodeToString(ByteArray(32).also(random::nextBytes), Base64.NO_WRAP)
        val signature = getSignatureObj(alias, serverChallenge + mobileChallenge + sessionId)
        return IDAuthentSignModel(signature, mobileChallenge)
    }

    /** Signs the data of [model] once the holder has unlocked its signature object: URL-safe Base64. */
    fun sign(model: IDAuthentSignModel): String {
        val (signature, data, publicKey) = pending?.takeIf { it.first === model.signature }
            ?: throw IDKeyException(IDKeyError.SIGNATURE_ERROR, "not this instance's signing data")
        return sign(signature, data, publicKey)
    }

    private fun sign(signature: Signature, data: ByteArray, publicKey: PublicKey): String {
        val bytes = try {
            signature.update(data)
            signature.sign()
        } catch (e: Exception) {
            throw IDKeyException(IDKeyError.SIGNATURE_ERROR, e.message)
        }
        pending = null
        if (!Signature.getInstance(algorithm).run { initVerify(publicKey); update(data); verify(bytes) }) {
            throw IDKeyException(IDKeyError.SIGNATURE_ERROR, "the signature does not verify")
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /** Checks that the mobile [jwt] the server issued is for [mobileId] (its subject) and bound to this alias's key (its cnf jwk). */
    fun validateAFMobileData(alias: String, mobileId: String, jwt: String) {
        val claims = try {
            JwtClaims.parse(JsonWebSignature().apply { compactSerialization = jwt }.unverifiedPayload)
        } catch (e: Exception) {
            throw IDKeyException(IDKeyError.INVALID_AF_MOBILE_DATA, e.message)
        }
        @Suppress("UNCHECKED_CAST")
        val jwk = (claims.getClaimValue("cnf") as? Map<String, Any?>)?.get("jwk") as? Map<String, Any>
        val key = jwk?.let { runCatching { PublicJsonWebKey.Factory.newPublicJwk(it).publicKey }.getOrNull() }
        if (claims.subject != mobileId || key == null || !key.encoded.contentEquals(getPublicKey(alias).encoded)) {
            throw IDKeyException(IDKeyError.INVALID_AF_MOBILE_DATA, null)
        }
    }

    fun deleteKeys(alias: String) = keyStore.deleteEntry(alias)
}
