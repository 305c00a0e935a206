package fr.quanenix.franceidentite.features.pin.modify.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Attribute
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

/**
 * Composer for history events keyed "updatePin" (DefaultModify records one once the card holds the
 * new PIN): the list row and the detail page of a PIN change, which has no attributes.
 */
object ModifyHistoryEventComposer : Composer("updatePin") {
    @Composable
    override fun Detail(event: Event, attributes: ArrayList<Attribute>) {
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesUpdatePin,
            dateLabel = Labels.HistoryDetailDateUpdatePin
        )
    }

    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = R.drawable.ic_history_pin,
            title = Labels.HistoryTypesUpdatePin,
            event = event
        )
    }
}
