/*
 * Supplies the enrollment entry of the history feature through one shared composer, keyed
 * "enrollment", that draws an event both as a list row and as a detail screen. Item and Detail
 * each wrap their single call in a replace group, and both take their titles from
 * Labels.Companion.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.history;

import androidx.compose.runtime.Composer;

import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenKt;
import fr.quanenix.franceidentite.features.history.ui.list.HistoryEventItemKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History;

import java.util.ArrayList;

public final class EnrollmentHistoryEventComposer extends History.Event.Composer {
    /**
     * Shared instance whose key "enrollment" is passed unchanged to the History.Event.Composer
     * base constructor.
     */
    public static final EnrollmentHistoryEventComposer INSTANCE = new EnrollmentHistoryEventComposer("enrollment");

    public EnrollmentHistoryEventComposer(String str) {
        super(str);
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Item(final History.Event history$Event, final Composer composerImpl, int $changed) {
        composerImpl.startReplaceGroup(-2193412);
        // The row gets the enrollment history icon and the enrollment type label, along with the
        // event itself.
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_enrollment, Labels.Companion.HistoryTypesEnrollment, history$Event, composerImpl, 4102);
        composerImpl.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Detail(final History.Event history$Event, final ArrayList list, final Composer composerImpl, int $changed) {
        composerImpl.startReplaceGroup(857784354);
        GeneratedValues companion = Labels.Companion;
        // The detail screen is titled with the enrollment type label and is also given the
        // enrollment date label; null goes in the fourth argument.
        HistoryDetailScreenKt.DetailScreen(history$Event, companion.HistoryTypesEnrollment, companion.HistoryDetailDateEnrollment, null, composerImpl, 70, 8);
        composerImpl.endReplaceGroup();
    }
}
