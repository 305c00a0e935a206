package com.mivero.tap2check.prover

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import com.mivero.idcardreader.models.CommandModel
import com.mivero.iddvk.iDDvk
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.AppResponseStatus
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.GenericTapData
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.TapProver
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import com.mivero.tap2check.common.exception.TapError
import com.mivero.tap2check.prover.VerifierPhone.Companion.AID
import com.mivero.tap2check.prover.VerifierPhone.Companion.CHALLENGE
import com.mivero.tap2check.prover.VerifierPhone.Companion.CONTROLLER_REQUEST
import com.mivero.tap2check.prover.VerifierPhone.Companion.VERIFIER_APP
import com.mivero.tap2check.prover.VerifierPhone.Companion.verifier
import java.io.ByteArrayInputStream
import java.security.Signature
import java.security.cert.CertificateFactory
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import unnamed.Datamodel

// The prover's scenario over a tag, against a verifier phone (VerifierPhone) that parses what the
// prover writes and answers as its HCE service would: the parameters, its signed request, the prover's response.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class ProverTest {

    /**
     * Holds only changes of state: a notification that repeats the last state is dropped, so the
     * final list reads as the sequence of transitions.
     */
    private val states = mutableListOf<TapState>()
    /**
     * Overwritten on every notification, so it holds the error of the latest one, which may be
     * null.
     */
    private var error: TapError? = null
    private var tapData: GenericTapData? = null
    private val app = object : TapProver {
        override fun onNotify(advancement: AdvancementState) {
            if (states.lastOrNull() != advancement.state) states.add(advancement.state)
            error = advancement.error
        }

        override fun handleTapData(tapData: GenericTapData): iDDvk {
            // Kept so the test can compare the request the app was handed with the verifier's
            // CONTROLLER_REQUEST.
            this@ProverTest.tapData = tapData
            return iDDvk(APP_ANSWER, 8, AppResponseStatus.ACCEPTED)
        }
    }

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // The companion's verifier is static and shared by the whole class, so a fresh one per
        // test drops the parameters, response and refuseRead left by an earlier test.
        verifier = VerifierPhone.Verifier()
    }

    @After
    fun tearDown() {
        // Stopped after each test so the next one begins with no global Koin context.
        stopKoin()
    }

    /** The prover started on an activity, as the app starts it; the verifier's tag then comes near. */
    private fun tapTheVerifier() {
        // NfcAdapter.getDefaultAdapter gives no adapter unless the NFC system feature and the
        // hardware flag are both set beforehand.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        shadowOf(adapter).setEnabled(true)
        Prover.init(
            ProverConfigurationInternal(
                adapter, CommandModel(activity, AID, activity), Mode.TAP, AttestationAuthentication(), Encryption.NONE, app
            )
        )
        Prover.startProver()
        // lay dispatches the tag through reader mode, so startProver must have turned reader mode
        // on for the tag to reach the prover at all.
        assertTrue(shadowOf(adapter).isInReaderMode)
        // The assertions that follow read the verifier's and the app's results right after this
        // call returns.
        VerifierPhone.lay(adapter)
    }

    @Test
    fun oneTapWritesTheParametersReadsTheRequestAndWritesTheAppsAnswerSignedOverTheVerifiersChallenge() {
        tapTheVerifier()

        // Set by buildRequest on the first READ BINARY, parsed from the bytes the prover wrote
        // before it.
        val parameters = verifier.parameters!!
        assertEquals(Datamodel.ModeType.TAP, parameters.mode)
        // The configuration passes AttestationAuthentication() with no arguments, and the
        // parameters the prover writes carry ENCRYPTED_REQUEST.
        assertEquals(Datamodel.AuthenticationType.ENCRYPTED_REQUEST, parameters.authentication)
        assertArrayEquals(CONTROLLER_REQUEST, tapData!!.request)

        val response = verifier.response!!
        // The challenge is echoed from the verifier's request parameters (CHALLENGE), not from the
        // prover's own parameters.
        assertArrayEquals(CHALLENGE, response.signedData.challenge.toByteArray())
        assertEquals(VERIFIER_APP, response.signedData.audience)
        assertArrayEquals(APP_ANSWER, response.signedData.data.toByteArray())
        // The assertion checks with the key that the prover's attestation certifies.
        val leaf = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(response.message.attestationList[0].toByteArray()))
        val check = Signature.getInstance("SHA256withECDSA").apply { initVerify(leaf.publicKey) }
        // The signed message is the concatenation challenge, audience bytes, answer: 32 + 17 + 700
        // = 749 bytes.
        check.update(CHALLENGE + VERIFIER_APP.toByteArray() + APP_ANSWER)
        assertTrue(check.verify(response.message.assertion.toByteArray()))
        // The expected sequence is the exact list of transitions, with no state repeated
        // consecutively.
        assertEquals(listOf(TapState.WAITING_NFC, TapState.IDLE, TapState.PARAMETERS, TapState.REQUEST, TapState.RESPONSE, TapState.ENDED), states)
    }

    @Test
    fun aVerifierThatRefusesTheReadEndsTheTapInErrorWithNoResponseWritten() {
        // READ BINARY then answers 6982 before any request is built, so the prover writes its
        // parameters but never gets a request to read.
        verifier.refuseRead = true
        tapTheVerifier()

        assertEquals(TapState.ERROR, states.last())
        assertEquals(TapError.RECEIVED_UNEXPECTED_DATA, error)
        // The response is parsed only on the 0x20 command, so after the refused read it stays
        // null.
        assertEquals(null, verifier.response)
    }

    companion object {
        /**
         * Its 700 bytes run 0..255 and wrap, because toByte keeps the low eight bits (index 256
         * gives 0).
         */
        val APP_ANSWER = ByteArray(700) { it.toByte() }
    }
}
