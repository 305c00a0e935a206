/*
 * Holds an IsoDep connection with the fixed reading and writing block lengths callers size their
 * transfers by. Before each transfer, verifyNfcTag connects the tag if needed and throws a
 * Tap2CheckException with the NFC error code when it stays unconnected.
 */
package com.mivero.tap2check.prover.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep

import com.mivero.tap2check.common.exception.SdkProverErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.util.ByteArrayUtil

/**
 * nfcWritingLength is the most data bytes one WRITE BINARY block carries, read fresh for every
 * block by ProverApduWrite.
 */
class ProverNfc(@JvmField val mTag: IsoDep, @JvmField val nfcReadingLength: Int, @JvmField val nfcWritingLength: Int) : IProverNfc {

    override fun close() = mTag.close()

    override fun connect() = mTag.connect()

    // Hidden in the SDK's stubs, abstract in the Android runtime the build compiles against.
    override fun reconnect() = mTag.reconnect()

    fun displayInfo() {
        getTag()
        ByteArrayUtil.toHex(getTag().id)
        mTag.timeout
        mTag.isConnected
        mTag.isExtendedLengthApduSupported
        mTag.maxTransceiveLength
    }

    override fun getTag(): Tag = mTag.getTag()

    override fun isConnected(): Boolean = mTag.isConnected

    fun verifyNfcTag() {
        try {
            // At most four connect attempts are made, and none when the tag is already connected.
            var iterationCount = 0
            val maxIteration = 4
            while (iterationCount < maxIteration && mTag.isConnected.not()) {
                try {
                    connect()
                } catch (e: Exception) {
                    e.stackTraceToString()
                }
                iterationCount++
            }
            if (mTag.isConnected.not()) {
                throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_NFC, "Nfc communication failed")
            }
        } catch (e: Exception) {
            // Every exception, including the one just above, ends as the same NFC error with the
            // same message.
            throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_NFC, "Nfc communication failed")
        }
    }

}
