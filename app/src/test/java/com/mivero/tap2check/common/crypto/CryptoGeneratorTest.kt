/*
 * These tests cover CryptoGenerator in both roles of a tap and under both authentication modes.
 * The prover makes an Android key attestation chain whose challenge is the hash of the time as
 * text, and signs assertions with the attested key. The verifier issues challenges and checks a
 * peer's attestation and assertion against the trusted certificates it decoded at construction.
 * For iOS peers, the test builds an App Attest style CBOR attestation and assertion with
 * BouncyCastle certificates. Under ENCRYPTED_REQUEST, the verifier neither attests nor signs and
 * the prover sends no challenge.
 */
package com.mivero.tap2check.common.crypto

import com.mivero.tap2check.common.Authentication
import com.mivero.tap2check.common.Hasher
import com.mivero.tap2check.common.configuration.T2CCaller
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import java.io.ByteArrayInputStream
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import java.util.Base64
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import com.mivero.tap2check.common.exception.CertificateVerificationException
import unnamed.Datamodel
import org.junit.Test
import com.google.iot.cbor.CborArray
import com.google.iot.cbor.CborByteString
import com.google.iot.cbor.CborMap
import com.google.iot.cbor.CborObject
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Date
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// One side's keys of a tap: the attested key, the assertion signed with it, and which role does what.
@RunWith(RobolectricTestRunner::class)
class CryptoGeneratorTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun theAssertionIsSignedWithTheKeyWhoseAttestationCarriesTheHashOfTheTime() {
        val prover = CryptoGenerator("prover-alias", null, T2CCaller.PROVER, Authentication.ENCRYPTED_REQUEST)
        // The chain comes back as DER byte arrays with the leaf first, which is why chain[0] is
        // parsed as the attested certificate.
        val chain = prover.generateAttestation(1700000000, RuntimeEnvironment.getApplication())
        val leaf = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(chain[0])) as X509Certificate
        // extract expects base64 strings, so the DER arrays are encoded first.
        val description = AndroidAttestationData.extract(chain.map { Base64.getEncoder().encodeToString(it) })
        // The challenge is the hash of the decimal text "1700000000", not of the number's binary
        // form.
        assertArrayEquals(Hasher().hash("1700000000".toByteArray()), description.attestationChallenge)

        // The assertion signs its three arguments joined in order, here [1, 2] + "app" + [9], with
        // the attested key.
        val assertion = prover.generateAssertion(byteArrayOf(1, 2), "app".toByteArray(), byteArrayOf(9))
        val check = Signature.getInstance("SHA256withECDSA").apply { initVerify(leaf.publicKey) }
        check.update(byteArrayOf(1, 2) + "app".toByteArray() + byteArrayOf(9))
        assertTrue(check.verify(assertion))
        // Under an encrypted request the verifier sends the challenge; the prover sends none.
        assertEquals(0, prover.generateChallenge(32).size)
    }

    @Test
    fun theVerifierOfAnEncryptedRequestChallengesAndNeitherAttestsNorSigns() {
        val verifier = CryptoGenerator("verifier-alias", null, T2CCaller.VERIFIER, Authentication.ENCRYPTED_REQUEST)
        assertEquals(32, verifier.generateChallenge(32).size)
        // The verifier returns one empty element rather than an empty list, and its assertion is
        // an empty array.
        val attestation = verifier.generateAttestation(1, RuntimeEnvironment.getApplication())
        assertEquals(1, attestation.size)
        assertEquals(0, attestation[0].size)
        assertEquals(0, verifier.generateAssertion(byteArrayOf(1), byteArrayOf(), byteArrayOf()).size)
    }

    @Test
    fun anUndecodableTrustedCertificateFailsTheSetUpOfTheSideThatChecks() {
        val error = runCatching {
            // Under REQUEST_HEADER, the prover decodes the trusted list at construction, so one
            // bad entry throws there with TRUSTED_CERTIFICATE_DECODING_ERROR.
            CryptoGenerator("prover-alias", listOf("not a certificate"), T2CCaller.PROVER, Authentication.REQUEST_HEADER)
        }.exceptionOrNull() as Tap2CheckException
        assertEquals(SdkErrorCode.TRUSTED_CERTIFICATE_DECODING_ERROR, error.error)
        // A prover under an encrypted request checks nobody: the list is not read.
        CryptoGenerator("prover-alias", listOf("not a certificate"), T2CCaller.PROVER, Authentication.ENCRYPTED_REQUEST)
    }

    @Test
    fun thePeersAttestationMustChainToATrustedRootAndCarryTheHashOfItsTimeAndItsAssertionBeSignedWithTheAttestedKey() {
        val prover = CryptoGenerator("prover-alias", null, T2CCaller.PROVER, Authentication.REQUEST_HEADER)
        val chain = prover.generateAttestation(1700000000, RuntimeEnvironment.getApplication()).map { Base64.getEncoder().encodeToString(it) }
        val assertion = prover.generateAssertion(byteArrayOf(1, 2), "app".toByteArray(), byteArrayOf(9))
        // The defaults of check match what the prover produced, so each refused case below changes
        // exactly one input.
        fun check(trusted: ByteArray, time: Long = 1700000000, signed: ByteArray = assertion, strict: Boolean = false) =
            CryptoGenerator("verifier-alias", listOf(Base64.getEncoder().encodeToString(trusted)), T2CCaller.VERIFIER, Authentication.REQUEST_HEADER)
                .verifyAttestationAndAssertion(Datamodel.AttestationType.ANDROID, null, time, chain, byteArrayOf(1, 2), "app", byteArrayOf(9), signed, strict)
        // The attestation root of AndroidKeyStoreStandIn is the anchor that the prover's chain
        // ends in.
        val root = AndroidKeyStoreStandIn.attestationRoot.encoded

        for (strict in listOf(false, true)) {
            // The first element of the result is the Android description; its attested application
            // must be this app's package.
            val app = check(root, strict = strict).first!!.softwareEnforced.attestationApplicationId.get()
            assertEquals(RuntimeEnvironment.getApplication().packageName, app.packageInfo[0].packageName)
            // A chain that ends elsewhere than in a trusted certificate is refused.
            assertTrue(runCatching { check(Base64.getDecoder().decode(chain[0]), strict = strict) }.exceptionOrNull() is CertificateVerificationException)
        }
        // An attestation made for another time (its challenge) and an assertion that the attested key didn't sign are refused.
        assertEquals(SdkErrorCode.ASSERTION_CHECK_ERROR, (runCatching { check(root, time = 1700000001) }.exceptionOrNull() as Tap2CheckException).error)
        // Adding one to byte 10 of the signature breaks it, and the check reports
        // ASSERTION_CHECK_ERROR just as it does for the time that is off by one.
        assertEquals(SdkErrorCode.ASSERTION_CHECK_ERROR, (runCatching { check(root, signed = assertion.copyOf().also { it[10]++ }) }.exceptionOrNull() as Tap2CheckException).error)
    }

    @Test
    fun anIosPeersAppAttestMustChainToATrustedRootCarryTheNonceOfItsTimeAndItsAssertionBeSignedWithTheAttestedKeyPastItsCounter() {
        // EC keys of 256 bits are used for both the root and the attested key, matching the
        // SHA256withECDSA signatures below.
        val ec = KeyPairGenerator.getInstance("EC").apply { initialize(256) }
        val root = ec.generateKeyPair()
        val rootCertificate = certificate("CN=App Attest test root", root, root, null)
        val attested = ec.generateKeyPair()
        val rpIdHash = Hasher().hash("TEAM.wallet".toByteArray())
        // keyId is the Hasher digest of the attested key's raw public key bits, taken out of its
        // SubjectPublicKeyInfo.
        val keyId = Hasher().hash(SubjectPublicKeyInfo.getInstance(attested.public.encoded).publicKeyData.bytes)
        // The layout is rpIdHash, the flags byte 0x40, a four-byte counter of 0, the 16-byte
        // "appattestdevelop" identifier, a two-byte length of 32, and then keyId.
        val authData = rpIdHash + byteArrayOf(0x40, 0, 0, 0, 0) + "appattestdevelop".toByteArray() + byteArrayOf(0, 32) + keyId
        fun attestation(time: Long): List<String> {
            // The time text is hashed twice to form the client data hash, which is appended to
            // authData and hashed once more.
            val nonce = Hasher().hash(authData + Hasher().hash(Hasher().hash(time.toString().toByteArray())))
            // The nonce goes into the leaf's extension, and the leaf is signed by the root so that
            // the chain reaches the trusted certificate.
            val leaf = certificate("CN=App Attest credential", attested, root, DERSequence(DERTaggedObject(true, 1, DEROctetString(nonce))))
            // The attestation object is a CBOR map: attStmt holds x5c with only the leaf, and
            // authData holds the bytes built above.
            val statement = CborMap.create().apply { put("x5c", CborArray.create(listOf<CborObject>(CborByteString.create(leaf.encoded)))) }
            val attestationObject = CborMap.create().apply { put("attStmt", statement); put("authData", CborByteString.create(authData)) }
            return listOf(Base64.getEncoder().encodeToString(attestationObject.toCborByteArray()))
        }
        fun assertion(counter: Byte, tamper: Boolean = false): ByteArray {
            // The counter sits in the last byte, so assertion(1) carries counter 1, one past the
            // attested 0.
            val authenticatorData = rpIdHash + byteArrayOf(0x40, 0, 0, 0, counter)
            // The client data is the three checked arguments plus "1.0", the version that check
            // passes to the verifier.
            val clientData = byteArrayOf(1, 2) + "app".toByteArray() + byteArrayOf(9) + "1.0".toByteArray()
            val signature = Signature.getInstance("SHA256withECDSA").run {
                initSign(attested.private)
                // The signature covers authenticatorData followed by the hash of the client data.
                update(authenticatorData + Hasher().hash(clientData))
                sign()
            }.also { if (tamper) it[10]++ }
            return CborMap.create().apply {
                put("signature", CborByteString.create(signature))
                put("authenticatorData", CborByteString.create(authenticatorData))
            }.toCborByteArray()
        }
        // The verifier's time stays 1700000000 while attestation(time) varies the time built into
        // the nonce.
        fun check(time: Long = 1700000000, signed: ByteArray = assertion(1)) =
            CryptoGenerator("verifier-alias", listOf(Base64.getEncoder().encodeToString(rootCertificate.encoded)), T2CCaller.VERIFIER, Authentication.REQUEST_HEADER)
                .verifyAttestationAndAssertion(Datamodel.AttestationType.IOS, "1.0", 1700000000, attestation(time), byteArrayOf(1, 2), "app", byteArrayOf(9), signed, false)
        // refusal returns the error code of the Tap2CheckException that the block throws.
        fun refusal(block: () -> Any) = (runCatching(block).exceptionOrNull() as Tap2CheckException).error

        val (android, ios) = check()
        // An iOS check returns no Android description, only the iOS one.
        assertEquals(null, android)
        assertArrayEquals(rpIdHash, ios!!.rpIdHash)
        // An attestation whose nonce was made for another time, an assertion that the attested key
        // didn't sign, and one whose counter has not gone past the attested one are refused.
        assertEquals(SdkErrorCode.ASSERTION_CHECK_ERROR, refusal { check(time = 1700000001) })
        assertEquals(SdkErrorCode.ASSERTION_CHECK_ERROR, refusal { check(signed = assertion(1, tamper = true)) })
        // A counter of 0 equals the attested counter instead of going past it.
        assertEquals(SdkErrorCode.ASSERTION_CHECK_ERROR, refusal { check(signed = assertion(0)) })
    }

    private fun certificate(subject: String, keys: KeyPair, issuer: KeyPair, nonce: DERSequence?): X509Certificate {
        // Whichever key signs, the issuer name is the root's; the serial is the subject's length,
        // and validity runs from one minute ago to one day ahead.
        val builder = JcaX509v3CertificateBuilder(X500Name("CN=App Attest test root"), BigInteger.valueOf(subject.length.toLong()),
            Date(System.currentTimeMillis() - 60_000), Date(System.currentTimeMillis() + 86_400_000), X500Name(subject), keys.public)
        // Without a nonce the certificate becomes a CA through critical basic constraints; with
        // one it carries the nonce in a non-critical extension.
        if (nonce == null) builder.addExtension(Extension.basicConstraints, true, BasicConstraints(true))
        else builder.addExtension(ASN1ObjectIdentifier("1.2.840.113635.100.8.2"), false, nonce)
        val encoded = builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(issuer.private)).encoded
        return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(encoded)) as X509Certificate
    }
}
