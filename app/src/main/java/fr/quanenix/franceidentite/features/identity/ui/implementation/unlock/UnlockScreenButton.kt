package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import fr.quanenix.franceidentite.core.labels.Labels

/**
 * Button that starts identity creation; disabled and showing progress while isLoading holds true.
 */
@Composable
internal fun ColumnScope.UnlockScreenButton(
    viewModel: UnlockViewModel,
    history: Boolean,
    consent: Boolean,
    sessionId: (createdSessionId: String) -> Unit,
    isLoading: MutableState<Boolean>
) {
    Button(
        label = Labels.IddDeviceUnlockButton,
        enabled = !isLoading.value,
        isLoading = isLoading.value,
        onClick = remember(viewModel, history, consent, sessionId) {
            createIdentityAction(
                viewModel = viewModel,
                history = history,
                consent = consent,
                sessionId
            )
        }
    )
}
