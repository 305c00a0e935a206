/*
 * Dismisses the bottom notification through its controller, then runs the close callback, which is
 * skipped when it is null.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController

class CancelNotificationDismissAction(
    private val controller: BottomNotificationController,
    private val onClose: (() -> Unit)?
) {
    suspend operator fun invoke() {
        controller.dismiss()
        onClose?.invoke()
    }
}
