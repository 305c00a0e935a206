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

public final class DeleteDrivingRegistrationHistoryEventComposer extends History$Event$Composer {
    /**
     * The type string given to super is what separates this composer from the force-delete one.
     */
    public static final DeleteDrivingRegistrationHistoryEventComposer INSTANCE = new DeleteDrivingRegistrationHistoryEventComposer("deleteDrivingRegistration");

    public DeleteDrivingRegistrationHistoryEventComposer(String type) {
        super(type);
    }

    @Override
    public final void Detail(History$Event event, ArrayList arrayList, ComposerImpl composer) {
        // Every startReplaceGroup here is closed by the end(false) below, or the Compose group
        // structure is left unbalanced.
        composer.startReplaceGroup(-188864360);
        GeneratedValues companion = Labels.Companion;
        // The title uses the manual-delete label, and the date label is shared with the
        // force-delete composer.
        UtilsKt.DetailScreen(event, companion.HistoryTypesDeleteManualVehicleCertificate, companion.HistoryDetailDateDeleteVehicleCertificate, BundleKt._access$toVehicleAttribute(arrayList), composer, 70, 0);
        composer.end(false);
    }

    @Override
    public final void Item(History$Event event, ComposerImpl composer) {
        composer.startReplaceGroup(-1991308802);
        UtilsKt.EventItem(R.drawable.ic_history_delete, Labels.Companion.HistoryTypesDeleteManualVehicleCertificate, event, composer, 4102);
        composer.end(false);
    }
}
