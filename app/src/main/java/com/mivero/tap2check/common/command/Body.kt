package com.mivero.tap2check.common.command

/**
 * The body of an APDU command (moved out of the Dispatcher grab bag): Lc, the data, then Le, where
 * firstGroupManager is the data and secondGroupManager the Le.
 */
class Body(firstGroupManager: ByteArray?, secondGroupManager: ByteArray?) {
    private val lc: ByteArray
    val data: ByteArray?
    val le: ByteArray?

    init {
        this.lc = if (firstGroupManager != null && firstGroupManager.isNotEmpty()) {
            // This is a length prefix. A length of 1–255 is written as one byte, e.g. 200 → C8.
            // Longer data uses 00 followed by two big-endian bytes, e.g. 300 → 00 01 2C. That
            // two-byte form holds lengths up to 65535. Null or empty data gives the single byte
            // 00.
            if (firstGroupManager.size <= 255) byteArrayOf(firstGroupManager.size.toByte())
            else byteArrayOf(
                0,
                (firstGroupManager.size / 256).toByte(),
                (firstGroupManager.size % 256).toByte()
            )
        } else byteArrayOf(0)
        this.data = firstGroupManager
        this.le = secondGroupManager
    }

    fun toByteArray(): ByteArray {
        var output = byteArrayOf()

        // The output is prefix ‖ first array ‖ second array. Each absent part becomes one 00 byte,
        // e.g. null/null → 00 00 00.
        if (this.lc != null) {
            output += this.lc
        } else {
            output += byteArrayOf(0)
        }

        if (this.data != null) {
            output += this.data
        } else {
            output += byteArrayOf(0)
        }

        if (this.le != null) {
            output += this.le
        } else {
            output += byteArrayOf(0)
        }

        return output

    }
}
