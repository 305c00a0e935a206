package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.features.certification.core.Certification.Diagnostic.Data.Warning
import fr.quanenix.franceidentite.features.certification.ui.implementation.warning.title
import fr.quanenix.franceidentite.features.certification.ui.implementation.warning.warning
import org.koin.androidx.compose.koinViewModel

/**
 * The bottom notification of the device's warning (the compiled forms' `WarningNotification(notice
 * = true)` of the main screen): shown once the diagnostic gives a warning, when [notice] asks for it
 * or while a certification's loss is to be read.
 */
@Composable
fun WarningNotification(notice: Boolean) {
    val model = koinViewModel<WarningNotificationViewModel>()
    val controller = rememberBottomNotificationController()
    val warning by model.warning.observe()
    val isDeviceEnrolled by model.isDeviceEnrolled.observe()
    val forceShow by model.forceShow.observe()
    val hasToRead by model.hasToRead.observe()
    LaunchedEffect(notice) { setForceShow(model, notice) }
    val canShow = remember { mutableStateOf(false) }
    canShow.value = warning != null && (forceShow || hasToRead)
    LaunchedEffect(canShow.value) { showIfCanShow(controller, canShow) }
    warning?.let { WarningNotification(controller, it, isDeviceEnrolled) { model.read(); controller.dismiss() } }
}

/** The notification of [warning] that [controller] shows: its title, its text and a close ([onClose]). */
@Composable
fun WarningNotification(controller: BottomNotificationController, warning: Warning, isDeviceEnrolled: Boolean, onClose: () -> Unit) {
    BottomNotification(
        controller,
        onDismiss = onClose,
        header = title(warning),
        content = { Text(warning(warning, isDeviceEnrolled), id = "certification.warning.insert.content") },
        actions = { Button(Labels.CertificationCompatibilityClose, expanded = true, onClick = onClose) },
    )
}
