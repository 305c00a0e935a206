package fr.quanenix.franceidentite.features.attestation.ui.implementation.summary

import androidx.lifecycle.ViewModel
import com.mivero.idutils.toDays
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.fill
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Duration

/**
 * The summary of an attestation: the duration chosen (the first of the default ones at first), the
 * reason typed and its error (empty while it has none).
 */
class SummaryViewModel(val labels: Labels) : ViewModel() {
    val duration = DefaultLive(Duration.defaultDurations.first())
    val reason = DefaultLive<String?>(null)
    val error = DefaultLive("")

    /** "1 jour", "3 jours", "1 semaine": the unit's singular label for one, its plural else. */
    fun getDurationLabel(duration: Duration): String {
        val one = duration.value == 1
        val label = when (duration.unit) {
            Duration.Unit.YEAR -> if (one) Labels.IdentityCertificateSummaryDurationYearSingular else Labels.IdentityCertificateSummaryDurationYearPlural
            Duration.Unit.MONTH -> if (one) Labels.IdentityCertificateSummaryDurationMonthSingular else Labels.IdentityCertificateSummaryDurationMonthPlural
            Duration.Unit.WEEK -> if (one) Labels.IdentityCertificateSummaryDurationWeekSingular else Labels.IdentityCertificateSummaryDurationWeekPlural
            Duration.Unit.DAY -> if (one) Labels.IdentityCertificateSummaryDurationDaySingular else Labels.IdentityCertificateSummaryDurationDayPlural
            Duration.Unit.HOUR -> if (one) Labels.IdentityCertificateSummaryDurationHourSingular else Labels.IdentityCertificateSummaryDurationHourPlural
            Duration.Unit.SECOND -> if (one) Labels.IdentityCertificateSummaryDurationSecondSingular else Labels.IdentityCertificateSummaryDurationSecondPlural
        }
        return label.from(labels).joinToString("\n").fill(duration.value)
    }

    /** The attestation asked for [recipient], valid for the duration chosen. */
    fun summary(recipient: String) = Attestation.Data.Summary(
        duration = duration.value.toDays(),
        recipient = recipient,
        reason = reason.value.orEmpty(),
        withPicture = false,
    )
}
