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
        val chain = prover.generateAttestation(1700000000, RuntimeEnvironment.getApplication())
        val leaf = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(chain[0])) as X509Certificate
        val description = AndroidAttestationData.extract(chain.map { Base64.getEncoder().encodeToString(it) })
        assertArrayEquals(Hasher().hash("1700000000".toByteArray()), description.attestationChallenge)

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
        val attestation = verifier.generateAttestation(1, RuntimeEnvironment.getApplication())
        assertEquals(1, attestation.size)
        assertEquals(0, attestation[0].size)
        assertEquals(0, verifier.generateAssertion(byteArrayOf(1), byteArrayOf(), byteArrayOf()).size)
    }

    @Test
    fun anUndecodableTrustedCertificateFailsTheSetUpOfTheSideThatChecks() {
        val error = runCatching {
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
        fun check(trusted: ByteArray, time: Long = 1700000000, signed: ByteArray = assertion, strict: Boolean = false) =
            CryptoGenerator("verifier-alias", listOf(Base64.getEncoder().encodeToString(trusted)), T2CCaller.VERIFIER, Authentication.REQUEST_HEADER)
                .verifyAttestationAndAssertion(Datamodel.AttestationType.ANDROID, null, time, chain, byteArrayOf(1, 2), "app", byteArrayOf(9), signed, strict)
        val root = AndroidKeyStoreStandIn.attestationRoot.encoded

        for (strict in listOf(false, true)) {
            val app = check(root, strict = strict).first!!.softwareEnforced.attestationApplicationId.get()
            assertEquals(RuntimeEnvironment.getApplication().packageName, app.packageInfo[0].packageName)
            // A chain that ends elsewhere than in a trusted certificate is refused.
            assertTrue(runCatching { check(Base64.getDecoder().decode(chain[0]), strict = strict) }.exceptionOrNull() is CertificateVerificationException)
        }
        // An attestation made for another time (its challenge) and an assertion that the attested key didn't sign are refused.
        assertEquals(SdkErrorCode.ASSERTION_CHECK_ERROR, (runCatching { check(root, time = 1700000001) }.exceptionOrNull() as Tap2CheckException).error)
        assertEquals(SdkErrorCode.ASSERTION_CHECK_ERROR, (runCatching { check(root, signed = assertion.copyOf().also { it[10]++ }) }.exceptionOrNull() as Tap2CheckException).error)
    }
}
