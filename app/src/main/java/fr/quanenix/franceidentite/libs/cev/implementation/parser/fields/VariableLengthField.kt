/*
 * Extracts a variable-length field and stores it in value as a String decoded from UTF-8,
 * rejecting it when shorter than minLength; the returned index is where the field stopped.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode.DECODING_ERROR

@Suppress("unused")
internal open class VariableLengthField(
    val minLength: Int,
    val maxLength: Int,
    final override val name: FieldName,
    final override val isMandatory: Boolean
) : Field {
    final override lateinit var value: Any

    override fun parse(i: Int, message: ByteArray): Int {
        val index = minOf(i + maxLength, message.size)
        val bytes = message.copyOfRange(i, index).toList()
        // A missing separator maps to maxLength + 1, past any offset in the window, so it never
        // wins the minimum below.
        val recordSeparator = bytes.indexOf(0x1E.toByte()).run { if (this == -1) { maxLength + 1} else this }
        val unitSeparator = bytes.indexOf(0x1F.toByte()).run { if (this == -1) { maxLength + 1} else this }
        val groupSeparator = bytes.indexOf(0x1D.toByte()).run { if (this == -1) { maxLength + 1} else this }
        // The field ends at the first separator, or at the window's end (maxLength bytes, or the
        // message's end) if none is found
        val endOfMRZ = listOf(index - i, groupSeparator, recordSeparator, unitSeparator).min()!! +i
        // For example a separator at offset 3 gives three bytes, so a minLength of 4 throws.
        if (endOfMRZ - i < minLength) throw Cev.Exception(DECODING_ERROR, "Length for field ${name.value} is less than min field length")
        this.value = message.copyOfRange(i, endOfMRZ).decodeToString()
        // The index points at the separator itself, so that byte is left for the caller to read.
        return endOfMRZ
    }
}
