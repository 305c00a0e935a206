package fr.quanenix.franceidentite.features.certification.ui.implementation.cityhalls

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.certification.core.Certification

/** The town halls' step before a request's guide, and the certification's web page it links to. */
internal class CityHallsViewModel(environment: Environment, val certification: Certification) : ViewModel() {
    val certificationUrl = environment.urls.certification
}
