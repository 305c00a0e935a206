package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.pin.set

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController

// Coroutine body launched from SetPinScreen to show the bottom notification.
suspend fun showBottomNotification(bottomController: BottomNotificationController) = bottomController.show()
