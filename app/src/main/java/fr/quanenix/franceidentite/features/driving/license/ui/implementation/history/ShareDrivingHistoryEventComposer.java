/*
 * Draws the list row and the detail screen for one history event type, each bracketed in its own
 * replace group on the given composer. Item shows the ic_history_driving_share icon with the
 * HistoryTypesShareLicense label. Detail passes the same type label together with
 * HistoryDetailDateShareLicense to DetailScreen.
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

/**
 * History renderer for "shareDrivingInformation" events (DefaultDriving's roadside control). Its labels
 * use the License names, without the Driving prefix.
 */
public final class ShareDrivingHistoryEventComposer extends History.Event.Composer {
    /**
     * Single shared instance; the type string given to the super constructor is
     * shareDrivingInformation.
     */
    public static final ShareDrivingHistoryEventComposer INSTANCE = new ShareDrivingHistoryEventComposer("shareDrivingInformation");

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Detail(History.Event event, ArrayList records, Composer composerImpl, int $changed) {
        // startReplaceGroup and the endReplaceGroup below must stay paired on the same composer;
        // dropping either unbalances the composer's groups.
        composerImpl.startReplaceGroup(1666331149);
        GeneratedValues values = Labels.Companion;
        // DetailScreen receives the event, the ShareLicense type and date labels, null, the
        // composer, and the fixed ints 70 and 8.
        HistoryDetailScreenKt.DetailScreen(event, values.HistoryTypesShareLicense, values.HistoryDetailDateShareLicense, null, composerImpl, 70, 8);
        composerImpl.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Item(History.Event event, Composer composerImpl, int $changed) {
        composerImpl.startReplaceGroup(-1982563097);
        // The row draws R.drawable.ic_history_driving_share, an icon no other composer shown here
        // uses, and passes 4102 after the composer like the other rows.
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_driving_share, Labels.Companion.HistoryTypesShareLicense, event, composerImpl, 4102);
        composerImpl.endReplaceGroup();
    }

    public ShareDrivingHistoryEventComposer(String type) {
        super(type);
    }
}
