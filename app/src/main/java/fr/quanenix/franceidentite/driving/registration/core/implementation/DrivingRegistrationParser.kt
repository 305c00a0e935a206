/*
 * Defines regular expressions for plate and registration number formats, plus a helper that
 * rewrites a loosely typed plate by joining a tolerated regex's capture groups with a chosen
 * separator.
 */
package fr.quanenix.franceidentite.driving.registration.core.implementation

import kotlin.text.Regex

abstract class DrivingRegistrationParser{

    companion object {

        val registrationPlateRegex = Regex("^[A-Z]{2}-[0-9]{3}-[A-Z]{2}|[A-Z]{1,2} [0-9]{2,3} [A-Z]{1}\$")
        /**
         * Separators are optional, so AB123CD or AB 123-CD both give groups AB, 123, CD, which
         * join with "-" into AB-123-CD.
         */
        val toleratedStandardRegistrationPlateRegex = Regex("^([A-Z]{2})[- ]?([0-9]{3})[- ]?([A-Z]{2})\$")
        val toleratedShortRegistrationPlateRegex = Regex("^([A-Z]{1,2})[- ]?([0-9]{2,3})[- ]?([A-Z])\$")

        /**
         * Matches two or four digits, two letters, then five digits, anchored only at the start.
         */
        val registrationNumberRegex = Regex("^(?:\\d{2}){1,2}[A-Z]{2}\\d{5}")

        // Joins the captured groups of the first match with the separator, or null when nothing matches.
        fun parseRegistrationPlate(
            in_str: String,
            tolerated_regex: Regex,
            out_separator: String
        ) = tolerated_regex.find(in_str)?.groupValues?.drop(1)?.joinToString(out_separator)

    }

}
