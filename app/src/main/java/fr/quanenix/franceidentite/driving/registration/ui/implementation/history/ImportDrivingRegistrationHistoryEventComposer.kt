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

object ImportDrivingRegistrationHistoryEventComposer :
    Composer(
        name = "importDrivingRegistration"
    ) {
    @Composable
    override fun Item(event: Event) {
        // The icon depends only on status. The match is exact and case-sensitive, so any other
        // value shows the warning icon.
        EventItem(
            if (event.status == "Success") {
                R.drawable.ic_history_import
            } else {
                R.drawable.ic_history_warning
            },
            Labels.HistoryTypesImportVehicleCertificate, event
        )
    }

    @Composable
    override fun Detail(event: Event, attribute: ArrayList<Bundle>) {
        DetailScreen(
            event = event,
            title = Labels.HistoryTypesImportVehicleCertificate,
            dateTitle = Labels.HistoryDetailDateImportVehicleCertificate,
            items = attribute.toVehicleAttribute()
        )
    }
}
