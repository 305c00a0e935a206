/*
 * Holds a field whose value is a byte array, read from MessagePack binary data and written back as
 * binary or nil. setValue accepts raw bytes or a Base32 string, and getValueDecode yields Base32
 * text, so a decoded value can be set back.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MaxLength
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MinLength
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable
import org.apache.commons.codec.binary.Base32
import org.msgpack.value.ImmutableValue
import org.msgpack.value.Value
import org.msgpack.value.ValueFactory
import kotlin.text.Charsets

class ManifestBinaryField(name: String, constraints: ArrayList<Constraint>) : ManifestField(name, constraints) {

    companion object {
        /**
         * Constraints accepted for this field: nillability and length bounds.
         */
        val ALLOWED_CONSTRAINTS = setOf(
            Nillable::class,
            MinLength::class,
            MaxLength::class
        )
    }

    /**
     * Copies the name and cloned constraints only; the value is not carried over.
     */
    override fun clone() : ManifestBinaryField {
        return ManifestBinaryField(name, ArrayList(constraints.map { it.clone() }))
    }

    /**
     * Decoding renders the bytes as Base32 text, the same form setValue accepts as a String, so a
     * decoded value can be set back. A null value decodes to null.
     */
    override fun getValueDecode() = (value as ByteArray?)?.let { Base32(1).encode(it).toString(Charsets.UTF_8) }

    /**
     * Nil is written when no value is set.
     */
    override fun getValueEncode(): ImmutableValue {
        return if (value != null) ValueFactory.newBinary(value as ByteArray) else ValueFactory.newNil()
    }

    override fun parseValue(rawValue: Value) : Any? {
        // A nil input keeps the stored value and returns it; any other non-binary type raises
        // DECODING_ERROR.
        if (!rawValue.isNilValue) {
            if (rawValue.isBinaryValue) {
                value = rawValue.asBinaryValue().asByteArray()
            } else {
                throw Exception(
                    Exception.SdkErrorCode.DECODING_ERROR,
                    "Expected binary value for ManifestBinaryField"
                )
            }
        }

        return value
    }

    override fun setValue(o: Any?) {
        // Strings are read as Base32 and decoded to bytes; a byte array is stored as the same
        // reference; null is ignored.
        if (o != null) value = when (o) {
            is String -> Base32(1).decode(o)
            is ByteArray -> o
            else -> throw Exception(
                Exception.SdkErrorCode.ENCODING_ERROR,
                "Expected binary value for ManifestBinaryField"
            )
        }
    }

    override fun toString(): String {
        return "$name (binary): ${value?.toString() ?: "null"}"
    }
}
