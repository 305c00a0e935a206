/*
 * Enforces an inclusive upper date bound: the constructor parses a required ISO date, and check
 * reports whether a LocalDate falls on or before it. A missing or malformed value raises
 * Cev.Exception at construction, and a non-date input raises it at check time.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints

import fr.quanenix.franceidentite.libs.cev.Cev
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class NotAfter(s: String?) : Constraint() {
    val notAfter: LocalDate = s?.let { value ->
        try {
            LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
        } catch (t: Throwable) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                "Invalid date format for NotAfter constraint: $value (expected YYYY-MM-DD)",
                t
            )
        }
    } ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "NotAfter constraint requires a value")

    override fun clone(): Constraint {
        // LocalDate.toString emits ISO_LOCAL_DATE form, so this round trip through the constructor
        // yields the same date.
        return NotAfter(notAfter.toString())
    }

    override fun getValue(): Any {
        return notAfter
    }

    override fun check(o: Any): Boolean {
        if (o !is LocalDate) throw Cev.Exception(
            Cev.Exception.SdkErrorCode.GENERIC_ERROR,
            "NotAfter constraint can only be applied to Date"
        )
        // A date equal to notAfter gives compareTo 0 and passes; one day later gives a positive
        // result and fails.
        return o.compareTo(notAfter) <= 0
    }
}
