package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport

internal class ErrorViewModel(
    private val franceConnectReport: FranceConnectReport
) : ViewModel() {

    fun abortReport(reportId: String?) {
        // A null id means there is no report to cancel, so nothing is launched.
        reportId?.let {
            viewModelScope.launchSafe {
                franceConnectReport.cancel(it)
            }
        }
    }
}
