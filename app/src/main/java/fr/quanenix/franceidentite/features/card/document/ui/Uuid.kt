package fr.quanenix.franceidentite.features.card.document.ui

import kotlin.text.BYTE_TO_LOWER_CASE_HEX_DIGITS

internal fun String.checkHyphenAt(index: Int) {
    // The message reads `this[index]` again, so an out-of-range index throws an index exception
    // before the requirement can fail.
    require(this[index] == '-') { "Expected '-' (hyphen) at index $index, but was '${this[index]}'" }
}

// Writes the lowest `count` bytes of this value as lowercase hex digits, filling `dst` from the end of the range backwards.
internal fun Long.formatBytesInto(dst: ByteArray, dstOffset: Int, count: Int) {
    // The value is taken as a copy so it can be shifted without touching the receiver; only its
    // lowest `count` bytes are ever read.
    var value = this
    // Each byte becomes two hex characters, so the write range is `dstOffset` until `dstOffset + 2
    // * count`; for count = 6 that is twelve characters.
    var dstIndex = dstOffset + 2 * count
    repeat(count) {
        // The table entry packs two characters in one value: the high-order digit in bits 8 to 15
        // and the low-order digit in bits 0 to 7.
        val digits = BYTE_TO_LOWER_CASE_HEX_DIGITS[(value and 0xFFL).toInt()]
        dst[dstIndex - 1] = digits.toByte()
        dstIndex -= 2
        // The high digit goes first in the pair, so byte 0xAB is written as "ab" and not "ba".
        dst[dstIndex] = (digits shr 8).toByte()
        value = value shr 8
    }
}

// Reads eight bytes starting at `startIndex` as a big-endian long.
internal fun ByteArray.toLong(startIndex: Int): Long {
    // Masking with 0xFF drops the sign extension of negative bytes; without it, byte 0x80 would
    // fill the upper bits with ones. The caller must supply at least `startIndex + 8` bytes,
    // otherwise an index exception is thrown.
    return ((this[startIndex].toLong() and 0xFF) shl 56) or
        ((this[startIndex + 1].toLong() and 0xFF) shl 48) or
        ((this[startIndex + 2].toLong() and 0xFF) shl 40) or
        ((this[startIndex + 3].toLong() and 0xFF) shl 32) or
        ((this[startIndex + 4].toLong() and 0xFF) shl 24) or
        ((this[startIndex + 5].toLong() and 0xFF) shl 16) or
        ((this[startIndex + 6].toLong() and 0xFF) shl 8) or
        (this[startIndex + 7].toLong() and 0xFF)
}

@Suppress("UNCHECKED_CAST")
fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int {
    // Identity comes first, so two nulls, or the same instance, compare as equal before any null
    // check.
    if (a === b) return 0
    // Null sorts before every non-null value.
    if (a == null) return -1
    if (b == null) return 1
    // The cast is unchecked; if the two values are not mutually comparable, `compareTo` throws a
    // `ClassCastException` at run time.
    return (a as Comparable<Any>).compareTo(b)
}
