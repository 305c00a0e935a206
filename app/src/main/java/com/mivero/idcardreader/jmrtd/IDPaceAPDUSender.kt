package com.mivero.idcardreader.jmrtd

import com.mivero.idcardreader.models.IDCommandAPDU

/** Sends the commands of PACE (ICAO 9303-11 4.4) to the chip. */
class IDPaceAPDUSender(private val service: APDUService) {

    /** MSE:Set AT: the PACE protocol ([oid], its DER content) and the password used (1 MRZ, 2 CAN, 3 PIN). */
    fun sendMSESetATMutualAuth(oid: ByteArray, passwordReference: Int) {
        val data = Util.wrapDO(0x80, oid) + Util.wrapDO(0x83, byteArrayOf(passwordReference.toByte()))
        val sw = service.transmit(IDCommandAPDU(0x00, 0x22, 0xC1, 0xA4, data, 0)).getSW()
        if (sw != 0x9000) throw APDUServiceException("MSE:Set AT failed", sw)
    }

    /** General Authenticate with [data] in the dynamic authentication data (7C); the chip's answer, out of its 7C. */
    fun sendGeneralAuthenticate(data: ByteArray, last: Boolean): ByteArray {
        val response = service.transmit(IDCommandAPDU(if (last) 0x00 else 0x10, 0x86, 0x00, 0x00, Util.wrapDO(0x7C, data), 256))
        if (response.getSW() != 0x9000) throw APDUServiceException("General Authenticate failed", response.getSW())
        return tlvValue(response.getBytes().copyOf(response.getBytes().size - 2), 0x7C)
    }

    companion object {
        /** The value of the first data object tagged [tag] (one or two bytes) in [bytes]. */
        @JvmStatic
        fun tlvValue(bytes: ByteArray, tag: Int): ByteArray {
            var i = 0
            while (i < bytes.size) {
                var t = bytes[i++].toInt() and 0xFF
                if (t and 0x1F == 0x1F) t = (t shl 8) or (bytes[i++].toInt() and 0xFF)
                var length = bytes[i++].toInt() and 0xFF
                if (length > 0x80) length = (0 until length - 0x80).fold(0) { l, _ -> (l shl 8) or (bytes[i++].toInt() and 0xFF) }
                if (t == tag) return bytes.copyOfRange(i, i + length)
                i += length
            }
            throw APDUServiceException("No data object ${Integer.toHexString(tag)}")
        }
    }
}
