package com.mivero.idcardreader.models

/**
 * An ISO 7816-4 command APDU: its bytes, the length of its data ([nc]) and where the data starts
 * ([dataOffset]), and the length of the response it expects ([ne], 0 for none).
 */
class IDCommandAPDU {
    @JvmField val apdu: ByteArray
    @JvmField var nc: Int = 0
    @JvmField var ne: Int = 0
    @JvmField var dataOffset: Int = 0

    /** Parses the short or extended encoding of [apdu] (cases 1 to 4). */
    constructor(apdu: ByteArray) {
        require(apdu.size >= 4) { "apdu must be at least 4 bytes long" }
        this.apdu = apdu.clone()
        if (apdu.size == 4) return
        val l1 = apdu[4].toInt() and 0xFF
        if (apdu.size == 5) {
            ne = if (l1 == 0) 256 else l1
        } else if (l1 != 0) {
            nc = l1
            dataOffset = 5
            require(apdu.size == 5 + l1 || apdu.size == 6 + l1) { "invalid APDU: length $l1 for ${apdu.size} bytes" }
            if (apdu.size == 6 + l1) ne = (apdu[5 + l1].toInt() and 0xFF).let { if (it == 0) 256 else it }
        } else {
            require(apdu.size >= 7) { "invalid extended APDU" }
            val l2 = ((apdu[5].toInt() and 0xFF) shl 8) or (apdu[6].toInt() and 0xFF)
            if (apdu.size == 7) {
                ne = if (l2 == 0) 65536 else l2
            } else {
                nc = l2
                dataOffset = 7
                require(apdu.size == 7 + l2 || apdu.size == 9 + l2) { "invalid extended APDU: length $l2 for ${apdu.size} bytes" }
                if (apdu.size == 9 + l2) {
                    val le = ((apdu[7 + l2].toInt() and 0xFF) shl 8) or (apdu[8 + l2].toInt() and 0xFF)
                    ne = if (le == 0) 65536 else le
                }
            }
        }
    }

    /** Encodes a command: short when [data] and [ne] fit one byte lengths, else extended. */
    constructor(cla: Int, ins: Int, p1: Int, p2: Int, data: ByteArray?, ne: Int) {
        val body = data ?: ByteArray(0)
        nc = body.size
        this.ne = ne
        val extended = nc > 255 || ne > 256
        val out = java.io.ByteArrayOutputStream()
        out.write(byteArrayOf(cla.toByte(), ins.toByte(), p1.toByte(), p2.toByte()))
        if (nc > 0) {
            if (extended) out.write(byteArrayOf(0, (nc shr 8).toByte(), nc.toByte())) else out.write(nc)
            dataOffset = out.size()
            out.write(body)
        }
        if (ne > 0) {
            if (extended) {
                if (nc == 0) out.write(0)
                out.write(byteArrayOf((ne shr 8).toByte(), ne.toByte()))
            } else {
                out.write(ne)
            }
        }
        apdu = out.toByteArray()
    }

    val bytes: ByteArray get() = apdu.clone()
}
