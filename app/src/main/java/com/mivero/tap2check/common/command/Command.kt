package com.mivero.tap2check.common.command

/** An APDU command: its header, then its body (Lc, data, Le). */
class Command(val header: Header, val body: Body) {
    fun toByteArray(): ByteArray = header.toByteArray() + body.toByteArray()

    companion object {
        /**
         * Reads a received command: the header, then Le alone, or Lc in one byte or, after a 00, in
         * two, the data, and the rest as Le.
         */
        fun from(apdu: ByteArray): Command {
            val header = Header(apdu[0], apdu[1], apdu[2], apdu[3])
            if (apdu.size <= 4) return Command(header, Body(null, null))
            if (apdu.size == 5 || (apdu.size == 7 && apdu[4].toInt() == 0)) return Command(header, Body(null, apdu.copyOfRange(4, apdu.size)))
            val (lc, start) = if (apdu[4].toInt() != 0 || apdu.size < 7) (apdu[4].toInt() and 0xFF) to 5
            else ((apdu[5].toInt() and 0xFF) * 256 + (apdu[6].toInt() and 0xFF)) to 7
            val end = minOf(start + lc, apdu.size)
            return Command(header, Body(apdu.copyOfRange(start, end), apdu.copyOfRange(end, apdu.size)))
        }
    }
}
