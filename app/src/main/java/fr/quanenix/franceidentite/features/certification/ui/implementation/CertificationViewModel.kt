package fr.quanenix.franceidentite.features.certification.ui.implementation

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.certification.core.Certification

/** The certification's screen: a request under way opens on its QR code, else on the town halls' step. */
internal class CertificationViewModel(val certification: Certification) : ViewModel() {
    val initialRoute get() = if (certification.request.value != null) Routes.QrCode else Routes.CityHalls
}
