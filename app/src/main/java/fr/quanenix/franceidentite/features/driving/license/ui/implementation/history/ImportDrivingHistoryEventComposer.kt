/*
 * Supplies the history list row and the detail screen for events handled by this composer. Both
 * methods pick between success and failure by comparing the event's status with the exact string
 * "Success"; any other value, including null or a different letter case, shows the failure icon
 * and the "impossible" title. The detail screen uses the driving-licence scan date label in every
 * case.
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
 * A [Composer] for displaying events about drivingLicense import
 */
internal object ImportDrivingHistoryEventComposer : Event.Composer("importDrivingLicense") {

    /**
     * The list row shows the import icon and scan title on success, and otherwise the shared
     * failure icon with the scan-impossible title.
     */
    @Composable
    override fun Item(event: Event) {
        HistoryEventItem(
            resId = if (event.status == "Success") R.drawable.ic_history_import_success else R.drawable.ic_history_failure,
            title = if (event.status == "Success") Labels.HistoryTypesScanDrivingLicense else Labels.HistoryTypesScanImpossibleDrivingLicense,
            event = event
        )

    }

    /**
     * The title uses the same status test as Item, so a row and its detail screen always agree.
     */
    @Composable
    override fun Detail(event: Event, labels: ArrayList<Event.Attribute>) {
        DetailScreen(
            event = event,
            title = if (event.status == "Success") Labels.HistoryTypesScanDrivingLicense else Labels.HistoryTypesScanImpossibleDrivingLicense,
            dateLabel = Labels.HistoryDetailDateScanDrivingLicense
        )
    }
}
