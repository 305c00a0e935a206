package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.email.core.Email

/** The FranceConnect guide's steps depend on a validated email. */
class GuideViewModel(email: Email) : ViewModel() {
    val isEmailValidated = email.isValidated()
}
