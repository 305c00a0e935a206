package fr.quanenix.franceidentite.features.transport.ui.implementation.history

import androidx.compose.runtime.Composable
import com.mivero.idutils.DetailScreen
import com.mivero.idutils.EventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

/**
 * Registered under the name "transport", so events with that composer name render through this
 * object.
 */
object TransportHistoryEventComposer : Composer(name = "transport") {

    @Composable
    override fun Detail(event: Event, extra: ArrayList<*>) {
        DetailScreen(
            title = Labels.HistoryTypesTransportIdentityCreation,
            header = Labels.HistoryDetailDateTransportIdentity,
            event = event
        )
    }

    @Composable
    override fun Item(event: Event) {
        // Any status other than exactly "Success" shows the failure icon, including a different
        // case or a null status.
        EventItem(
            icon = if (event.status == "Success") R.drawable.ic_history_qrcode else R.drawable.ic_history_failure,
            description = Labels.HistoryTypesTransportIdentityCreation,
            event = event
        )
    }
}
