/*
 * Enforces an inclusive lower date bound: the constructor parses a required ISO date, and check
 * reports whether a LocalDate falls on or after it. A missing or malformed value raises
 * Cev.Exception at construction, and a non-date input raises it at check time.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints

import fr.quanenix.franceidentite.libs.cev.Cev
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class NotBefore(s: String?) : Constraint() {
    val notBefore: LocalDate = s?.let { value ->
        try {
            LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
        } catch (t: Throwable) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                "Invalid date format for NotBefore constraint: $value (expected YYYY-MM-DD)",
                t
            )
        }
    } ?: throw Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "NotBefore constraint requires a value")

    override fun clone(): Constraint {
        // LocalDate.toString emits ISO_LOCAL_DATE form, so this round trip through the constructor
        // yields the same date.
        return NotBefore(notBefore.toString())
    }

    override fun getValue(): Any {
        return notBefore
    }

    override fun check(o: Any): Boolean {
        if (o !is LocalDate) throw Cev.Exception(
            Cev.Exception.SdkErrorCode.GENERIC_ERROR,
            "NotBefore constraint can only be applied to Date"
        )
        // A date equal to notBefore gives compareTo 0 and passes; one day earlier gives a negative
        // result and fails.
        return o.compareTo(notBefore) >= 0
    }
}
