package com.mivero.tap2check.prover

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import com.google.protobuf.ByteString
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.Datamodel

/**
 * A verifier phone laid against the prover (moved out of ProverTest, which shares it): its tag
 * hands each command of the prover to [verifier], which parses what the prover writes and answers
 * as its HCE service would: the parameters, its request (signed data [requestData], its
 * [attestation] chain), then the prover's response.
 */
@Implements(IsoDep::class)
class VerifierPhone : ShadowIsoDep() {
    @RealObject
    lateinit var isoDep: IsoDep

    @Implementation
    override fun __constructor__(tag: Tag) = ReflectionHelpers.setField(isoDep, "mTag", tag)

    @Implementation
    override fun transceive(data: ByteArray): ByteArray = service?.invoke(data) ?: verifier.answer(data)

    /** The verifier's side of one exchange: what the prover wrote, and the request it reads. */
    class Verifier(private val requestData: ByteArray = CONTROLLER_REQUEST, private val attestation: List<ByteArray> = emptyList()) {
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
                signedDataBuilder.setData(ByteString.copyFrom(requestData))
                    .setChallenge(parameters.challenge).setAudience(parameters.audience)
                messageBuilder.setAttestationType(Datamodel.AttestationType.ANDROID)
                attestation.forEach { messageBuilder.addAttestation(ByteString.copyFrom(it)) }
            }.build().toByteArray()
            this.request = request
            return request
        }
    }

    companion object {
        val AID = byteArrayOf(0xF6.toByte(), 0x36, 0xF7.toByte(), 0x56, 0x36, 0xF7.toByte())
        val OK = byteArrayOf(0x90.toByte(), 0)
        val CHALLENGE = ByteArray(32) { (it * 3).toByte() }
        const val VERIFIER_APP = "fr.controller.app"
        val CONTROLLER_REQUEST = "documents asked".toByteArray()
        lateinit var verifier: Verifier

        /** A real verifier's HCE service answering in place of [verifier], where a test sets it. */
        var service: ((ByteArray) -> ByteArray)? = null

        /** The verifier's tag comes near the phone, whose reader mode takes it. */
        fun lay(adapter: NfcAdapter) {
            val tag = ReflectionHelpers.callStaticMethod<Tag>(
                Tag::class.java, "createMockTag",
                ClassParameter.from(ByteArray::class.java, byteArrayOf(1, 2, 3, 4)),
                ClassParameter.from(IntArray::class.java, intArrayOf(3)),
                ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
                ClassParameter.from(Long::class.javaPrimitiveType, 0L),
            )
            shadowOf(adapter).dispatchTagDiscovered(tag)
        }
    }
}
