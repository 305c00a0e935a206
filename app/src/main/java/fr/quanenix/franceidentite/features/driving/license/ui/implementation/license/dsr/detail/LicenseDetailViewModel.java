/*
 * Keeps the licence together with its driving document's live document source, so the screen can
 * observe new document values instead of one value read at construction.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

public final class LicenseDetailViewModel extends ViewModel {
	public final Live document;

	public final DrivingLicense drivingLicense;

	public LicenseDetailViewModel(DrivingLicense drivingLicense) {
		super();
		this.drivingLicense = drivingLicense;
		// The cast makes construction fail for any licence that is not a DefaultDrivingLicense.
		this.document = ((DefaultDrivingLicense)drivingLicense).drivingDocument.getDocument();
	}
}
