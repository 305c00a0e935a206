/*
 * Composable that passes every argument unchanged to UnlockScreen, adding no state or logic of its
 * own.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.compose.runtime.Composable

@Composable
internal fun UnlockScreenContent(
    viewModel : UnlockViewModel,
    history : Boolean,
    consent : Boolean,
    enabled : Boolean,
    sessionId: suspend () -> String,
    onCancel: () -> Unit,
    onFinish: () -> Unit
) {
    // Named arguments keep history, consent and enabled from being silently swapped, since any
    // order of Booleans would compile.
    UnlockScreen(
        viewModel = viewModel,
        history = history,
        consent = consent,
        enabled = enabled,
        sessionId = sessionId,
        onCancel = onCancel,
        onFinish = onFinish
    )
}
