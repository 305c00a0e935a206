package com.mivero.tap2check.prover.apdu.cmd

import com.mivero.tap2check.common.command.Body
import com.mivero.tap2check.common.exception.SdkProverErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.util.ByteArrayUtil
import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.apdu.IProverApduInstructions
import com.mivero.tap2check.prover.apdu.ProverApduParameters
import com.mivero.tap2check.prover.apdu.perform as checkTag
import com.mivero.tap2check.prover.apdu.responseMatch
import com.mivero.tap2check.prover.nfc.IProverNfc
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.response.ProverResponse
import com.mivero.tap2check.prover.response.ResponseCode

/**
 * WRITE BINARY (D0): the payload written in blocks of the tag's writing length, the progress told
 * to the app after each block. (The select and verify that stood here under other ids are
 * ProverApduSelect's; the document markers are the document detector's WordsDetection.)
 */
class ProverApduWrite : IProverApduInstructions {

    private val expectedResponse: List<Any> = listOf(ResponseCode("9000"), ResponseCode("6282"))

    override fun getExpectedResponse(): List<Any> = expectedResponse

    /**
     * No class requires a minimum response data length.
     */
    override fun getDataMinSizeExpected(): Int? = null

    override fun perform(proverNfc: IProverNfc, cmdApdu: ProverApduParameters?, appCallback: ProverAppCallback): ProverResponse {
        proverNfc as ProverNfc
        checkTag(proverNfc, cmdApdu, appCallback)
        // an absent payload is written as empty data
        if (cmdApdu!!.data == null) {
            cmdApdu.data = ByteArray(0)
        }

        var rsp = ProverResponse.NULL
        var offset = 0

        val progress = appCallback.advancement
        // The listener hears 0 before any block is sent.
        progress.percent = 0
        val listener = appCallback.callback
        listener.onNotify(progress)

        // writes the next block at the current offset, returns true once the last block has been sent
        fun writeChunk(): Boolean {
            val data = cmdApdu.data!!
            proverNfc.verifyNfcTag()
            // maximum number of bytes to be written
            val w = proverNfc.nfcWritingLength

            // The offset is split big-endian across P1 and P2, so 300 gives P1 0x01 and P2
            // 0x2C; offsets of 65536 or more wrap in the byte conversion.
            val p1: Byte = (offset / 256).toByte()
            val p2: Byte = (offset % 256).toByte()

            val cmdStr = byteArrayOf(0x00, 0xD0.toByte(), p1, p2) +
                Body(data.copyOfRange(offset, minOf(offset + w, data.size)), ByteArray(3)).toByteArray()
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
            cmdApdu.data!!.let { data ->
                val global = data.let { d -> if (d.isEmpty() || offset <= 0) 0 else offset * 100 / d.size }
                val chunkProgress = appCallback.advancement
                chunkProgress.percent = global
                listener.onNotify(chunkProgress)
            }
        }

        // This repeats the check on the last block's response, which has already passed
        // inside writeChunk.
        checkResponse(rsp)

        return rsp
    }

    fun checkResponse(proverResponse: ProverResponse) {
        if (responseMatch(this, proverResponse).not()) {
            val errorMessage = "invalid response from verifier, expected one of $expectedResponse ; got $proverResponse"
            // The message passed on is the short one; the detailed expected-versus-got text stays
            // local.
            throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_WRITE, "invalid response from verifier")
        }
    }

}
