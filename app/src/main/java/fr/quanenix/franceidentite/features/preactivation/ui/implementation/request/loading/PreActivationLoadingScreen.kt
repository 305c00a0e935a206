/*
 * Shows the pre-activation loading screen and starts initialization from the given URI through the
 * view model, which later calls onContinue or onProcess.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation

import org.koin.androidx.compose.koinViewModel

@Composable
internal fun PreActivationLoadingScreen(
    uri: Uri,
    onContinue: (PreActivation.Initialize) -> Unit,
    onProcess: () -> Unit,
    viewModel: PreActivationLoadingViewModel = koinViewModel(),
) {
    // Keyed on Unit, so recomposition does not restart initialization; it runs again only if the
    // screen leaves and re-enters the composition.
    LaunchedEffect(Unit) { viewModel.initialize(uri, onContinue, onProcess) }

    Screen(
        topBar = ComposableSingletons.linkEmpty,
        content = ComposableSingletons.linkContent,
    )
}
