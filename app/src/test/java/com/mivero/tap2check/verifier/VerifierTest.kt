/*
 * Runs a full phone-to-phone tap from the verifier's side: a Verifier started over the app's HCE
 * service, and the real Prover reading it through VerifierPhone. In setUp, VerifierPhone.service
 * is pointed at the service, so every command the prover sends goes to processCommandApdu and the
 * main looper is idled after each one. The helper tap sets each side's trusted certificate,
 * authentication mode and attestation validity, and can delay the tag. The tests check that the
 * verifier's app receives the prover's answer only when the prover's attestation chains to a
 * trusted root and is still valid.
 */
package com.mivero.tap2check.verifier

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import com.mivero.idcardreader.models.CommandModel
import com.mivero.iddvk.iDDvk
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.AppResponseStatus
import com.mivero.tap2check.common.Authentication
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.GenericTapData
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.TapProver
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import com.mivero.tap2check.common.exception.TapError
import com.mivero.tap2check.prover.Prover
import com.mivero.tap2check.prover.ProverConfigurationInternal
import com.mivero.tap2check.prover.VerifierPhone
import com.mivero.tap2check.verifier.exchange.Exchange
import com.mivero.tap2check.verifier.service.VerifierHostApduService
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.Date
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.util.ReflectionHelpers

// The phone-to-phone check from the verifier's side: the real prover reads the verifier's HCE
// service over a tag that hands each command to it, as the phone's NFC does.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class VerifierTest {

    private val states = mutableListOf<TapState>()
    private var error: TapError? = null
    private var proverData: GenericTapData? = null
    private val verifierApp = object : TapVerifier {
        override fun onNotify(advancement: AdvancementState) {
            if (states.lastOrNull() != advancement.state) states.add(advancement.state)
            // Only non-null errors are kept, so a later notification without an error does not
            // erase the first failure.
            advancement.error?.let { error = it }
        }

        override fun handleTapData(tapData: GenericTapData) {
            // Stays null unless the verifier accepted the prover and handed over its data, which
            // the refusal tests rely on.
            proverData = tapData
        }
    }
    private val proverApp = object : TapProver {
        override fun onNotify(advancement: AdvancementState) = Unit

        override fun handleTapData(tapData: GenericTapData): iDDvk {
            // Asserts inside the prover's callback that the request it read is the verifier's
            // CONTROLLER_REQUEST.
            assertArrayEquals(CONTROLLER_REQUEST, tapData.request)
            return iDDvk(APP_ANSWER, 8, AppResponseStatus.ACCEPTED)
        }
    }

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        service = Robolectric.setupService(VerifierHostApduService::class.java)
        // The service answers the command; its notification reaches the verifier before the next one.
        VerifierPhone.service = { service.processCommandApdu(it, null)!!.also { shadowOf(Looper.getMainLooper()).idle() } }
    }

    @After
    fun tearDown() {
        // Cleared so that VerifierPhone falls back to its own Verifier in any other test class
        // that uses it.
        VerifierPhone.service = null
        stopKoin()
    }

    /**
     * The verifier started with the certificates it trusts; then the prover (which trusts the
     * phones' attestation root), on a phone, reads it.
     */
    private fun tap(trusted: ByteArray, authentication: Authentication = Authentication.ENCRYPTED_REQUEST, validity: Long = 300, laidAfter: Long = 0) {
        val app = RuntimeEnvironment.getApplication()
        // Builds the attestation configuration that trusts one base64-encoded certificate, with
        // the chosen authentication mode and validity.
        fun trusting(certificate: ByteArray) = AttestationAuthentication(listOf(Base64.getEncoder().encodeToString(certificate)), authentication, validity)
        // The verifier is started before the tag is laid, so its service has a request ready for
        // the prover's first read.
        Verifier(app, Mode.TAP, trusting(trusted), Encryption.NONE, CONTROLLER_REQUEST, verifierApp).startVerifier()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        shadowOf(adapter).setEnabled(true)
        Prover.init(ProverConfigurationInternal(adapter, CommandModel(activity, AID, activity), Mode.TAP, trusting(AndroidKeyStoreStandIn.attestationRoot.encoded), Encryption.NONE, proverApp))
        Prover.startProver()
        // laidAfter delays the tag so the prover's attestation can age past validity before the
        // phones touch.
        Thread.sleep(laidAfter)
        VerifierPhone.lay(adapter)
    }

    @Test
    fun theProverReadsTheRequestAndTheVerifierHandsTheAppTheProversAnswerOnceEachSideCheckedTheOthersAttestation() {
        // Under the request's header each side checks the other's attestation and assertion.
        tap(AndroidKeyStoreStandIn.attestationRoot.encoded, Authentication.REQUEST_HEADER)

        // The tap data the verifier's app receives carries the prover's answer in its request
        // field.
        assertArrayEquals(APP_ANSWER, proverData!!.request)
        val prover = proverData!!.androidData!!.softwareEnforced.attestationApplicationId.get()
        // The attestation names the application that owns the prover's key, and here that is this
        // test app's package.
        assertEquals(RuntimeEnvironment.getApplication().packageName, prover.packageInfo[0].packageName)
        assertNull(error)
        assertEquals(TapState.ENDED, states.last())

        // A READ BINARY whose Le is one byte gets that many bytes of the request.
        val read = service.processCommandApdu(byteArrayOf(0, 0xB0.toByte(), 0, 0, 4), null)
        // The service keeps Exchange.request after the tap, so a short Le of 4 returns its first
        // four bytes followed by 9000.
        assertArrayEquals(Exchange.request!!.copyOf(4) + byteArrayOf(0x90.toByte(), 0), read)
    }

    @Test
    fun aProverWhoseAttestationDoesNotChainToATrustedCertificateIsRefused() {
        // The verifier trusts only another root than the one the prover's phone attests under.
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        // The name is both issuer and subject, giving a self-signed root valid from one minute ago
        // to 86,400,000 ms (one day) ahead.
        val name = X500Name("CN=Another root")
        tap(
            JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(System.currentTimeMillis() - 60_000), Date(System.currentTimeMillis() + 86_400_000), name, keys.public)
                .build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private)).encoded
        )

        assertNull(proverData)
        // The verifier hands over nothing and reports INTERNAL_ERROR.
        assertEquals(TapError.INTERNAL_ERROR, error)
    }

    @Test
    fun afterATapWithoutAuthenticationAProverWhoseAttestationOutlivedItsValidityIsStillRefused() {
        // A first tap with no authentication succeeds, and proverData is cleared so only the
        // second tap's result is checked.
        tap(AndroidKeyStoreStandIn.attestationRoot.encoded, Authentication.NONE)
        assertNull(error)
        proverData = null

        // The prover's attestation, valid for no second, is a second old when the phones touch.
        tap(AndroidKeyStoreStandIn.attestationRoot.encoded, validity = 0, laidAfter = 1000)

        assertNull(proverData)
        // The aged attestation makes the second tap end in RECEIVED_UNEXPECTED_DATA, and no data
        // reaches the app.
        assertEquals(TapError.RECEIVED_UNEXPECTED_DATA, error)
    }

    companion object {
        val AID = byteArrayOf(0xF6.toByte(), 0x36, 0xF7.toByte(), 0x56, 0x36, 0xF7.toByte())
        val CONTROLLER_REQUEST = "documents asked".toByteArray()
        val APP_ANSWER = ByteArray(700) { it.toByte() }
        /**
         * Set in setUp and read again after the tap for the direct READ BINARY call.
         */
        lateinit var service: VerifierHostApduService
    }
}
