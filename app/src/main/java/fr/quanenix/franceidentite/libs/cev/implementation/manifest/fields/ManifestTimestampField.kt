/*
 * Holds a point in time as an OffsetDateTime and converts it to and from MessagePack. Incoming
 * values may be a MessagePack timestamp or an integer count of epoch seconds, and both are pinned
 * to UTC. Outgoing values are an integer of whole epoch seconds, or nil when nothing is stored.
 * getValueDecode gives callers ISO text, and setValue accepts that text or an Int.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import org.msgpack.value.ImmutableValue
import org.msgpack.value.Value
import org.msgpack.value.ValueFactory

/**
 * Represent a timestamp field.
 *
 */
internal class ManifestTimestampField(name: String, constraints: ArrayList<Constraint>) : ManifestField(name, constraints) {
    companion object {
        val SUPPORTED_CONSTRAINTS = setOf(Nillable::class)
    }

    override fun clone(): ManifestTimestampField {
        return ManifestTimestampField(this.name, ArrayList(this.constraints.map { it.clone() }))
    }

    override fun getValueDecode(): Any? {
        // Uses the ISO zoned pattern; an OffsetDateTime has no region id, so the text ends with
        // the offset, which is Z for values built from epoch seconds here.
        return (this.value as OffsetDateTime?)?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }

    override fun getValueEncode(): ImmutableValue {
        // Only whole seconds are written: 2021-01-01T00:00:00.5Z becomes 1609459200, so a fraction
        // read from a timestamp value is lost on re-encode.
        return (this.value as OffsetDateTime?)?.let { ValueFactory.newInteger(it.toInstant().epochSecond) } ?: ValueFactory.newNil()
    }

    override fun parseValue(rawValue: Value): Any? {
        // A nil raw value keeps the current value
        if (!rawValue.isNilValue) {
            this.value = when (rawValue.isTimestampValue) {
                // Timestamp extension values keep their nanoseconds, while the integer branch
                // yields whole seconds.
                true -> OffsetDateTime.ofInstant(rawValue.asTimestampValue().toInstant(), ZoneId.of("UTC"))
                false -> {
                    when (rawValue.isIntegerValue) {
                        true -> OffsetDateTime.ofInstant(Instant.ofEpochSecond(rawValue.asIntegerValue().asLong()), ZoneId.of("UTC"))
                        false -> {
                            throw Exception(SdkErrorCode.DECODING_ERROR, "Expected timestamp value for ManifestTimestampField")
                        }
                    }
                }
            }
        }
        return this.value
    }

    override fun setValue(value: Any?) {
        return when (value == null) {
            true -> Unit
            false -> {
                // An Int counts seconds since the epoch, so 0 gives 1970-01-01T00:00Z. A String
                // must carry an offset to parse, and a parse failure surfaces as the java.time
                // exception rather than an SDK Exception.
                val time = when (value) {
                    is Int -> OffsetDateTime.ofInstant(Instant.ofEpochSecond(value.toLong()), ZoneId.of("UTC"))
                    is String -> OffsetDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                    else -> {
                        throw Exception(SdkErrorCode.ENCODING_ERROR, "Expected integer or string value for ManifestTimestampField")
                    }
                }
                this.value = time
            }
        }
    }
}
