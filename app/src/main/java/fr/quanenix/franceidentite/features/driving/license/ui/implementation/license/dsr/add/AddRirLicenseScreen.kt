package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add.scan.LicenseScanViewModel
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanViewModel
import fr.quanenix.franceidentite.features.scan.ui.implementation.camera.CameraComponent
import org.koin.androidx.compose.koinViewModel

/**
 * The import's own scan (declared nowhere; AddRirLicenseBuilder calls it): the camera's codes go to
 * the licence's scan (LicenseScanViewModel), whose licence goes to [onDocumentAdded]; any other
 * code shows the scan's invalid code while the camera reads on.
 */
@Composable
internal fun AddRirLicenseScreen(
    onDocumentAdded: (DrivingLicense.Document) -> Unit,
    scan: ScanViewModel = koinViewModel(),
    model: LicenseScanViewModel = koinViewModel(),
) {
    val isLoading by scan.isLoading.observe()
    val message by scan.message.observe()
    val onAdded by rememberUpdatedState(onDocumentAdded)
    LaunchedEffect(model) { model.success.collect { onAdded(it) } }
    LaunchedEffect(scan, model) { scan.onDetect.collect { detect -> scan.decode(detect) { model.decode(it) } } }
    Screen(Labels.ScanQrcodeTitle, subtitle = Labels.ScanQrcodeSubtitle) {
        CameraComponent(Modifier.fillMaxWidth().aspectRatio(1f), isLoading, { scan.analyzer }, null, message)
    }
}
