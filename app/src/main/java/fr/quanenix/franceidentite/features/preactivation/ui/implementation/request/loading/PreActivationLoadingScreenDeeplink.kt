/*
 * Shows the pre-activation loading screen with back navigation disabled. It starts the view
 * model's loading of the deep link URI, which then reports through onProcess or onContinue.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PreActivationLoadingScreen(
    viewModel: PreActivationLoadingViewModel = koinViewModel(),
    deeplinkUri: Uri?,
    onProcess: () -> Unit,
    onContinue: (Result<Unit>) -> Unit,
) {
    // Keyed on Unit, the loading runs once while the screen stays composed. It uses the URI and
    // callbacks captured on the first composition.
    LaunchedEffect(Unit) {
        viewModel.preActivationLoading(
            uri = deeplinkUri,
            onProcess = onProcess,
            onContinue = onContinue,
        )
    }

    // Back navigation is disabled while loading
    OnBackPressedEffect { }

    Screen(
        onBack = null,
        illustration = { PreActivationLoadingIllustration() },
        content = { PreActivationLoadingContent() },
    )
}
