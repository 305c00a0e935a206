/*
 * Hooks "transport" history events into the history screens. Detail shows a DetailScreen and Item
 * shows a list row, both titled as a transport identity creation. Item picks the QR-code icon only
 * when the status equals "Success" exactly; any other status, including one that differs only in
 * letter case, gets the failure icon.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

object TransportHistoryEventComposer : Composer("transport") {

    @Composable
    override fun Detail(event: Event, extra: ArrayList<Event.Attribute>) {
        DetailScreen(
            title = Labels.HistoryTypesTransportIdentityCreation,
            dateLabel = Labels.HistoryDetailDateTransportIdentity,
            event = event
        )
    }

    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = if (event.status == "Success") R.drawable.ic_history_qrcode else R.drawable.ic_history_failure,
            title = Labels.HistoryTypesTransportIdentityCreation,
            event = event
        )
    }
}
