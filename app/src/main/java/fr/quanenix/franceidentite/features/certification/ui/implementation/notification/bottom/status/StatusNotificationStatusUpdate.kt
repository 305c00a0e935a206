/*
 * Stores the new status in shared compose state before showing the controller's notification, so
 * the notification opens with that status.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status

import androidx.compose.runtime.MutableState

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.features.certification.core.Certification

class StatusNotificationStatusUpdate(
    private val controller: BottomNotificationController,
    private val updatedStatus: MutableState<Certification.Status>
) {
    suspend operator fun invoke(status: Certification.Status) {
        updatedStatus.value = status
        controller.show()
    }
}
