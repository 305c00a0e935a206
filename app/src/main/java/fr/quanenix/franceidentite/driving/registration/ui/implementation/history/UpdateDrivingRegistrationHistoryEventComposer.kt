package fr.quanenix.franceidentite.driving.registration.ui.implementation.history

import androidx.core.os.Bundle

import androidx.compose.runtime.Composable
import androidx.core.os.toVehicleAttribute

import com.mivero.idutils.DetailScreen
import com.mivero.idutils.EventItem

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer

object UpdateDrivingRegistrationHistoryEventComposer :
    Composer(
        name = "updateDrivingRegistration"
    ) {
    @Composable
    override fun Item(event: Event) {
        // Only the exact status "Success" shows the update icon. Every other status falls back to
        // the shared warning icon.
        EventItem(
            if (event.status == "Success") {
                R.drawable.ic_history_update
            } else {
                R.drawable.ic_history_warning
            },
            Labels.HistoryTypesUpdateVehicleCertificate, event
        )
    }

    @Composable
    override fun Detail(event: Event, attribute: ArrayList<Bundle>) {
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesUpdateVehicleCertificate,
            dateTitle = Labels.HistoryDetailDateUpdateVehicleCertificate,
            items = attribute.toVehicleAttribute()
        )
    }
}
