package fr.quanenix.franceidentite.features.share.ui.implementation.menu

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController

/**
 * Kind 0 is the only value that shows; every other kind dismisses, so no kind is rejected.
 */
class ShareMenuAction(val controller: BottomNotificationController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 0 shows the notification, any other kind dismisses it
        if (kind == 0) controller.show() else controller.dismiss()
    }
}
