/*
 * Supplies the RIR license detail screen with the license itself and a live view of its document
 * narrowed to Rir.Document.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

public final class LicenseDetailViewModel extends ViewModel {
    public final DrivingLicense drivingLicense;
    /**
     * Derived from the license's live document through LicenseDetailViewModel$document$1, so
     * observers must handle null.
     */
    public final Live document;

    /**
     * Requires a DefaultDrivingLicense, since the constructor casts to it to reach
     * drivingDocument.
     */
    public LicenseDetailViewModel(DrivingLicense drivingLicense) {
        this.drivingLicense = drivingLicense;
        // Documents that are not RIR, and a missing document, both map to null.
        document = ExtensionsKt.map(((DefaultDrivingLicense) drivingLicense).drivingDocument
                .getDocument(), LicenseDetailViewModel$document$1.INSTANCE);
    }
}
