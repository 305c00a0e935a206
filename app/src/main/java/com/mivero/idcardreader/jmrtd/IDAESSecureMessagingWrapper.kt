package com.mivero.idcardreader.jmrtd

import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.SecretKey

/** Secure messaging with AES (ICAO 9303-11 9.8.6): each IV is the send sequence counter encrypted under ksEnc. */
class IDAESSecureMessagingWrapper(ksEnc: SecretKey, ksMac: SecretKey, ssc: Long) : IDSecureMessagingWrapper(ksEnc, ksMac, ssc) {
    @JvmField
    val sscIVCipher: Cipher = Cipher.getInstance("AES/ECB/NoPadding", Util.getProvider()).apply { init(Cipher.ENCRYPT_MODE, ksEnc) }

    override fun getEncodedSendSequenceCounter(): ByteArray = ByteBuffer.allocate(16).putLong(8, ssc).array()
}
