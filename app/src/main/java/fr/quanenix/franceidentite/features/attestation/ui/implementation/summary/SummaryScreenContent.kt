/*
 * Builds the body of the attestation summary screen as a ColumnScope lambda that stacks a
 * recipient block, a duration section, a reason section and the processed-data list. When editable
 * is true, the duration Select and reason Input are wired to the view model through
 * SummaryScreenCallback: kind 0 labels each option, kind 1 stores the chosen duration, and kind 2
 * validates and stores the typed reason along with its error text. The passed MutableState objects
 * are only read here, and reading them makes the lambda recompose when they change. When editable
 * is false, only the default duration and default reason are shown.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.summary

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Select
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.user.ui.implementation.list.DisplaySettings
import fr.quanenix.franceidentite.features.user.ui.implementation.list.InfoList

/**
 * The unchecked casts narrow the (Any) -> Any lambdas to the typed callbacks that Select and Input
 * expect. They hold because kinds 0, 1 and 2 cast their argument to exactly those types.
 */
@Suppress("UNCHECKED_CAST")
fun SummaryScreenContent(labels: DefaultData, recipient: String, editable: Boolean, viewModel: SummaryViewModel, defaultDuration: Attestation.Data.Duration?, defaultReason: String?, processedDataContent: (@Composable () -> Unit)?, processedData: DisplaySettings, recipientContent: (@Composable () -> Unit)?, durationState: MutableState<Attestation.Data.Duration>, canEditReasonState: MutableState<Boolean>, reasonState: MutableState<String?>, errorState: MutableState<String>): @Composable ColumnScope.() -> Unit = {
    // informations personnelles
    Column(
        Modifier
        .clearAndSetSemantics {
            // Clearing the child semantics makes the title and recipient read as one announcement
            // instead of separate items.
            contentDescription = "${Labels.IdentityCertificateSummaryRecipientTitle.from(labels).joinToString("\n")} $recipient"
        },
        Arrangement.Top,
        Alignment.Start,
    ) {
        Text(Labels.IdentityCertificateSummaryRecipientTitle, style = DesignSystem.typography.bold)
        Space(Sizes.XXS)
        // The ".value" suffix gives the recipient text its own id, distinct from the title label's
        // id.
        Text(id = Labels.IdentityCertificateSummaryRecipientTitle.id + ".value", text = recipient, style = DesignSystem.typography.secondary)
        // The extra recipient content sits inside the column whose semantics are cleared, so its
        // own accessibility semantics are replaced by the combined description above.
        recipientContent?.invoke()
    }
    Space(Sizes.L)

    // duration
    Text(Labels.IdentityCertificateSummaryDurationTitle, style = DesignSystem.typography.bold)
    Space(Sizes.XS)
    if (editable) {
        // The label follows durationState, so it updates after onSelected writes a new duration
        // into the view model.
        val durationLabel = viewModel.getDurationLabel(durationState.value)
        // remember keyed on viewModel keeps the same callback instances across recompositions.
        // Select only gets new ones when a different view model is passed.
        Select(
            label = durationLabel,
            options = Attestation.Data.Duration.defaultDurations,
            labelize = remember(viewModel) { SummaryScreenCallback(viewModel, 0) as (Attestation.Data.Duration) -> String },
            onSelected = remember(viewModel) { SummaryScreenCallback(viewModel, 1) as (Attestation.Data.Duration) -> Unit },
            contentDescription = Labels.AccessibilityIdentityCertificateSelectDuration.value,
        )
    } else {
        // In read-only mode only the default duration is shown; without one this section shows
        // just its title.
        defaultDuration?.let {
            // The read-only label comes from the same getDurationLabel formatting as the editable
            // options.
            Text(viewModel.getDurationLabel(it), style = DesignSystem.typography.secondary)
        }
    }
    Space(Sizes.L)

    // reason
    Text(Labels.IdentityCertificateSummaryReasonTitle, style = DesignSystem.typography.bold)
    Space(Sizes.XS)
    if (editable) {
        // The subtitle appears only in editable mode.
        Text(Labels.IdentityCertificateSummaryReasonSubtitle, style = DesignSystem.typography.secondary)
        Space(Sizes.S)
        // Switching canEditReasonState animates between the editable field and plain text.
        AnimatedContent(targetState = canEditReasonState.value, label = "reason animation") { canEdit ->
            if (canEdit) {
                // Each keystroke goes through kind 2, which writes both the error text and the
                // reason into the view model. The field is marked as an error whenever errorState
                // holds any text. onValueChange is not remembered, so a new lambda is built on
                // every recomposition.
                Input(
                    value = reasonState.value ?: "",
                    isError = errorState.value.isNotEmpty(),
                    onValueChange = SummaryScreenCallback(viewModel, 2) as (String) -> Unit,
                    errorMessage = errorState.value,
                )
            } else {
                // A null reason is shown as empty text.
                Text(reasonState.value ?: "", style = DesignSystem.typography.secondary)
            }
        }
    } else if (!defaultReason.isNullOrBlank()) {
        // Null or blank default reasons are skipped, so a value such as "  " leaves only the
        // reason title in read-only mode.
        Text(defaultReason, style = DesignSystem.typography.secondary)
    }
    Space(Sizes.L)

    Divider()
    Space(Sizes.L)

    // données traitées
    Text(Labels.IdentityCertificateSummaryAttributesTitle, style = DesignSystem.typography.bold)
    processedDataContent?.invoke()

    Space(Sizes.L)
    InfoList(settings = processedData)
}
