/*
 * Draws history entries whose type is forceDeleteDrivingLicense. The list row and the detail
 * screen share the HistoryTypesDeleteDrivingLicense label, and the detail adds
 * HistoryDetailDateDeleteDrivingLicense. Each call sits in its own replace group on the given
 * composer.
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

public final class ForceDeleteDrivingHistoryEventComposer extends History.Event.Composer {
    /**
     * Single shared instance. The type string forceDeleteDrivingLicense goes to the super
     * constructor, but the labels below carry no Force prefix.
     */
    public static final ForceDeleteDrivingHistoryEventComposer INSTANCE = new ForceDeleteDrivingHistoryEventComposer("forceDeleteDrivingLicense");

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Detail(History.Event event, ArrayList records, Composer composerImpl, int $changed) {
        // The group opened here must be closed by the endReplaceGroup below on every path, or
        // later groups nest wrongly.
        composerImpl.startReplaceGroup(1528005334);
        GeneratedValues values = Labels.Companion;
        // Same call shape as the other driving history composers: event, type label, date label,
        // null, composer, and the fixed ints 70 and 8. Only the two labels differ.
        HistoryDetailScreenKt.DetailScreen(event, values.HistoryTypesDeleteDrivingLicense, values.HistoryDetailDateDeleteDrivingLicense, null, composerImpl, 70, 8);
        composerImpl.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Item(History.Event event, Composer composerImpl, int $changed) {
        composerImpl.startReplaceGroup(-1320893904);
        // The fixed int 4102 is passed as the last argument after the composer, the same value the
        // other driving history rows use.
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_delete, Labels.Companion.HistoryTypesDeleteDrivingLicense, event, composerImpl, 4102);
        composerImpl.endReplaceGroup();
    }

    public ForceDeleteDrivingHistoryEventComposer(String type) {
        super(type);
    }
}
