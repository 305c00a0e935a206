/*
 * Renders history entries for the deleteDrivingRegistration type in Compose: Item draws a list row
 * with the delete icon and the manual vehicle certificate deletion label, and Detail draws the
 * full screen for the same event with its extra attributes.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.history;

import androidx.compose.runtime.Composer;

import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenKt;
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItemKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History;

import java.util.ArrayList;

public final class DeleteDrivingRegistrationHistoryEventComposer extends History.Event.Composer {
    /**
     * Single shared instance; the type string goes to the parent History.Event.Composer.
     */
    public static final DeleteDrivingRegistrationHistoryEventComposer INSTANCE = new DeleteDrivingRegistrationHistoryEventComposer("deleteDrivingRegistration");

    public DeleteDrivingRegistrationHistoryEventComposer(String type) {
        super(type);
    }

    @Override
    public final void Detail(History.Event event, ArrayList arrayList, Composer composer, int $changed) {
        // Must be matched by the endReplaceGroup below, or the composer's group structure is left
        // unbalanced.
        composer.startReplaceGroup(-188864360);
        GeneratedValues companion = Labels.Companion;
        // The raw attribute list is converted with toVehicleAttribute before the detail screen
        // uses it.
        HistoryDetailScreenKt.DetailScreen(event, companion.HistoryTypesDeleteManualVehicleCertificate, companion.HistoryDetailDateDeleteVehicleCertificate, VehicleAttributeKt.toVehicleAttribute(arrayList), composer, 70, 0);
        composer.endReplaceGroup();
    }

    @Override
    public final void Item(History.Event event, Composer composer, int $changed) {
        composer.startReplaceGroup(-1991308802);
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_delete, Labels.Companion.HistoryTypesDeleteManualVehicleCertificate, event, composer, 4102);
        composer.endReplaceGroup();
    }
}
