package com.mivero.tap2check.common.util

import com.mivero.idutils.api.toHex as hex

class ByteArrayUtil {
    companion object {
        /** The bytes in upper-case hexadecimal, two digits a byte. */
        @JvmStatic
        fun toHex(bytes: ByteArray): String = bytes.hex()
    }
}
