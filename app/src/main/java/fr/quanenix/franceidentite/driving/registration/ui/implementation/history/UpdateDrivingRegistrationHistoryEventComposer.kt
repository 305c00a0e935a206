/*
 * Shows history events of type "updateDrivingRegistration" both as a list row and as a detail
 * screen, using the vehicle certificate update labels. The single object passes that type string
 * to Composer. Item picks its icon from the event status. Detail hands the event's attribute list,
 * converted by toVehicleAttribute, to DetailScreen as its rows.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.history

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.features.history.ui.detail.DetailScreen
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItem

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

object UpdateDrivingRegistrationHistoryEventComposer :
    Composer(
        type = "updateDrivingRegistration"
    ) {
    @Composable
    override fun Item(event: Event) {
        // Only the exact status "Success" shows the update icon. Every other status falls back to
        // the shared warning icon.
        HistoryEventItem(
            if (event.status == "Success") {
                R.drawable.ic_history_update
            } else {
                R.drawable.ic_history_warning
            },
            Labels.HistoryTypesUpdateVehicleCertificate, event
        )
    }

    @Composable
    override fun Detail(event: Event, attribute: ArrayList<Event.Attribute>) {
        // The title and the date label both use the update wording, so they stay consistent with
        // the list row built in Item.
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesUpdateVehicleCertificate,
            dateLabel = Labels.HistoryDetailDateUpdateVehicleCertificate,
            rows = attribute.toVehicleAttribute()
        )
    }
}
