package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport.Data.Report
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The wait for the outside web login of an unlock: the app link that it sends back names the
 * login's token, and a report's id when the identities differ; the unlock may be given up meanwhile.
 */
class LoadAndWaitViewModel(private val franceConnect: FranceConnect) : ViewModel() {

    val onSuccess = MutableSharedFlow<Unit>()

    val onCancel = MutableSharedFlow<Unit>()

    val onError = MutableSharedFlow<Report>()

    /** The app link [link] that opened the app again, if it is the one of [transaction]'s login. */
    fun onLink(link: Uri?, transaction: Unlock.Transaction) {
        if (link == null || link.getQueryParameter("token") != transaction.token) return
        viewModelScope.launchSafe {
            when (val report = link.getQueryParameter("report")) {
                null -> onSuccess.emit(Unit)
                else -> onError.emit(Report(id = report))
            }
        }
    }

    fun cancel(token: String) {
        viewModelScope.launchSafe {
            franceConnect.cancel(token)
            onCancel.emit(Unit)
        }
    }
}
