package com.mivero.tap2check.common.command

/** An APDU command: its header, then its body (Lc, data, Le). */
class Command(val header: Header, val body: Body) {
    fun toByteArray(): ByteArray = header.toByteArray() + body.toByteArray()
}
