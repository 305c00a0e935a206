/*
 * Reads a delimited text field through VariableLengthField.parse, then replaces the String in
 * value with a List of parts chosen by classId. The index comes from the base parse, so splitting
 * never changes how far the caller advances.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields

import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode.DECODING_ERROR

internal class MRZField(
    name: FieldName,
    minLength: Int,
    maxLength: Int,
    isMandatory: Boolean,
    // Selects which kind of variable-length field this instance decodes
    private val classId: Int
) : VariableLengthField(minLength, maxLength, name, isMandatory) {
    override fun parse(i: Int, message: ByteArray): Int {
        when (classId) {
            0x00 -> {
                val index = super.parse(i, message)
                // With no delimiters given, split finds no match and yields a one-element list
                // holding the whole text.
                this.value = (this.value as? String
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")).split(*charArrayOf())
                return index
            }
            0x01 -> {
                val index = super.parse(i, message)
                val text = this.value as? String
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")
                // A slash wins over a space: AB/CD gives [AB, CD] and A B/C gives [A B, C];
                // adjacent separators leave empty entries.
                this.value = when {
                    text.contains("/") -> text.split("/")
                    text.contains(" ") -> text.split(" ")
                    else -> listOf(this.value)
                }
                return index
            }
            else -> {
                val index = super.parse(i, message)
                this.value = (this.value as? String
                    ?: throw Cev.Exception(DECODING_ERROR, "Wrong type")).split(*charArrayOf())
                return index
            }
        }
    }
}
