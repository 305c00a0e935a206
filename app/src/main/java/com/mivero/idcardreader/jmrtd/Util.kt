package com.mivero.idcardreader.jmrtd

import com.mivero.idcardreader.ProviderManager
import java.security.MessageDigest
import java.util.logging.Logger

/** The card reader's cryptographic helpers (after jmrtd's Util). */
object Util {
    @JvmField
    val LOGGER: Logger = Logger.getLogger("com.mivero.idcardreader")

    /** The name of the configuration's provider, which the reader registers with the JCA. */
    @JvmStatic
    fun getProvider(): String = ProviderManager.INSTANCE.provider.name

    /** ISO 9797-1 padding method 2 of the first [length] bytes of [bytes]: 0x80, then zeros to a multiple of 16. */
    @JvmStatic
    fun pad(length: Int, bytes: ByteArray): ByteArray =
        bytes.copyOf(length).copyOf((length / 16 + 1) * 16).also { it[length] = 0x80.toByte() }

    /** The PACE key of a password such as a CAN (ICAO 9303-11 9.7.1: SHA-1 KDF, counter 3, AES-128). */
    @JvmStatic
    fun derivePACEKey(password: ByteArray): ByteArray =
        MessageDigest.getInstance("SHA-1").digest(password + byteArrayOf(0, 0, 0, 3)).copyOf(16)

    /** The BER encoding of a TLV length: one byte up to 127, else 0x81 or 0x82 and the length. */
    @JvmStatic
    fun getLengthAsBytes(length: Int): ByteArray = when {
        length < 0x80 -> byteArrayOf(length.toByte())
        length < 0x100 -> byteArrayOf(0x81.toByte(), length.toByte())
        else -> byteArrayOf(0x82.toByte(), (length shr 8).toByte(), length.toByte())
    }

    /** A BER data object: [tag], the length of [data], then [data]. */
    @JvmStatic
    fun wrapDO(tag: Int, data: ByteArray): ByteArray = byteArrayOf(tag.toByte()) + getLengthAsBytes(data.size) + data

    /** Overwrites a secret with zeros. */
    @JvmStatic
    fun reset(secret: ByteArray?) = secret?.fill(0)
}
