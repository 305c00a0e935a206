package com.mivero.tap2check.prover.apdu.cmd

import com.mivero.tap2check.common.exception.SdkProverErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.util.ByteArrayUtil
import com.mivero.tap2check.prover.apdu.IProverApduInstructions
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.response.ProverResponse
import com.mivero.tap2check.prover.response.ResponseCode
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.`DefaultProver$sharingCallback$1`
import fr.quanenix.franceidentite.features.card.document.core.implementation.DefaultDocumentDetector
import com.mivero.tap2check.common.Dispatcher
import okhttp3.MultipartBody
import org.koin.core.instance.NoClass
import retrofit2.`OkHttpCall$1`

class ProverApduWrite(private val classId: Int) : IProverApduInstructions, DefaultDocumentDetector.Detection {

    /**
     * classId picks the accepted responses; ids 0 and any unlisted value accept 9000 and 6282.
     */
    private val expectedResponse: List<Any> = when (classId) {
        1 -> listOf(ResponseCode("9000"))
        2 -> listOf(ResponseCode("9000"), ResponseCode("6282"))
        3 -> listOf(DefaultDocumentDetector.Detection.Marker("permis"), DefaultDocumentDetector.Detection.Marker("conduire"))
        4 -> listOf(DefaultDocumentDetector.Detection.Marker("carte"), DefaultDocumentDetector.Detection.Marker("valable"), DefaultDocumentDetector.Detection.Marker("delivree"), DefaultDocumentDetector.Detection.Marker("signature"), DefaultDocumentDetector.Detection.Marker("autorite"))
        5 -> listOf(DefaultDocumentDetector.Detection.Marker("titre"), DefaultDocumentDetector.Detection.Marker("sejour"))
        else -> listOf(ResponseCode("9000"), ResponseCode("6282"))
    }

    override fun getExpectedResponse(): List<Any> = when (classId) {
        1 -> expectedResponse
        2 -> expectedResponse
        3 -> expectedResponse
        4 -> expectedResponse
        5 -> expectedResponse
        else -> expectedResponse
    }

    /**
     * No class requires a minimum response data length.
     */
    override fun getDataMinSizeExpected(): Int? = when (classId) {
        1 -> null
        0 -> null
        else -> null
    }

    override fun getMarkers(): List<Any> = when (classId) {
        3 -> expectedResponse
        4 -> expectedResponse
        5 -> expectedResponse
        else -> expectedResponse
    }

    override fun perform(proverNfc: ProverNfc, cmdApdu: `OkHttpCall$1`?, appCallback: `OkHttpCall$1`): ProverResponse {
        when (classId) {
            1 -> {
                NoClass.perform(proverNfc, cmdApdu, appCallback)
                // select
                val retry = cmdApdu!!.`val$callback` as Byte?
                val p1: Byte = retry ?: 0x4
                // A caller value is used for both P1 and P2.
                val p2: Byte = retry ?: 0x0

                val apdu = byteArrayOf(0x00, 0xA4.toByte(), p1, p2) +
                    Dispatcher(cmdApdu.`this$0` as ByteArray?, byteArrayOf(0x00)).toByteArray()
                ByteArrayUtil.toHex(apdu)

                var response = ProverResponse.NULL
                val rsp = proverNfc.mTag.transceive(apdu)
                response = ProverResponse(rsp)
                // Only the status codes chosen by classId are accepted; anything else aborts with
                // the select error code.
                if (!NoClass.responseMatch(this, response)) {
                    expectedResponse.toString()
                    response.toString()
                    throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_SELECT, "invalid response from verifier")
                }
                return response
            }
            0 -> {
                NoClass.perform(proverNfc, cmdApdu, appCallback)
                // an absent payload is written as empty data
                if ((cmdApdu!!.`this$0` as ByteArray?) == null) {
                    cmdApdu.`this$0` = ByteArray(0)
                }

                var rsp = ProverResponse.NULL
                var offset = 0

                val progress = appCallback.`val$callback` as MultipartBody.Builder
                // The listener hears 0 before any block is sent.
                progress.boundary = 0
                val listener = appCallback.`this$0` as `DefaultProver$sharingCallback$1`
                listener.onNotify(progress)

                // writes the next block at the current offset, returns true once the last block has been sent
                fun writeChunk(): Boolean {
                    val data = (cmdApdu.`this$0` as ByteArray?)!!
                    proverNfc.verifyNfcTag()
                    // maximum number of bytes to be written
                    val w = proverNfc.nfcWritingLength

                    // The offset is split big-endian across P1 and P2, so 300 gives P1 0x01 and P2
                    // 0x2C; offsets of 65536 or more wrap in the byte conversion.
                    val p1: Byte = (offset / 256).toByte()
                    val p2: Byte = (offset % 256).toByte()

                    val cmdStr = byteArrayOf(0x00, 0xD0.toByte(), p1, p2) +
                        Dispatcher(data.copyOfRange(offset, minOf(offset + w, data.size)), ByteArray(3)).toByteArray()
                    ByteArrayUtil.toHex(cmdStr)

                    rsp = ProverResponse(proverNfc.mTag.transceive(cmdStr))
                    // A block whose status is not in expectedResponse throws here, leaving the
                    // rest of the payload unsent.
                    checkResponse(rsp)

                    // This matches the slice length above, so offset lands exactly on the payload
                    // size after the last block.
                    val dataSentLength = minOf(w, data.size - offset)
                    offset += dataSentLength

                    // An empty payload still sends one command with no data bytes and then ends
                    // the loop.
                    return offset >= data.size
                }

                // write blocks until the last one has been sent, notifying progress after each block
                var isDone = false
                while (isDone.not()) {
                    isDone = writeChunk()
                    (cmdApdu.`this$0` as ByteArray?)!!.let { data ->
                        val global = data.let { d -> if (d.isEmpty() || offset <= 0) 0 else offset * 100 / d.size }
                        val chunkProgress = appCallback.`val$callback` as MultipartBody.Builder
                        chunkProgress.boundary = global
                        listener.onNotify(chunkProgress)
                    }
                }

                // This repeats the check on the last block's response, which has already passed
                // inside writeChunk.
                checkResponse(rsp)

                return rsp
            }
            else -> {
                NoClass.perform(proverNfc, cmdApdu, appCallback)
                // verify
                val reference = cmdApdu!!.`val$callback` as Byte?
                val verifyMode: Byte = reference ?: 0x00
                val apdu = byteArrayOf(0x00, 0x20.toByte(), verifyMode, 0x00) +
                    Dispatcher(cmdApdu.`this$0` as ByteArray?, byteArrayOf(0x00)).toByteArray()
                ByteArrayUtil.toHex(apdu)
                var response = ProverResponse.NULL
                val rsp = proverNfc.mTag.transceive(apdu)
                response = ProverResponse(rsp)
                // A response outside expectedResponse aborts with the verify error code.
                if (!NoClass.responseMatch(this, response)) {
                    expectedResponse.toString()
                    response.toString()
                    throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_VERIFY, "invalid response from verifier")
                }
                return response
            }
        }
    }

    fun checkResponse(proverResponse: ProverResponse) {
        if (NoClass.responseMatch(this, proverResponse).not()) {
            val errorMessage = "invalid response from verifier, expected one of $expectedResponse ; got $proverResponse"
            // The message passed on is the short one; the detailed expected-versus-got text stays
            // local.
            throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_WRITE, "invalid response from verifier")
        }
    }

}
