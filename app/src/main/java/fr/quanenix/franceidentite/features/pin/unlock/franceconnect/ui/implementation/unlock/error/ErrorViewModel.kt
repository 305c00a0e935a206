package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnectReport

internal class ErrorViewModel(
    private val franceConnectReport: FranceConnectReport
) : ViewModel() {

    /** The report that the web login made, its comparison once [load] asked the server for it. */
    val report = franceConnectReport.report

    fun load(reportId: String) {
        viewModelScope.launchSafe { (franceConnectReport as DefaultFranceConnectReport).update(reportId) }
    }

    fun abortReport(reportId: String?) {
        // A null id means there is no report to cancel, so nothing is launched.
        reportId?.let {
            viewModelScope.launchSafe {
                franceConnectReport.cancel(it)
                // Given up, the report is no longer under way.
                (franceConnectReport as DefaultFranceConnectReport).clean()
            }
        }
    }
}
