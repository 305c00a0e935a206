/*
 * Supplies the history list row and the detail screen for events handled by this composer. Both
 * methods treat only the exact status "Success" as a success; every other value, null included,
 * gets the failure icon and the update-impossible title. Even though these events are updates, the
 * detail screen reuses the driving-licence scan date label.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.history

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import java.util.ArrayList

/**
 * A [Composer] for displaying events about drivingLicense update
 */
internal object UpdateDrivingHistoryEventComposer : Event.Composer("updateDrivingLicense") {

    /**
     * The list row pairs the update icon with the update title, or the shared failure icon with
     * the update-impossible title.
     */
    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = if (event.status == "Success") R.drawable.ic_history_update else R.drawable.ic_history_failure,
            title = if (event.status == "Success") Labels.HistoryTypesUpdateDrivingLicense else Labels.HistoryTypesUpdateImpossibleDrivingLicense,
            event = event
        )
    }

    /**
     * The title follows the same status test as Item, so the row and its detail screen match.
     */
    @Composable
    override fun Detail(event: Event, labels: ArrayList<Event.Attribute>) {
        DetailScreen(
            event = event,
            title = if (event.status == "Success") Labels.HistoryTypesUpdateDrivingLicense else Labels.HistoryTypesUpdateImpossibleDrivingLicense,
            dateLabel = Labels.HistoryDetailDateScanDrivingLicense
        )
    }
}
