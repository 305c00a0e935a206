package fr.quanenix.franceidentite.features.driving.license.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import java.util.ArrayList

/**
 * History renderer for events of type "deleteDrivingLicense" (the licence deleted manually). The type string must
 * match the recorded event type.
 */
internal object DeleteDrivingHistoryEventComposer : Event.Composer("deleteDrivingLicense") {

    // The delete icon is shared by the manual and the forced delete; the label alone tells the two apart.
    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(resId = R.drawable.ic_history_delete, title = Labels.HistoryTypesDeleteManualDrivingLicense, event = event)
    }

    @Composable
    override fun Detail(event: Event, attributes: ArrayList<Event.Attribute>) {
        DetailScreen(event = event, title = Labels.HistoryTypesDeleteManualDrivingLicense, dateLabel = Labels.HistoryDetailDateDeleteManualDrivingLicense)
    }
}
