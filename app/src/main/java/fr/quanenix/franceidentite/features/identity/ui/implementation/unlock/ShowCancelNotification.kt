/*
 * Suspend helper that only calls cancelController.show(); being suspend, it must run from a
 * coroutine.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController

internal suspend fun showCancelNotification(
    cancelController: BottomNotificationController
) {
    cancelController.show()
}
