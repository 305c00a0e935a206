package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport

/**
 * The tracking of the report under way (declared nowhere; bound as Features_preactivation_uiKt's
 * definition 7 over the report core): its state asked of the server as the tracking opens; an
 * accepted report is consumed before the login goes on.
 */
class TrackingReportViewModel(private val franceConnectReport: FranceConnectReport) : ViewModel() {
    val report = franceConnectReport.report

    init {
        franceConnectReport.update()
    }

    fun consume(onConsumed: () -> Unit) {
        viewModelScope.launchSafe {
            franceConnectReport.consume()
            onConsumed()
        }
    }
}
