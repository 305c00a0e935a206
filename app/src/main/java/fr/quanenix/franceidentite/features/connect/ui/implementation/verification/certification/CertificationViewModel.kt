package fr.quanenix.franceidentite.features.connect.ui.implementation.verification.certification

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.environment.Environment

/** The certified identity that a login requires (ConnectDrivingDefinitions 4): the certification's web page, to learn more. */
internal class CertificationViewModel(environment: Environment) : ViewModel() {
    val certificationUrl = environment.urls.certification
}
