/*
 * Wraps a SummaryScreen call in a (Composer, Int) lambda that captures every argument, so the same
 * screen can be invoked again later with the given composer. The file suppresses visibility checks
 * so it can call updateChangedFlags from the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.attestation.ui.implementation.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.user.ui.implementation.list.DisplaySettings

/**
 * The Int that the lambda receives is ignored. The captured changed value has its low bit set
 * before updateChangedFlags, so 4 becomes 5, and force is passed through unchanged.
 */
fun SummaryScreenInvoker(viewModel: SummaryViewModel, reason: String?, content: (@Composable () -> Unit)?, duration: Attestation.Data.Duration?, defaultReason: String?, editable: Boolean, settings: DisplaySettings, processedDataContent: (@Composable () -> Unit)?, label: Label?, onDurationSelected: ((Attestation.Data.Duration) -> Unit)?, changed: Int, force: Int): (Composer, Int) -> Unit = { composer, _ ->
    SummaryScreen(viewModel, reason, content, duration, defaultReason, editable, settings, processedDataContent, label, onDurationSelected, composer, updateChangedFlags(changed or 1), force)
}
