package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents probationary driving licence periods.
 */
@Serializable
data class ProbationaryPeriods(
    /**
     * Probationary period variable mention.
     */
    @SerialName("Mention variable")
    val mention: Mention,
    /**
     * Probationary periods.
     */
    @SerialName("Périodes")
    val periods: List<Period>,
) {
    /**
     * Represents a probationary period variable mention.
     */
    @Serializable
    data class Mention(
        /**
         * Variable mention code.
         */
        @SerialName("Code")
        val code: String,
        /**
         * Variable mention label.
         */
        @SerialName("Libellé")
        val label: String,
    )

    /**
     * A probationary period.
     */
    @Serializable
    data class Period(
        /**
         * Probationary period start date.
         */
        @SerialName("Date de début")
        val startDate: String,
        /**
         * Probationary period end date.
         */
        @SerialName("Date de fin")
        val endDate: String,
    )
}
