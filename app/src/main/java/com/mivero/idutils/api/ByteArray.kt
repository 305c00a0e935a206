/*
 * Encodes bytes as uppercase hexadecimal, two characters per byte with the high nibble first; an
 * empty array gives an empty string.
 */
package com.mivero.idutils.api

val HEX_CHARS = "0123456789ABCDEF".toCharArray()

fun ByteArray.toHex(): String {
    val hexstring = StringBuffer()
    for (byte in this) {
        val octet = byte.toInt()
        // Masking before the shift drops the sign extension, so byte -1 gives index 15.
        val i1 = octet and 0xF0 ushr 4
        val i2 = octet and 0x0F
        hexstring.append(HEX_CHARS[i1])
        hexstring.append(HEX_CHARS[i2])
    }
    return hexstring.toString()
}
