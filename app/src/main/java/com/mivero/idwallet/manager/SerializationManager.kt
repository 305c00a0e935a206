/*
 * Keeps one shared kotlinx Json instance that skips unknown keys, reached through the instance
 * encode and decode methods and through the companion's inline parser. Template holds one value
 * and compares by it. TemplateSerializer writes a Template as its bare contents by using the
 * contents' own serializer. A TemplateSerializer built around another one hands callers the
 * contents directly on read and wraps them back into a Template on write.
 */
package com.mivero.idwallet.manager

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

public class SerializationManager {

    /** The wallet server's JSON: keys this SDK does not know are skipped. */
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    /**
     * Malformed JSON or a type mismatch makes kotlinx throw a SerializationException rather than
     * return a partial value.
     */
    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    companion object {
        // With JvmField on a companion property, Java callers read json as a static field of
        // SerializationManager.
        @JvmField
        val json = Json { ignoreUnknownKeys = true }

        // Being inline and reified, the serializer for T is resolved at each call site, so T must
        // be serializable where it is called.
        inline fun <reified T> parseResponseBody(body: String): T = json.decodeFromString(body)
    }

    // Serialized through TemplateSerializer(the contents serializer): the plugin cannot build it for this generic class.
    public class Template<T>(@JvmField public val contents: Any?) {

        /**
         * Equality and hashing look only at contents, so Templates of different T with equal
         * contents are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Template<*>) {
                return false
            }
            return contents == other.contents
        }

        override fun hashCode(): Int {
            return contents?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Template(contents=" + contents + ")"
        }
    }

    /**
     * Serializes a [Template] through the serializer of its contents. When built around another
     * [TemplateSerializer], it reads and writes the bare contents under the serial name "Any".
     */
    @OptIn(ExperimentalSerializationApi::class)
    public class TemplateSerializer : KSerializer<Any?> {
        /**
         * Variant 0 comes from the plain-serializer constructor and variant 1 from the
         * TemplateSerializer one, and every method branches on it.
         */
        @JvmField public val variant: Int
        @JvmField public val dataSerializer: KSerializer<*>
        override val descriptor: SerialDescriptor

        public constructor(dataSerializer: KSerializer<*>) {
            variant = 0
            this.dataSerializer = dataSerializer
            // The descriptor is reused as is, so the JSON shape is exactly that of the contents.
            descriptor = dataSerializer.descriptor
        }

        public constructor(dataSerializer: TemplateSerializer) {
            variant = 1
            this.dataSerializer = dataSerializer
            val original = dataSerializer.descriptor
            val kind = original.kind
            // Primitive kinds need a primitive descriptor, while other kinds are copied under the
            // name "Any".
            descriptor = if (kind is PrimitiveKind) {
                PrimitiveSerialDescriptor("Any", kind)
            } else {
                SerialDescriptor("Any", original)
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): Any? {
            return when (variant) {
                0 -> {
                    val serializer = dataSerializer as KSerializer<Any?>
                    // A nullable serializer reads null itself. Otherwise decodeNotNullMark peeks
                    // for a JSON null, and on null this yields null instead of calling the
                    // serializer.
                    val value = if (serializer.descriptor.isNullable || decoder.decodeNotNullMark()) {
                        decoder.decodeSerializableValue(serializer)
                    } else {
                        null
                    }
                    // A decoded null becomes null, never Template(null).
                    if (value != null) Template<Any?>(value) else null
                }
                else -> {
                    // Variant 1 unwraps the Template, so callers receive the bare contents;
                    // serializing wraps them back in one.
                    val template = decoder.decodeSerializableValue(dataSerializer as TemplateSerializer) as Template<*>?
                    template?.contents
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun serialize(encoder: Encoder, value: Any?) {
            when (variant) {
                0 -> {
                    // Any non-null value that is not a Template fails this cast.
                    val template = value as Template<*>?
                    if (template != null) {
                        encoder.encodeSerializableValue(dataSerializer as KSerializer<Any?>, template.contents)
                    } else {
                        encoder.encodeNull()
                    }
                }
                else -> (dataSerializer as TemplateSerializer).serialize(encoder, value?.let { Template<Any?>(it) })
            }
        }
    }
}
