package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.email.core.Email

/**
 * The identity checked by the web login (declared nowhere; bound as Features_preactivation_uiKt's
 * definition 15 over the email): the PIN is set once the email is validated.
 */
class SuccessViewModel(email: Email) : ViewModel() {
    val isEmailValidated = email.isValidated()
}
