package fr.quanenix.franceidentite.features.scan.ui.implementation

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.implementation.camera.CameraComponent
import org.koin.androidx.compose.koinViewModel

/**
 * The scan screen (declared nowhere; the scan UI's Screen(mode, onResult) and the main graph's scan
 * route call it): the camera hands its frames to the view model's analyzer; each code it detects
 * is decoded in [mode] (ScanDetectHandler), a decoded document goes to [onResult], and a code
 * that can't be read shows the scan's message while the camera reads on.
 */
@Composable
fun ScanScreen(mode: Scan.Mode, onResult: (Scan.Decode) -> Unit, viewModel: ScanViewModel = koinViewModel()) {
    val isLoading by viewModel.isLoading.observe()
    val message by viewModel.message.observe()
    // The route's caller gives a new onResult at each composition: the handler keeps the latest, so a decoding under way isn't cancelled.
    val result by rememberUpdatedState(onResult)
    val handler = remember(viewModel, mode) { ScanDetectHandler(viewModel, mode) { result(it) } }
    LaunchedEffect(handler) { viewModel.onDetect.collect { handler.handle(it) } }
    Screen(Labels.ScanQrcodeTitle, subtitle = Labels.ScanQrcodeSubtitle) {
        CameraComponent(Modifier.fillMaxWidth().aspectRatio(1f), isLoading, { viewModel.analyzer }, null, message)
    }
}
