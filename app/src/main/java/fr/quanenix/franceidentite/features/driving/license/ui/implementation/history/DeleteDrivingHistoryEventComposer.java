package fr.quanenix.franceidentite.features.driving.license.ui.implementation.history;

import androidx.compose.runtime.ComposerImpl;

import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History$Event;
import fr.quanenix.franceidentite.features.history.core.History$Event$Composer;

import java.util.ArrayList;

/**
 * History renderer for events of type "deleteDrivingLicense". The type string must match the
 * recorded event type.
 */
public final class DeleteDrivingHistoryEventComposer extends History$Event$Composer {
    public static final DeleteDrivingHistoryEventComposer INSTANCE = new DeleteDrivingHistoryEventComposer("deleteDrivingLicense");

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Detail(History$Event event, ArrayList records, ComposerImpl composerImpl) {
        // The group key is distinct per composable. Reusing it elsewhere would confuse Compose's
        // slot matching.
        composerImpl.startReplaceGroup(-2057656031);
        GeneratedValues values = Labels.Companion;
        // The label pair is the manual-delete variant, unlike the force-delete composer. The last
        // two arguments are changed and default bitmasks for DetailScreen.
        UtilsKt.DetailScreen(event, values.HistoryTypesDeleteManualDrivingLicense, values.HistoryDetailDateDeleteManualDrivingLicense, null, composerImpl, 70, 8);
        composerImpl.end(false);
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Item(History$Event event, ComposerImpl composerImpl) {
        composerImpl.startReplaceGroup(790739335);
        // The delete icon is shared with the force-delete event; the label alone tells the two
        // apart.
        UtilsKt.EventItem(R.drawable.ic_history_delete, Labels.Companion.HistoryTypesDeleteManualDrivingLicense, event, composerImpl, 4102);
        composerImpl.end(false);
    }

    public DeleteDrivingHistoryEventComposer(String type) {
        super(type);
    }
}
