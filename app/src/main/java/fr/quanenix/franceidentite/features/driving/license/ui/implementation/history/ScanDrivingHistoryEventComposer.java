/*
 * Draws history entries whose type is scanDrivingLicense. It uses the QR code icon and the
 * ScanDrivingLicense type and date labels. Item builds the list row and Detail builds the detail
 * screen, and each opens and closes its own replace group around the call.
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

public final class ScanDrivingHistoryEventComposer extends History.Event.Composer {
    /**
     * Single shared instance; scanDrivingLicense is the type string handed to the super
     * constructor.
     */
    public static final ScanDrivingHistoryEventComposer INSTANCE = new ScanDrivingHistoryEventComposer("scanDrivingLicense");

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Detail(History.Event event, ArrayList records, Composer composerImpl, int $changed) {
        // The group opened here is closed right after DetailScreen, so the composer is left
        // balanced when Detail returns.
        composerImpl.startReplaceGroup(1225234831);
        GeneratedValues values = Labels.Companion;
        // Title and date come from the ScanDrivingLicense pair of labels; null and the ints 70 and
        // 8 are the same as in the other driving composers.
        HistoryDetailScreenKt.DetailScreen(event, values.HistoryTypesScanDrivingLicense, values.HistoryDetailDateScanDrivingLicense, null, composerImpl, 70, 8);
        composerImpl.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.history.core.History.Event.Composer
    public final void Item(History.Event event, Composer composerImpl, int $changed) {
        composerImpl.startReplaceGroup(1107528565);
        // Unlike the delete composers, this row uses R.drawable.ic_history_qrcode as its icon.
        HistoryEventItemKt.HistoryEventItem(R.drawable.ic_history_qrcode, Labels.Companion.HistoryTypesScanDrivingLicense, event, composerImpl, 4102);
        composerImpl.endReplaceGroup();
    }

    public ScanDrivingHistoryEventComposer(String type) {
        super(type);
    }
}
