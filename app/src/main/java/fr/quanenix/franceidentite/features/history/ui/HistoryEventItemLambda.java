/*
 * Function2 that recomposes one history event row. Compose calls invoke with the composer and an
 * int, which is ignored. The selector fixed at construction picks which of two row composables
 * runs, and it gets the stored position, label and event.
 */
package fr.quanenix.franceidentite.features.history.ui;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.features.history.core.History$Event;
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryEventItemLambda implements Function2 {
    public final Label item;
    public final History$Event historyEvent;
    public final int position;
    /**
     * The changed flags of the original call, replayed on every re-invocation.
     */
    public final int $changed;
    public final int switching_field;

    public HistoryEventItemLambda(int position, Label item, History$Event historyEvent, int $changed, int i) {
        this.switching_field = i;
        this.position = position;
        this.item = item;
        this.historyEvent = historyEvent;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 calls UtilsKt.EventItem; any other value calls HistoryEventItem.
        switch (this.switching_field) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // Or-ing with 1 sets bit 0 in the stored flags before they are updated, which
                // forces the row to recompose instead of skipping; for example, a stored 6 becomes
                // 7.
                UtilsKt.EventItem(this.position, this.item, this.historyEvent, composer, Compiled.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                HistoryEventItemKt.HistoryEventItem(this.position, this.item, this.historyEvent, composer2, Compiled.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
