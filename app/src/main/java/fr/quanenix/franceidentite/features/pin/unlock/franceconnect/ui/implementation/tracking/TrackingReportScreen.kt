/*
 * Shows where a FranceConnect report stands and offers the next step. A pending report gets no
 * bottom button, a rejected one gets a letter request, and an accepted one gets a continue that
 * consumes the report before calling onContinue. The screen follows the report's live value, so
 * the view model's update at creation can switch it between these states.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import org.koin.androidx.compose.koinViewModel

/**
 * The report under way (declared nowhere; its compiled parts are ButtonContent's id 5, the
 * description, and the certification's EmailScreenLambda, the buttons): pending, its number; accepted,
 * its continue consumes it, then [onContinue] (the login again); rejected, the letter is offered
 * ([onLetter]).
 */
@Composable
internal fun TrackingReportScreen(
    model: TrackingReportViewModel = koinViewModel(),
    onLetter: () -> Unit,
    onContinue: () -> Unit,
) {
    val report by model.report.observe()
    // Nothing is drawn until a report is known, and a report that becomes null empties the screen
    // again.
    val state = report ?: return
    // A missing creation date becomes an empty string, so the subtitle still renders.
    val attempt = Labels.IdentityReportSubtitle.with(state.creationDate.orEmpty()).value
    // Any status other than Accepted or Rejected, null included, gets the pending title, the
    // pending text and no button.
    Screen(
        title = when (state.status) {
            Report.Status.Accepted -> Labels.IdentityReportAcceptedTitle
            Report.Status.Rejected -> Labels.IdentityReportRejectedTitle.with(state.id)
            else -> Labels.IdentityReportPendingTitle
        },
        bottomBar = {
            when (state.status) {
                Report.Status.Rejected -> Button(Labels.IdentityReportDescriptionMailRequestButton, expanded = true, onClick = onLetter)
                // onContinue runs inside the launch only after consume returns; if consume throws,
                // that line is never reached and onContinue does not run.
                Report.Status.Accepted -> Button(Labels.IdentityReportDescriptionAcceptedContinueButton, expanded = true) { model.consume(onContinue) }
                else -> {}
            }
        },
    ) {
        // In the pending text the id is split into pairs, so "AB12CD" reads "AB 12 CD", and an odd
        // length leaves a single last character, as "ABC" gives "AB C".
        Text(
            when (state.status) {
                Report.Status.Rejected ->
                    "$attempt\n\n${Labels.IdentityReportRejectedSubtitlePartOne.value.first()} ${Labels.IdentityReportDescriptionRejectedDescriptionPartThree.value.first()}."
                Report.Status.Accepted ->
                    "$attempt\n${Labels.IdentityReportAcceptedSubtitlePartOne.value.first()} ${Labels.IdentityReportDescriptionAcceptedDescriptionPartThree.value.first()}" +
                        "\n\n${Labels.IdentityReportAcceptedSubtitlePartThree.value.first()}"
                else -> "$attempt.\n\n${Labels.IdentityReportPendingSubtitle.with(state.id.chunked(2).joinToString(" ")).value}"
            },
        )
        if (state.status == Report.Status.Rejected) Text(Labels.IdentityReportRejectedPostmanVerification)
    }
}
