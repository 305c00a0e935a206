/*
 * Holds one string field of a manifest and converts it between a Kotlin String and MessagePack
 * values. An Encoding constraint read at construction picks the text encoding. "c40" sends values
 * through Datamatrix.encode/decode as binary, and any other name keeps them as MessagePack
 * strings. parseValue reads incoming values, setValue takes strings from callers, getValueEncode
 * writes them out, and getValueDecode returns the stored string. A nil or null input leaves the
 * stored value unchanged.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode
import fr.quanenix.franceidentite.libs.cev.implementation.datamatrix.Datamatrix
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Encoding
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MaxLength
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.MinLength
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Pattern

import org.msgpack.value.BinaryValue
import org.msgpack.value.ImmutableValue
import org.msgpack.value.StringValue
import org.msgpack.value.Value
import org.msgpack.value.ValueFactory

class ManifestStringField(name: String, constraints: ArrayList<Constraint>) : ManifestField(name, constraints) {
    companion object {
        /**
         * Constraint classes this field type accepts; this class only declares the set and does
         * not check constraints against it.
         */
        val SUPPORTED_CONSTRAINTS = setOf(Nillable::class, MaxLength::class, MinLength::class, Encoding::class, Pattern::class)
    }

    /**
     * Default when no Encoding constraint is given; encoding and decoding treat every value other
     * than "c40" the same way.
     */
    var encoding: String = "utf-8"

    init {
        // Each Encoding constraint overwrites the field, so when the list holds two of them the
        // later one wins.
        constraints.forEach { constraint ->
            if (constraint is Encoding) {
                encoding = constraint.encoding
            }
        }
    }

    override fun clone(): ManifestStringField {
        // Builds a new field from the name and cloned constraints; the stored value is not passed
        // on, and init derives encoding again from the cloned list.
        return ManifestStringField(this.name, ArrayList(this.constraints.map { it.clone() }))
    }

    override fun getValueDecode(): Any? {
        val value = this.value
        if (value != null && value !is String) {
            throw Exception(SdkErrorCode.DECODING_ERROR, "Expected a string value for ManifestStringField")
        }
        return value
    }

    override fun getValueEncode(): ImmutableValue {
        // Anything other than a String, including null, is written as nil. Under "c40" the text
        // goes out as a binary value holding Datamatrix.encode's bytes; otherwise it goes out as a
        // MessagePack string.
        return when (this.value is String) {
            true -> {
                when (encoding) {
                    "c40" -> {
                        ValueFactory.newBinary(Datamatrix.encode(this.value as String))
                    }

                    else -> {
                        ValueFactory.newString(this.value as String)
                    }
                }
            }

            false -> ValueFactory.newNil()
        }
    }

    override fun parseValue(rawValue: Value): Any? {
        // A nil raw value keeps the current value
        if (!rawValue.isNilValue) {
            // A string raw value is read as text, except under "c40", where its raw bytes go to
            // Datamatrix.decode. A binary raw value is accepted only under "c40". Any error in the
            // string branch is rethrown as DECODING_ERROR with the original cause attached.
            this.value = when (rawValue is StringValue) {
                true -> {
                    try {
                        if (encoding == "c40") {
                            Datamatrix.decode((rawValue as StringValue).asByteArray())
                        } else {
                            (rawValue as StringValue).asString()
                        }
                    } catch (t: Throwable) {
                        throw Exception(SdkErrorCode.DECODING_ERROR, "Invalid value for ManifestStringField", t)
                    }
                }

                false -> {
                    when (rawValue is BinaryValue) {
                        true -> {
                            when (encoding) {
                                "c40" -> {
                                    Datamatrix.decode(rawValue.asBinaryValue().asByteArray())
                                }

                                else -> {
                                    throw Exception(SdkErrorCode.DECODING_ERROR, "Expected a string value for ManifestStringField encoded in utf-8")
                                }
                            }
                        }

                        false -> {
                            throw Exception(SdkErrorCode.DECODING_ERROR, "Expected a string or binary value for ManifestStringField but got ${rawValue.valueType}")
                        }
                    }
                }
            }
        }
        return this.value
    }

    /**
     * Null is ignored instead of clearing the value, which matches how parseValue handles nil.
     */
    override fun setValue(value: Any?) {
        return when (value == null) {
            true -> Unit
            false -> {
                when (value is String) {
                    true -> {
                        this.value = value
                    }

                    false -> {
                        throw Exception(SdkErrorCode.ENCODING_ERROR, "Expected a string for ManifestStringField")
                    }
                }
            }
        }
    }
}
