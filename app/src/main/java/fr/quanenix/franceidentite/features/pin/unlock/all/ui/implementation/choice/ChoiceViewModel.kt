package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.merge
import fr.quanenix.franceidentite.core.live.plus
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter

/**
 * The choice of a PIN-unlock method: the FranceConnect report and the letter request under way,
 * which each choice shows, and whether the account is certified (the unlock loses it). The methods
 * are split in two lists from the report and the request, as NfcPendingDialogKt$$ExternalSyntheticLambda0
 * 21 and 22 do (NfcPendingDialogLambda, out of the build): FranceConnect first while no letter is
 * under way or a report is, the letter while one is under way; the others below. The letter's
 * attempts status (its limits) is loaded once.
 */
class ChoiceViewModel(
    franceConnectReport: FranceConnectReport,
    letter: Letter,
    certification: Certification,
) : ViewModel() {

    val isAccountCertified = certification.level.value == Certification.Level.High

    val report = franceConnectReport.report

    val request = letter.request

    val primaryChoices: Live<List<Unlock.Data.Mode>> = (report + request).merge { report, request ->
        listOfNotNull(Unlock.Data.Mode.FranceConnect.takeIf { request == null || report != null }, Unlock.Data.Mode.Letter.takeIf { request != null })
    }

    val secondaryChoices: Live<List<Unlock.Data.Mode>> = (report + request).merge { report, request ->
        listOfNotNull(Unlock.Data.Mode.FranceConnect.takeIf { report == null && request != null }, Unlock.Data.Mode.Letter.takeIf { request == null })
    }

    val attemptsStatus = DefaultLive<Letter.AttemptsStatus?>(null)

    init {
        viewModelScope.launchSafe { attemptsStatus.value = letter.getAttemptsStatus() }
    }

}
