package fr.quanenix.franceidentite.driving.registration.ui.implementation.history;

import androidx.compose.runtime.ComposerImpl;
import androidx.core.os.BundleKt;

import com.mivero.idutils.UtilsKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.labels.GeneratedValues;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.history.core.History$Event;
import fr.quanenix.franceidentite.features.history.core.History$Event$Composer;

import java.util.ArrayList;

public final class ForceDeleteDrivingRegistrationHistoryEventComposer extends History$Event$Composer {
    /**
     * The type string given to super is what separates this composer from the manual-delete one.
     */
    public static final ForceDeleteDrivingRegistrationHistoryEventComposer INSTANCE = new ForceDeleteDrivingRegistrationHistoryEventComposer("forceDeleteDrivingRegistration");

    public ForceDeleteDrivingRegistrationHistoryEventComposer(String type) {
        super(type);
    }

    @Override
    public final void Detail(History$Event event, ArrayList arrayList, ComposerImpl composer) {
        // Opened and closed within this method, so the group stays balanced even though Detail and
        // Item use separate keys.
        composer.startReplaceGroup(1320555981);
        GeneratedValues companion = Labels.Companion;
        // Differs from the manual-delete composer only in the title label; the date label and the
        // attribute list conversion are the same.
        UtilsKt.DetailScreen(event, companion.HistoryTypesDeleteVehicleCertificate, companion.HistoryDetailDateDeleteVehicleCertificate, BundleKt._access$toVehicleAttribute(arrayList), composer, 70, 0);
        composer.end(false);
    }

    @Override
    public final void Item(History$Event event, ComposerImpl composer) {
        composer.startReplaceGroup(-1265097689);
        UtilsKt.EventItem(R.drawable.ic_history_delete, Labels.Companion.HistoryTypesDeleteVehicleCertificate, event, composer, 4102);
        composer.end(false);
    }
}
