package com.mivero.tap2check.prover

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import com.google.protobuf.ByteString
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.Datamodel

// The prover's scenario over a tag, against a verifier phone that parses what the prover writes
// and answers as its HCE service would: the parameters, its signed request, the prover's response.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProverTest.VerifierPhone::class])
class ProverTest {

    @Implements(IsoDep::class)
    class VerifierPhone : ShadowIsoDep() {
        @RealObject
        lateinit var isoDep: IsoDep

        @Implementation
        override fun __constructor__(tag: Tag) = ReflectionHelpers.setField(isoDep, "mTag", tag)

        @Implementation
        override fun transceive(data: ByteArray): ByteArray = verifier.answer(data)
    }

    /** The verifier's side of one exchange: what the prover wrote, and the request it reads. */
    class Verifier {
        var written = ByteArray(0)
        var parameters: Datamodel.Parameters? = null
        var request: ByteArray? = null
        var response: Datamodel.Response? = null
        var refuseRead = false

        fun answer(data: ByteArray): ByteArray {
            val offset = (data[2].toInt() and 0xFF) * 256 + (data[3].toInt() and 0xFF)
            return when (data[1]) {
                0xA4.toByte() -> if (data.copyOfRange(5, 5 + data[4]).contentEquals(AID)) OK else byteArrayOf(0x6A, 0x82.toByte())
                0xD0.toByte() -> {
                    val (lc, start) = if (data[4].toInt() != 0) (data[4].toInt() and 0xFF) to 5
                    else ((data[5].toInt() and 0xFF) * 256 + (data[6].toInt() and 0xFF)) to 7
                    written = written.copyOf(offset) + data.copyOfRange(start, start + lc)
                    OK
                }
                0xB0.toByte() -> {
                    if (refuseRead) return byteArrayOf(0x69, 0x82.toByte())
                    val request = request ?: buildRequest(Datamodel.Parameters.parseFrom(written)).also { written = ByteArray(0) }
                    val length = (data[9].toInt() and 0xFF) * 256 + (data[10].toInt() and 0xFF)
                    val end = minOf(offset + length, request.size)
                    request.copyOfRange(offset, end) + if (end == request.size) byteArrayOf(0x62, 0x82.toByte()) else OK
                }
                0x20.toByte() -> {
                    response = Datamodel.Response.parseFrom(written)
                    OK
                }
                else -> byteArrayOf(0x6D, 0)
            }
        }

        private fun buildRequest(parameters: Datamodel.Parameters): ByteArray {
            this.parameters = parameters
            val request = Datamodel.Request.newBuilder().apply {
                parametersBuilder.setAudience(VERIFIER_APP).setChallenge(ByteString.copyFrom(CHALLENGE))
                    .setMode(parameters.mode).setAuthentication(parameters.authentication).setEncryption(parameters.encryption)
                signedDataBuilder.setData(ByteString.copyFrom(CONTROLLER_REQUEST))
                    .setChallenge(parameters.challenge).setAudience(parameters.audience)
                messageBuilder.setAttestationType(Datamodel.AttestationType.ANDROID)
            }.build().toByteArray()
            this.request = request
            return request
        }
    }

    private val states = mutableListOf<TapState>()
    private var error: TapError? = null
    private var tapData: GenericTapData? = null
    private val app = object : TapProver {
        override fun onNotify(advancement: AdvancementState) {
            if (states.lastOrNull() != advancement.state) states.add(advancement.state)
            error = advancement.error
        }

        override fun handleTapData(tapData: GenericTapData): iDDvk {
            this@ProverTest.tapData = tapData
            return iDDvk(APP_ANSWER, 8, AppResponseStatus.ACCEPTED)
        }
    }

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        verifier = Verifier()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The prover started on an activity, as the app starts it; the verifier's tag then comes near. */
    private fun tapTheVerifier() {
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
        assertTrue(shadowOf(adapter).isInReaderMode)
        val tag = ReflectionHelpers.callStaticMethod<Tag>(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(1, 2, 3, 4)),
            ClassParameter.from(IntArray::class.java, intArrayOf(3)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L),
        )
        shadowOf(adapter).dispatchTagDiscovered(tag)
    }

    @Test
    fun oneTapWritesTheParametersReadsTheRequestAndWritesTheAppsAnswerSignedOverTheVerifiersChallenge() {
        tapTheVerifier()

        val parameters = verifier.parameters!!
        assertEquals(Datamodel.ModeType.TAP, parameters.mode)
        assertEquals(Datamodel.AuthenticationType.ENCRYPTED_REQUEST, parameters.authentication)
        assertArrayEquals(CONTROLLER_REQUEST, tapData!!.request)

        val response = verifier.response!!
        assertArrayEquals(CHALLENGE, response.signedData.challenge.toByteArray())
        assertEquals(VERIFIER_APP, response.signedData.audience)
        assertArrayEquals(APP_ANSWER, response.signedData.data.toByteArray())
        // The assertion checks with the key that the prover's attestation certifies.
        val leaf = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(response.message.attestationList[0].toByteArray()))
        val check = Signature.getInstance("SHA256withECDSA").apply { initVerify(leaf.publicKey) }
        check.update(CHALLENGE + VERIFIER_APP.toByteArray() + APP_ANSWER)
        assertTrue(check.verify(response.message.assertion.toByteArray()))
        assertEquals(listOf(TapState.WAITING_NFC, TapState.IDLE, TapState.PARAMETERS, TapState.REQUEST, TapState.RESPONSE, TapState.ENDED), states)
    }

    @Test
    fun aVerifierThatRefusesTheReadEndsTheTapInErrorWithNoResponseWritten() {
        verifier.refuseRead = true
        tapTheVerifier()

        assertEquals(TapState.ERROR, states.last())
        assertEquals(TapError.RECEIVED_UNEXPECTED_DATA, error)
        assertEquals(null, verifier.response)
    }

    companion object {
        val AID = byteArrayOf(0xF6.toByte(), 0x36, 0xF7.toByte(), 0x56, 0x36, 0xF7.toByte())
        val OK = byteArrayOf(0x90.toByte(), 0)
        val CHALLENGE = ByteArray(32) { (it * 3).toByte() }
        const val VERIFIER_APP = "fr.controller.app"
        val CONTROLLER_REQUEST = "documents asked".toByteArray()
        val APP_ANSWER = ByteArray(700) { it.toByte() }
        lateinit var verifier: Verifier
    }
}
