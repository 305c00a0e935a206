package fr.quanenix.franceidentite.libs.cev.implementation.datamatrix

/**
 * The Data Matrix C40 text encoding that the VDS headers use (certificate reference, issuing
 * country): three characters of the basic set (space, digits, upper-case letters) in two bytes,
 * (1600 * c1 + 40 * c2 + c3 + 1) big-endian; two characters left pad with a shift (0); one
 * character left is written as 0xFE and its ASCII code + 1.
 */
object Datamatrix {
    private fun value(char: Char): Int = when (char) {
        ' ' -> 3
        in '0'..'9' -> char - '0' + 4
        in 'A'..'Z' -> char - 'A' + 14
        else -> throw IllegalArgumentException("'$char' is not in the C40 basic set")
    }

    private fun char(value: Int): String = when (value) {
        0, 1, 2 -> ""
        3 -> " "
        in 4..13 -> ('0' + value - 4).toString()
        else -> ('A' + value - 14).toString()
    }

    fun encode(text: String): ByteArray {
        val bytes = mutableListOf<Byte>()
        var i = 0
        while (i < text.length) {
            val left = text.length - i
            if (left == 1) {
                bytes += 0xFE.toByte()
                bytes += (text[i].code + 1).toByte()
                i++
            } else {
                val c3 = if (left >= 3) value(text[i + 2]) else 0
                val v = 1600 * value(text[i]) + 40 * value(text[i + 1]) + c3 + 1
                bytes += (v shr 8).toByte()
                bytes += (v and 0xFF).toByte()
                i += 3
            }
        }
        return bytes.toByteArray()
    }

    fun decode(bytes: ByteArray): String {
        val text = StringBuilder()
        var i = 0
        while (i + 1 < bytes.size) {
            val b1 = bytes[i].toInt() and 0xFF
            val b2 = bytes[i + 1].toInt() and 0xFF
            if (b1 == 0xFE) {
                text.append((b2 - 1).toChar())
            } else {
                val v = b1 * 256 + b2 - 1
                text.append(char(v / 1600)).append(char(v / 40 % 40)).append(char(v % 40))
            }
            i += 2
        }
        return text.toString()
    }
}
