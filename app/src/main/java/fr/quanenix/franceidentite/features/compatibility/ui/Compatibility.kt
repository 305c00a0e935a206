package fr.quanenix.franceidentite.features.compatibility.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.compatibility.ui.implement.CompatibilityViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.device.DeviceScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The app route's compatibility screen: a blocked device may only close the app; a limited one is
 * told what it can't do, then [onClose] goes on.
 */
@Composable
fun Screen(model: CompatibilityViewModel = koinViewModel(), onClose: () -> Unit) {
    val activity = LocalContext.current as? Activity
    val compatibility = model.compatibility
    if (compatibility.isBlocked) {
        DeviceScreen(Labels.DeviceCompatibilityBlockedMessage, Labels.DeviceCompatibilityBlockedClose) { activity?.finish() }
    } else {
        DeviceScreen(Label.Value("device.compatibility.limited.description", compatibility.limitationDescription.orEmpty()), Labels.DeviceCompatibilityLimitedContinue, onClose)
    }
}
