/*
 * Stateless mapper for license document streams, where non-Rir documents and null input both map
 * to null.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.Rir;

import kotlin.jvm.functions.Function1;

/**
 * Narrows any license document to Rir.Document.
 */
public final class LicenseDetailViewModel$document$1 implements Function1 {

    /**
     * A single shared instance suffices because the object has no fields.
     */
    public static final LicenseDetailViewModel$document$1 INSTANCE;

    static {
        LicenseDetailViewModel$document$1 instance = new LicenseDetailViewModel$document$1();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-null input that is not a DrivingLicense.Document throws ClassCastException, while
        // null passes the cast and then fails instanceof.
        DrivingLicense.Document document = (DrivingLicense.Document) o;
        Rir.Document rirDocument;
        if (document instanceof Rir.Document) {
            rirDocument = (Rir.Document) document;
        } else {
            rirDocument = null;
        }
        return rirDocument;
    }
}
