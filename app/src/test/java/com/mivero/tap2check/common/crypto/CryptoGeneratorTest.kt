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
        val extension = leaf.getExtensionValue("1.3.6.1.4.1.11129.2.1.17")
        val timeHash = Hasher().hash("1700000000".toByteArray())
        assertArrayEquals(timeHash, extension.copyOfRange(extension.size - 32, extension.size))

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
}
