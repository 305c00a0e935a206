/*
 * Exposes whether a license document is present, read once from the document stream's current
 * value when the view model is built.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

public final class LicenseRirViewModel extends ViewModel {

    public final boolean hasDocument;

    public LicenseRirViewModel(DrivingLicense drivingLicense) {
        // Requires a DefaultDrivingLicense. A null current value gives false, and any document
        // type gives true.
        hasDocument = (((DefaultDrivingLicense) drivingLicense).drivingDocument.getDocument().getValue() != null ? true : false);
    }
}
