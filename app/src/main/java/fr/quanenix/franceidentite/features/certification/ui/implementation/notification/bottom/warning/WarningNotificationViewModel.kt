package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import fr.quanenix.franceidentite.features.user.core.User

/**
 * The device's warning notification's model (ConnectUiDefinitions 16): the warning of the last
 * diagnostic, whether this device is enrolled, and when it shows: each time its screen asks for it
 * ([forceShow]), or while a warning of a certification's loss is still to be read.
 */
class WarningNotificationViewModel(val certification: Certification, val user: User) : ViewModel() {
    val warning = certification.diagnostic
    val isDeviceEnrolled = user.isEnrolled()
    val forceShow = DefaultLive(false)
    val hasToRead = (certification as DefaultCertification).hasToReadWarning

    /** The warning read: it shows again only when its screen asks for it. */
    fun read() {
        hasToRead.value = false
    }
}
