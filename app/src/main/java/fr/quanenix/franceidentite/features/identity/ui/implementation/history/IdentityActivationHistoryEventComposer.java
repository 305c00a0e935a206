package fr.quanenix.franceidentite.features.identity.ui.implementation.history;

import androidx.compose.runtime.ComposerImpl;

import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History$Event;
import fr.quanenix.franceidentite.features.history.core.History$Event$Composer;

import java.util.ArrayList;

/**
 * Renders history entries of type "identityActivation" as a list item and as a detail screen.
 */
public final class IdentityActivationHistoryEventComposer extends History$Event$Composer {
    public static final IdentityActivationHistoryEventComposer INSTANCE = new IdentityActivationHistoryEventComposer("identityActivation");

    public final void Detail(History$Event historyEvent, ArrayList list, ComposerImpl composer) {
        // Each start must be closed by the end call after it, even though the group holds only one
        // call.
        composer.startReplaceGroup(-496114018);
        // The extra list argument is not used; the detail shows the event with the creation title
        // and date label.
        UtilsKt.DetailScreen(historyEvent, ((GeneratedValues) Labels.Companion).HistoryTypesDerivedIdentityCreation, ((GeneratedValues) Labels.Companion).HistoryDetailDateIdd, null, composer, 70, 8);
        composer.end(false);
    }

    public final void Item(History$Event historyEvent, ComposerImpl composer) {
        composer.startReplaceGroup(149959032);
        UtilsKt.EventItem(R.drawable.ic_history_import_success, ((GeneratedValues) Labels.Companion).HistoryTypesDerivedIdentityCreation, historyEvent, composer, 4102);
        composer.end(false);
    }

    public IdentityActivationHistoryEventComposer(String type) {
        super(type);
    }
}
