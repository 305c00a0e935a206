/*
 * Draws history entries whose type is deleteDrivingLicense. Item draws a list row with the delete
 * icon and a type label. Detail passes the event, a type label and a date label to DetailScreen.
 * Each method brackets its call in a replace group on the given composer.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.history;

import androidx.compose.runtime.Composer;

import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenKt;
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItemKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History;

import java.util.ArrayList;

public final class DeleteDrivingHistoryEventComposer extends History.Event.Composer {
    /**
     * The string passed to the super constructor is the type. It is deleteDrivingLicense, yet the
     * labels used are the ManualDrivingLicense ones; ForceDeleteDrivingHistoryEventComposer uses
     * the plain DeleteDrivingLicense labels.
     */
    public static final DeleteDrivingHistoryEventComposer INSTANCE = new DeleteDrivingHistoryEventComposer("deleteDrivingLicense");

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Detail(History.Event event, ArrayList records, Composer composerImpl, int $changed) {
        // startReplaceGroup must be matched by endReplaceGroup on the same composer before
        // returning, or the composer's group nesting breaks.
        composerImpl.startReplaceGroup(-2057656031);
        GeneratedValues values = Labels.Companion;
        // DetailScreen receives the event, the type label, the date label, null, the composer,
        // then the fixed ints 70 and 8.
        HistoryDetailScreenKt.DetailScreen(event, values.HistoryTypesDeleteManualDrivingLicense, values.HistoryDetailDateDeleteManualDrivingLicense, null, composerImpl, 70, 8);
        composerImpl.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Item(History.Event event, Composer composerImpl, int $changed) {
        composerImpl.startReplaceGroup(790739335);
        // The icon is the same one ForceDeleteDrivingHistoryEventComposer uses, so the two list
        // rows differ only by their label.
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_delete, Labels.Companion.HistoryTypesDeleteManualDrivingLicense, event, composerImpl, 4102);
        composerImpl.endReplaceGroup();
    }

    public DeleteDrivingHistoryEventComposer(String type) {
        super(type);
    }
}
