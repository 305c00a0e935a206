package fr.quanenix.franceidentite.features.attestation.ui.implementation.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.user.ui.implementation.list.DisplaySettings
import org.koin.androidx.compose.koinViewModel

/**
 * The summary of an attestation for [recipient]: its duration to choose, its reason to type and the
 * identity it carries; [onContinue] gets the attestation's summary while the reason has no error.
 */
@Composable
fun AttestationSummaryScreen(recipient: String, onContinue: (Any?) -> Unit, model: SummaryViewModel = koinViewModel()) {
    val duration = model.duration.observe()
    val reason = model.reason.observe()
    val error = model.error.observe()
    val canEditReason = remember { mutableStateOf(true) }
    Screen(
        title = Labels.IdentityCertificateSummaryTitle,
        subtitle = Labels.IdentityCertificateSummarySubtitle,
        bottomBar = {
            Button(Labels.IdentityCertificateSummaryContinue, expanded = true, enabled = error.value.isEmpty()) { onContinue(model.summary(recipient)) }
        },
        content = SummaryScreenContent(
            Labels.Local.current, recipient, true, model, null, null, null, DisplaySettings(), null,
            duration, canEditReason, reason, error,
        ),
    )
}
