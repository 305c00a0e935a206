/*
 * Narrows a driving document value to the RIR kind and serves as the mapping step for the mode
 * screen's view model.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.mode;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;
import fr.quanenix.franceidentite.features.driving.license.core.Rir$Document;

import kotlin.jvm.functions.Function1;

/** Keeps the document only when it is an RIR document, otherwise yields null. */
public final class LicenseModeViewModel$document$1 implements Function1 {
    public static final LicenseModeViewModel$document$1 INSTANCE = new LicenseModeViewModel$document$1();

    @Override
    public final Object invoke(Object value) {
        // A value that is not a DrivingLicense$Document throws ClassCastException here, while null
        // passes the cast and then yields null.
        DrivingLicense$Document document = (DrivingLicense$Document) value;
        return document instanceof Rir$Document ? (Rir$Document) document : null;
    }
}
