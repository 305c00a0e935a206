/*
 * Shows the bottom notification through its controller, but only while canShow holds true.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning

import androidx.compose.runtime.MutableState

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController

internal suspend fun showIfCanShow(
    controller: BottomNotificationController,
    canShow: MutableState<Boolean>,
) {
    // A false canShow leaves the notification as it is.
    if (canShow.value) {
        controller.show()
    }
}
