package fr.quanenix.franceidentite.features.enrollment.ui.implementation.history;

import androidx.compose.runtime.ComposerImpl;

import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History$Event;
import fr.quanenix.franceidentite.features.history.core.History$Event$Composer;

import java.util.ArrayList;

/**
 * Composer for history events of the enrollment kind; the string passed to the base constructor is
 * the key the shared instance below uses.
 */
public final class EnrollmentHistoryEventComposer extends History$Event$Composer {
    public static final EnrollmentHistoryEventComposer INSTANCE = new EnrollmentHistoryEventComposer("enrollment");

    public EnrollmentHistoryEventComposer(String str) {
        super(str);
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History$Event$Composer
    public final void Item(final History$Event history$Event, final ComposerImpl composerImpl) {
        // Each composable body opens a replace group and closes it before returning, so the group
        // stack stays balanced.
        composerImpl.startReplaceGroup(-2193412);
        UtilsKt.EventItem(R.drawable.ic_history_enrollment, Labels.Companion.HistoryTypesEnrollment, history$Event, composerImpl, 4102);
        composerImpl.end(false);
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History$Event$Composer
    public final void Detail(final History$Event history$Event, final ArrayList list, final ComposerImpl composerImpl) {
        composerImpl.startReplaceGroup(857784354);
        GeneratedValues companion = Labels.Companion;
        // The null argument leaves that slot of the detail screen unfilled.
        UtilsKt.DetailScreen(history$Event, companion.HistoryTypesEnrollment, companion.HistoryDetailDateEnrollment, null, composerImpl, 70, 8);
        composerImpl.end(false);
    }
}
