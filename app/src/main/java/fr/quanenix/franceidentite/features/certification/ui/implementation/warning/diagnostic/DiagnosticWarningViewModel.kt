package fr.quanenix.franceidentite.features.certification.ui.implementation.warning.diagnostic

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.user.core.User

/** The device's warning set in a screen (the Hilt version's view model, over the same certification and user). */
class DiagnosticWarningViewModel(val certification: Certification, val user: User) : ViewModel() {
    val warning = certification.diagnostic
    val isDeviceEnrolled = user.isEnrolled()
}
