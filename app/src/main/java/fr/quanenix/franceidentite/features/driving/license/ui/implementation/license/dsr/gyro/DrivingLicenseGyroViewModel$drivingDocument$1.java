/*
 * Stateless mapper for license document streams that yields a Dsr.Document or null, with null
 * input also giving null because instanceof is false for null.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr;

import kotlin.jvm.functions.Function1;

/**
 * Narrows any license document to Dsr.Document.
 */
public final class DrivingLicenseGyroViewModel$drivingDocument$1 implements Function1 {

    /**
     * One shared object serves every caller because the mapper keeps no fields.
     */
    public static final DrivingLicenseGyroViewModel$drivingDocument$1 INSTANCE;

    static {
        DrivingLicenseGyroViewModel$drivingDocument$1 instance = new DrivingLicenseGyroViewModel$drivingDocument$1();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-null value that is not a DrivingLicense.Document throws ClassCastException here.
        DrivingLicense.Document document = (DrivingLicense.Document) o;
        Dsr.Document dsrDocument;
        if (document instanceof Dsr.Document) {
            dsrDocument = (Dsr.Document) document;
        } else {
            dsrDocument = null;
        }
        return dsrDocument;
    }
}
