/*
 * Holds the controller, status, texts and three callbacks fixed at construction. Calling the
 * object from a composable draws the status bottom notification with them.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.features.certification.core.Certification

class StatusBottomNotificationContent(
    private val controller: BottomNotificationController,
    private val status: Certification.Status,
    private val title: String,
    private val description: String,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so this order must match the parameter list of
        // StatusBottomNotification.
        StatusBottomNotification(
            controller,
            status,
            title,
            description,
            onClose,
            onRetry,
            onAction
        )
    }
}
