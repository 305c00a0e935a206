/*
 * Supplies the history list row and the detail screen for identity expiration events, both titled
 * with the derived identity expire label. Each drawing method wraps its call in its own replace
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

public final class IdentityExpirationHistoryEventComposer extends History.Event.Composer {
    /**
     * Single shared instance, built with the type string identityExpiration and handed to the base
     * composer.
     */
    public static final IdentityExpirationHistoryEventComposer INSTANCE = new IdentityExpirationHistoryEventComposer("identityExpiration");

    public final void Detail(History.Event historyEvent, ArrayList list, Composer composer, int $changed) {
        composer.startReplaceGroup(-1637474249);
        // The detail view pairs the expire label with the HistoryDetailDateIdd label.
        HistoryDetailScreenKt.DetailScreen(historyEvent, ((GeneratedValues) Labels.Companion).HistoryTypesDerivedIdentityExpire, ((GeneratedValues) Labels.Companion).HistoryDetailDateIdd, null, composer, 70, 8);
        composer.endReplaceGroup();
    }

    public final void Item(History.Event historyEvent, Composer composer, int $changed) {
        composer.startReplaceGroup(-991401199);
        // The list row shows the delete icon with the same expire label as the detail screen, so
        // both views name the event alike.
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_delete, ((GeneratedValues) Labels.Companion).HistoryTypesDerivedIdentityExpire, historyEvent, composer, 4102);
        composer.endReplaceGroup();
    }

    public IdentityExpirationHistoryEventComposer(String type) {
        super(type);
    }
}
