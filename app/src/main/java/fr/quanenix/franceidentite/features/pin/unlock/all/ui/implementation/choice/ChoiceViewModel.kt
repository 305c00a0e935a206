package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter

/**
 * The choice of a PIN-unlock method: the FranceConnect report and the letter request under way,
 * which each choice shows, and whether the account is certified (the unlock loses it).
 */
class ChoiceViewModel(
    franceConnectReport: FranceConnectReport,
    letter: Letter,
    certification: Certification,
) : ViewModel() {

    val isAccountCertified = certification.level.value == Certification.Level.High

    val report = franceConnectReport.report

    val request = letter.request
}
