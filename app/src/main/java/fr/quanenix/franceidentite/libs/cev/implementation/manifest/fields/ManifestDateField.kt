/*
 * Holds a calendar date that MessagePack carries as an integer count of days from a reference
 * date. The reference is 1900-01-01 unless a From constraint supplies another. parseValue adds the
 * count to that reference and getValueEncode measures days back to it. setValue accepts an ISO
 * yyyy-MM-dd string or an Int day count, and getValueDecode and toString render the date in ISO
 * form.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields

import fr.quanenix.franceidentite.libs.cev.Cev.Exception
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.From
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.NotAfter
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.NotBefore
import org.msgpack.value.ImmutableValue
import org.msgpack.value.Value
import org.msgpack.value.ValueFactory
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class ManifestDateField(name: String, constraints: ArrayList<Constraint>) :
    ManifestField(name, constraints) {

    companion object {
        val ALLOWED_CONSTRAINTS = setOf(
            Nillable::class,
            From::class,
            NotBefore::class,
            NotAfter::class
        )
    }

    // Dates are encoded as a number of days from this reference date
    var fromDate: LocalDate = LocalDate.parse("1900-01-01", DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * The property initializer above runs before this block, so a From constraint overrides the
     * default; when several are present, the last one wins.
     */
    init {
        constraints.forEach { constraint ->
            if (constraint is From) {
                fromDate = constraint.from
            }
        }
    }

    override fun clone() : ManifestDateField {
        return ManifestDateField(name, ArrayList(constraints.map { it.clone() }))
    }

    override fun getValueDecode() = (value as LocalDate?)?.format(DateTimeFormatter.ISO_LOCAL_DATE)

    override fun getValueEncode(): ImmutableValue {
        return value?.let {
            // With the default reference, 1900-01-11 encodes as 10, and a date before the
            // reference gives a negative count.
            ValueFactory.newInteger(ChronoUnit.DAYS.between(fromDate, it as LocalDate))
        } ?: ValueFactory.newNil()
    }

    override fun parseValue(rawValue: Value) : Any? {
        if (!rawValue.isNilValue) {
            if (rawValue.isIntegerValue) {
                // An integer n yields fromDate plus n days, so 0 decodes to the reference date
                // itself; nil keeps the previous value.
                value = LocalDate.from(fromDate).plusDays(rawValue.asIntegerValue().toLong())
            } else {
                throw Exception(
                    Exception.SdkErrorCode.DECODING_ERROR,
                    "Value is not a date"
                )
            }
        }

        return value
    }

    override fun setValue(o: Any?) {
        if (o != null) value = when (o) {
            is String -> {
                try {
                    LocalDate.parse(o, DateTimeFormatter.ISO_LOCAL_DATE)
                } catch (e: Throwable) {
                    throw Exception(
                        Exception.SdkErrorCode.ENCODING_ERROR,
                        "Value is not a valid date: $o",
                        e
                    )
                }
            }
            is Int -> LocalDate.from(fromDate).plusDays(o.toLong())
            else -> throw Exception(
                Exception.SdkErrorCode.ENCODING_ERROR,
                "Value is not an Int: $o"
            )
        }
    }

    override fun toString(): String {
        return "$name: ${(value as LocalDate?)?.format(DateTimeFormatter.ISO_LOCAL_DATE)}"
    }
}
