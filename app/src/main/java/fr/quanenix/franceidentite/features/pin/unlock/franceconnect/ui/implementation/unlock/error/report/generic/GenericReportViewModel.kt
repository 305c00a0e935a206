package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.email.core.Email

/** The report is sent to the validated email: until then, its continuation confirms the email. */
class GenericReportViewModel(email: Email) : ViewModel() {
    val isEmailValidated = email.isValidated()
}
