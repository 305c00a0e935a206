/*
 * Supplies the history list row and the detail screen for identity activation events, both titled
 * with the derived identity creation label. Each drawing method wraps its call in its own replace
 * group, so each startReplaceGroup must stay paired with its endReplaceGroup.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.history;

import androidx.compose.runtime.Composer;

import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenKt;
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItemKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History;

import java.util.ArrayList;

public final class IdentityActivationHistoryEventComposer extends History.Event.Composer {
    /**
     * Single shared instance, built with the type string identityActivation and handed to the base
     * composer.
     */
    public static final IdentityActivationHistoryEventComposer INSTANCE = new IdentityActivationHistoryEventComposer("identityActivation");

    public final void Detail(History.Event historyEvent, ArrayList list, Composer composer, int $changed) {
        composer.startReplaceGroup(-496114018);
        // The detail view pairs the creation label with the HistoryDetailDateIdd label.
        HistoryDetailScreenKt.DetailScreen(historyEvent, ((GeneratedValues) Labels.Companion).HistoryTypesDerivedIdentityCreation, ((GeneratedValues) Labels.Companion).HistoryDetailDateIdd, null, composer, 70, 8);
        composer.endReplaceGroup();
    }

    public final void Item(History.Event historyEvent, Composer composer, int $changed) {
        composer.startReplaceGroup(149959032);
        // The list row shows the import success icon with the same label as the detail screen, so
        // both views name the event alike.
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_import_success, ((GeneratedValues) Labels.Companion).HistoryTypesDerivedIdentityCreation, historyEvent, composer, 4102);
        composer.endReplaceGroup();
    }

    public IdentityActivationHistoryEventComposer(String type) {
        super(type);
    }
}
