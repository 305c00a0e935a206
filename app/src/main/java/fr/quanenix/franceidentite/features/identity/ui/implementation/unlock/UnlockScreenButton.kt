/*
 * Renders a full-width button whose click asks the view model to create the identity with the
 * given history and consent flags and session-id supplier, while isLoading disables it and shows
 * progress.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button

/**
 * Button that starts identity creation; disabled and showing progress while isLoading holds true.
 */
@Composable
internal fun ColumnScope.UnlockScreenButton(
    viewModel: UnlockViewModel,
    history: Boolean,
    consent: Boolean,
    sessionId: suspend () -> String,
    isLoading: State<Boolean>
) {
    // Reading isLoading.value for both enabled and loading means a change recomposes the button,
    // and clicks are blocked while a creation is in progress.
    Button(
        label = Labels.IddDeviceUnlockButton,
        enabled = !isLoading.value,
        expanded = true,
        loading = isLoading.value,
        onClick = remember(viewModel, history, consent, sessionId) {
            // Keyed on all four inputs, the handler is rebuilt only when one changes, so a caller
            // passing a new sessionId lambda each recomposition gets a new handler each time.
            createIdentityAction(
                viewModel = viewModel,
                history = history,
                consent = consent,
                sessionId
            )
        }
    )
}
