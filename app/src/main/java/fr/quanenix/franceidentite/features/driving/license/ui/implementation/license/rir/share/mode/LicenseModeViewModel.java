/*
 * Holds the driving license for the RIR share mode screen and exposes its current document as RIR,
 * or as null for any other kind or no document.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.mode;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

public final class LicenseModeViewModel extends ViewModel {

    public final DrivingLicense drivingLicense;

    public final Live document;

    public LicenseModeViewModel(DrivingLicense drivingLicense) {
        this.drivingLicense = drivingLicense;
        // This cast expects the DefaultDrivingLicense implementation, so any other DrivingLicense
        // throws ClassCastException.
        document = ((DefaultDrivingLicense) drivingLicense).drivingDocument
                .getDocument()
                .map(LicenseModeViewModel$document$1.INSTANCE);
    }
}
