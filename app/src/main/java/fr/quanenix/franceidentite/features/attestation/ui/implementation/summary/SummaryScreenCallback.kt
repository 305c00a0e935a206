/*
 * Builds the summary screen's callback, choosing its behaviour by kind. Kind 0 turns a duration
 * into its label, kind 1 stores the chosen duration, and any other kind validates a reason and
 * writes both the reason and an error text into the view model. Each lambda casts its Any
 * argument, so a value of the wrong type throws.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.summary

import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.core.utils.string.sanitize
import fr.quanenix.franceidentite.features.attestation.core.Attestation

private const val REASON_MAX_CHARS = 37

fun SummaryScreenCallback(viewModel: SummaryViewModel, kind: Int): (Any) -> Any = when (kind) {
    0 -> { duration -> viewModel.getDurationLabel(duration as Attestation.Data.Duration) }
    1 -> { duration ->
        viewModel.duration.value = duration as Attestation.Data.Duration
        Unit
    }
    else -> { value ->
        val reason = value as String
        // validates the entered reason and stores the matching error message
        val error: Label? = when {
            // The first matching branch wins, so a character error is reported before a length
            // error; a length change from sanitize counts as bad characters.
            reason.sanitize().length != reason.length ->
                Labels.IdentityCertificateSummaryReasonFieldCharacterError
            // A blank reason skips the pattern check.
            reason.isNotBlank() &&
                !Attestation.ReasonPattern.matches(reason) ->
                Labels.IdentityCertificateSummaryReasonFieldCharacterError

            // Length is measured after cleanSpaces, so a result of 38 characters gives the size
            // error with 37 as its argument.
            reason.cleanSpaces().length > REASON_MAX_CHARS ->
                Label.Data.List(Labels.IdentityCertificateSummaryReasonFieldMaxSizeError, arrayOf<Any>(REASON_MAX_CHARS))
            else -> null
        }
        // The label is resolved against viewModel.labels and its lines are joined with newlines;
        // no error writes an empty string.
        viewModel.error.value = (error?.from(viewModel.labels) as List<*>?)?.joinToString("\n") ?: ""
        viewModel.reason.value = reason
        Unit
    }
}
