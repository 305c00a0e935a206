/*
 * Asks the user to confirm cancelling a pending certification request in a bottom sheet driven by
 * a caller's controller. The model signals a finished cancel through its onCancel flow, and that
 * dismisses the sheet.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The confirmation of a town hall request's cancel, shown by [controller]: confirmed, the request
 * is cancelled on the server, then the notification dismissed and [onClose] run.
 */
@Composable
fun CancelNotification(controller: BottomNotificationController, onClose: (() -> Unit)? = null) {
    val model = koinViewModel<CancelNotificationViewModel>()
    // The confirm click launches the cancel in this scope, which is bound to the composition, so
    // leaving the screen cancels the coroutine.
    val scope = rememberCoroutineScope()
    // Rebuilt only when the controller or onClose changes, so the collector below is not restarted
    // on every recomposition.
    val dismiss = remember(controller, onClose) { CancelNotificationDismissAction(controller, onClose) }
    // Each onCancel emission runs the dismiss action. The collection restarts if the model or the
    // dismiss action changes.
    LaunchedEffect(model, dismiss) { model.onCancel.collect { dismiss() } }
    // The close button only dismisses the sheet and leaves the request as it is.
    BottomNotification(
        controller,
        header = Labels.CertificationPopupCancelConfirmationTitle,
        subtitle = Labels.CertificationPopupCancelConfirmationBody,
        actions = {
            Button(Labels.CertificationPopupCancelConfirmationButtonContinue, expanded = true) { scope.launch { model.cancel() } }
            Button(Labels.CertificationPopupCancelConfirmationButtonClose, secondary = true, expanded = true) { controller.dismiss() }
        },
    )
}
