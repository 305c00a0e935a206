/*
 * Runs IDKeyAuthCls through activation and authentication over the keystore installed before each
 * test. Activation generates a device key under a random alias, signs a request, and validates a
 * mobile JWT whose cnf claim holds that key as a JWK. Authentication then uses a second instance
 * with the default policy to sign a server challenge, a fresh mobile challenge and a session, and
 * finally deletes the key. Each signature is checked independently with the JDK's SHA256withECDSA.
 * A separate test shows that a policy asking for another algorithm is refused at construction.
 */
package com.mivero.idkeyauth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mivero.idkey.models.IDKeyException
import com.mivero.idkey.models.IDKeyPolicy
import com.mivero.idkey.models.IDKeyProperties
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.util.Base64
import java.util.UUID
import org.jose4j.jwk.JsonWebKey
import org.jose4j.jwk.PublicJsonWebKey
import org.jose4j.jwt.JwtClaims
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Issuer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IDKeyAuthClsTest {

    /**
     * Runs before each test, so the keystore provider is in place before any key is generated.
     */
    @Before
    fun keystore() = AndroidKeyStoreStandIn.install()

    /**
     * Base64url-decodes the signature and hands the bytes to JCA verification. SHA256withECDSA in
     * the JDK expects DER, so a pass means the SDK emits base64url DER.
     */
    private fun verifies(key: PublicKey, data: String, signature: String) =
        Signature.getInstance("SHA256withECDSA").run { initVerify(key); update(data.toByteArray()); verify(Base64.getUrlDecoder().decode(signature)) }

    @Test
    fun activatesThenAuthenticatesWithTheDeviceKey() {
        // A random alias keeps runs from finding each other's keys in the keystore.
        val alias = UUID.randomUUID().toString()
        // Activation, as the identity's secure activation runs it: key, signed request, the server's mobile JWT.
        val activation = IDKeyAuthCls(IDKeyPolicy().apply { signatureAlgorithm = "SIGN_ECDSA_P256_HASH_SHA256" })
        activation.generateAndImportKeys(ApplicationProvider.getApplicationContext(), alias, IDKeyProperties.BioOrCredential, 0)
        val publicKey = activation.getPublicKey(alias)
        // The signature is made for this alias and data, then verified before getEncodedSignature
        // is read.
        activation.getSignatureObj(alias, "request to be signed")
        activation.verifySignature()
        assertTrue(verifies(publicKey, "request to be signed", activation.getEncodedSignature()))
        // Only the public parameters of the key go into the JWK, which is placed under cnf.jwk in
        // the claims, as RFC 7800 proof-of-possession does.
        val jwk = PublicJsonWebKey.Factory.newPublicJwk(publicKey).toParams(JsonWebKey.OutputControlLevel.PUBLIC_ONLY)
        val jwt = Issuer.jwt(JwtClaims().apply { subject = "mobile-1"; setClaim("cnf", mapOf("jwk" to jwk)) }.toJson())
        // Passes because the subject and the bound key both match. The same JWT with another
        // expected subject throws on the next line.
        activation.validateAFMobileData(alias, "mobile-1", jwt)
        assertThrows(IDKeyException::class.java) { activation.validateAFMobileData(alias, "mobile-2", jwt) }

        // Authentication: server challenge, fresh mobile challenge and session signed once unlocked.
        val authentication = IDKeyAuthCls()
        // getSigningData draws the mobile challenge from the given SecureRandom and returns it in
        // the model.
        val model = authentication.getSigningData(alias, "server challenge", "session", SecureRandom())
        // The signed bytes are the plain concatenation of server challenge, mobile challenge and
        // session, with no separators.
        assertTrue(verifies(publicKey, "server challenge" + model.mobileChallenge + "session", authentication.sign(model)))

        authentication.deleteKeys(alias)
        // Once deleted, a fresh instance cannot find a public key under the alias.
        assertThrows(IDKeyException::class.java) { IDKeyAuthCls().getPublicKey(alias) }
    }

    @Test
    fun aPolicyAskingAnotherAlgorithmIsRefused() {
        // The refusal happens in the constructor, before any key is touched.
        assertThrows(IDKeyException::class.java) { IDKeyAuthCls(IDKeyPolicy().apply { signatureAlgorithm = "SIGN_RSA_2048_HASH_SHA256" }) }
    }
}
