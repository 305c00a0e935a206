package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.download

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.ui.components.AppBanner
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import org.koin.androidx.compose.koinViewModel

/**
 * The agent's code downloaded for the pre-activation (the compiled form's lambdas are in
 * ComposableSingletonsAgentDownloadScreenKt): the app's banner over a loader; [onContinue] once
 * the download ended, whatever its outcome.
 */
@Composable
fun AgentDownloadScreen(
    initialize: PreActivation.Initialize,
    onContinue: () -> Unit,
    viewModel: AgentDownloadViewModel = koinViewModel(),
) {
    LaunchedEffect(initialize) { AgentDownloadContinue(viewModel, initialize.deliveryNumber, initialize.id, onContinue)() }
    Screen(title = null as String?, topBar = { AppBanner() }) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Link.Loading() }
    }
}
