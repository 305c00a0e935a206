package fr.quanenix.franceidentite.features.scan.ui.implementation

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.implementation.camera.CameraComponent
import org.koin.androidx.compose.koinViewModel

/**
 * The scan screen that hands each code detected to [onDetect] as it is, undecoded (declared
 * nowhere; the scan UI's Screen(onDetect) and the letter's QR code screen call it): a code that
 * [onDetect] refuses with a scan's exception shows its message while the camera reads on.
 */
@Composable
fun SimpleScanScreen(viewModel: ScanViewModel = koinViewModel(), onDetect: suspend (Scan.Detect) -> Unit) {
    val isLoading by viewModel.isLoading.observe()
    val message by viewModel.message.observe()
    val handler = remember(viewModel, onDetect) { SimpleScanDetectHandler(viewModel, onDetect) }
    LaunchedEffect(handler) { viewModel.onDetect.collect { handler.handle(it) } }
    Screen(Labels.ScanQrcodeTitle, subtitle = Labels.ScanQrcodeSubtitle) {
        CameraComponent(Modifier.fillMaxWidth().aspectRatio(1f), isLoading, { viewModel.analyzer }, null, message)
    }
}
