/*
 * Parses an optional ISO date (YYYY-MM-DD) into a start-date constraint, falling back to
 * 1900-01-01 when no value is given; check accepts any input.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints

import fr.quanenix.franceidentite.libs.cev.Cev
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class From(s: String?) : Constraint() {
    var from: LocalDate = s?.let {
        try {
            LocalDate.parse(s, DateTimeFormatter.ISO_LOCAL_DATE)
        } catch (t: Throwable) {
            // Any parse failure, such as a month of 13 or a slash-separated date, is rethrown as a
            // Cev.Exception that keeps the original cause.
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                "Invalid date format for From constraint: $s (expected YYYY-MM-DD)",
                t
            )
        }
    } ?: LocalDate.parse("1900-01-01", DateTimeFormatter.ISO_LOCAL_DATE)

    override fun clone(): Constraint {
        // Building with null skips parsing and takes the default, then the var is overwritten, so
        // cloning never re-parses the date.
        val clone = From(null)
        clone.from = from
        return clone
    }

    override fun getValue(): Any {
        return from
    }

    override fun check(o: Any): Boolean {
        return true
    }
}
