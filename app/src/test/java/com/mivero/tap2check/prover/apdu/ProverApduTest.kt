/*
 * Checks the prover's SELECT, READ BINARY and WRITE BINARY commands one at a time, without running
 * a tap. A nested IsoDep shadow acts as the verifier phone: it answers a select of AID, serves the
 * fixed readable bytes from the offset in P1/P2, and stores written chunks at their offset in the
 * companion's written. Commands are performed through a ProverNfc over a shadow IsoDep, and a
 * ProverAppCallback gathers the percentages the prover reports. The select test expects a
 * Tap2CheckException carrying the select error code when the selected id differs.
 */
package com.mivero.tap2check.prover.apdu

import android.nfc.tech.IsoDep
import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.GenericTapData
import com.mivero.tap2check.common.TapProver
import com.mivero.tap2check.common.exception.SdkProverErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.response.ResponseCode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

// The prover's APDU commands against a verifier phone that answers them as its HCE service would.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProverApduTest.VerifierPhone::class])
class ProverApduTest {

    /** The verifier phone: its application id, the file the prover reads, the one it writes. */
    @Implements(IsoDep::class)
    class VerifierPhone : ShadowIsoDep() {
        /**
         * Each command is dispatched on its instruction byte (data[1]); the offset comes from P1
         * and P2 as a big-endian pair.
         */
        @Implementation
        override fun transceive(data: ByteArray): ByteArray {
            val offset = (data[2].toInt() and 0xFF) * 256 + (data[3].toInt() and 0xFF)
            return when (data[1]) {
                // The select succeeds only when the Lc bytes after the header equal AID; any other
                // id gets 6A82.
                0xA4.toByte() -> if (data.copyOfRange(5, 5 + data[4]).contentEquals(AID)) ok else byteArrayOf(0x6A, 0x82.toByte())
                0xB0.toByte() -> {
                    // The requested length is read as a big-endian pair from bytes 9 and 10 of the
                    // command.
                    val length = (data[9].toInt() and 0xFF) * 256 + (data[10].toInt() and 0xFF)
                    val end = minOf(offset + length, readable.size)
                    // Reading past the end is cut to the file. The last piece carries 6282 instead
                    // of 9000, which tells the prover the file ended; 600 bytes read from offset
                    // 512 return 88 bytes plus 6282.
                    readable.copyOfRange(offset, end) + if (end == readable.size) byteArrayOf(0x62, 0x82.toByte()) else ok
                }
                0xD0.toByte() -> {
                    // Lc is one byte, or 00 and two bytes; Le closes the command in three bytes.
                    val (lc, start) = if (data[4].toInt() != 0) (data[4].toInt() and 0xFF) to 5
                    else ((data[5].toInt() and 0xFF) * 256 + (data[6].toInt() and 0xFF)) to 7
                    // Fails the test when a write command carries bytes beyond its data and the
                    // three-byte Le.
                    check(data.size == start + lc + 3)
                    // copyOf(offset) truncates, or pads with zeros, to the offset before appending
                    // the chunk, so a write at offset 0 starts the file anew. For example, 256
                    // bytes stored plus a chunk at 256 gives 512.
                    written = written.copyOf(offset) + data.copyOfRange(start, start + lc)
                    ok
                }
                else -> byteArrayOf(0x6D, 0)
            }
        }
    }

    /**
     * Collects every reported percentage in order, repeats included.
     */
    private val progress = mutableListOf<Int?>()
    private val callback = ProverAppCallback(AdvancementState(), object : TapProver {
        override fun onNotify(advancement: AdvancementState) {
            progress.add(advancement.percent)
        }

        // These tests go no further than the commands, so any call to handleTapData fails the
        // test.
        override fun handleTapData(tapData: GenericTapData) = error("the commands alone hand no tap data")
    })
    private val nfc = ProverNfc(ShadowIsoDep.newInstance(), 256, 256)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theProverSelectsTheVerifierThenReadsItsFileAndWritesItsOwnBlockByBlock() {
        // The select has to come first: the reads and writes are addressed to the selected
        // verifier application.
        ProverApduListApdu.SELECT_FILE.adpu.perform(nfc, ProverApduParameters(null, AID, 0), callback)

        val read = ProverApduListApdu.READ_BIN.adpu.perform(nfc, null, callback)
        assertArrayEquals(readable, read.data)
        // 6282 is the status the shadow attaches to the piece that reaches the file's end.
        assertEquals(ResponseCode("6282"), read.code)

        val request = ByteArray(600) { it.toByte() }
        ProverApduListApdu.WRITE_BINARY.adpu.perform(nfc, ProverApduParameters(null, request, 0), callback)
        assertArrayEquals(request, written)
        // These are the truncated percentages of 0, 256, 512 and 600 bytes out of 600.
        assertEquals(listOf<Int?>(0, 42, 85, 100), progress)
    }

    @Test
    fun aVerifierThatIsNotTheExpectedApplicationIsRefused() {
        // perform is expected to throw on the 6A82 answer, and the cast to Tap2CheckException
        // fails the test if it throws anything else.
        val error = runCatching {
            ProverApduListApdu.SELECT_FILE.adpu.perform(nfc, ProverApduParameters(null, byteArrayOf(1, 2, 3), 0), callback)
        }.exceptionOrNull() as Tap2CheckException
        assertEquals(SdkProverErrorCode.PROVER_SDK_ERROR_APDU_SELECT, error.error)
    }

    companion object {
        val AID = byteArrayOf(0xF6.toByte(), 0x36, 0xF7.toByte(), 0x56, 0x36, 0xF7.toByte())
        val ok = byteArrayOf(0x90.toByte(), 0)
        /**
         * Longer than one read, so several READ BINARY commands and the 6282 end status are needed
         * to get it all.
         */
        val readable = ByteArray(600) { (it * 7).toByte() }
        /**
         * Accumulates the prover's writes across commands; each write at offset 0 resets it.
         */
        var written = ByteArray(0)
    }
}
