package com.mivero.tap2check.common.command

/** The four bytes that open an APDU command: class, instruction and the two parameters. */
class Header(val cla: Byte, val ins: Byte, val p1: Byte, val p2: Byte) {
    fun toByteArray(): ByteArray = byteArrayOf(cla, ins, p1, p2)
}
