/*
 * Renders history entries for the forceDeleteDrivingRegistration type: Item draws a list row with
 * the delete icon and the vehicle certificate deletion label, and Detail draws the full screen for
 * that event with the same label and its converted attributes.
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

public final class ForceDeleteDrivingRegistrationHistoryEventComposer extends History.Event.Composer {
    /**
     * Single shared instance, built with the type string that the parent History.Event.Composer
     * receives.
     */
    public static final ForceDeleteDrivingRegistrationHistoryEventComposer INSTANCE = new ForceDeleteDrivingRegistrationHistoryEventComposer("forceDeleteDrivingRegistration");

    public ForceDeleteDrivingRegistrationHistoryEventComposer(String type) {
        super(type);
    }

    @Override
    public final void Detail(History.Event event, ArrayList arrayList, Composer composer, int $changed) {
        // Paired with the endReplaceGroup below, so the composer's groups stay balanced.
        composer.startReplaceGroup(1320555981);
        GeneratedValues companion = Labels.Companion;
        // toVehicleAttribute turns the raw attribute list into the form the detail screen expects.
        HistoryDetailScreenKt.DetailScreen(event, companion.HistoryTypesDeleteVehicleCertificate, companion.HistoryDetailDateDeleteVehicleCertificate, VehicleAttributeKt.toVehicleAttribute(arrayList), composer, 70, 0);
        composer.endReplaceGroup();
    }

    @Override
    public final void Item(History.Event event, Composer composer, int $changed) {
        composer.startReplaceGroup(-1265097689);
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_delete, Labels.Companion.HistoryTypesDeleteVehicleCertificate, event, composer, 4102);
        composer.endReplaceGroup();
    }
}
