package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.main;

import androidx.lifecycle.ViewModel;
import androidx.room.util.DBUtil;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense$DrivingDocument;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument$$ExternalSyntheticLambda3;

public final class LicenseDetailMainViewModel extends ViewModel {
	public final Live categories;

	public final Live information;

	public final Live lastRefresh;

	public final Live probationaryDate;

	public final Live restrictiveConditions;

	public final Live status;

	public LicenseDetailMainViewModel(DrivingLicense drivingLicense) {
		super();
		DefaultDrivingLicense$DrivingDocument drivingDocument = ((DefaultDrivingLicense)drivingLicense).drivingDocument;
		// lastRefresh and information are both mapped from the same document Live and update with
		// it.
		this.lastRefresh = drivingDocument.getDocument().map(LicenseDetailMainViewModel$information$1.INSTANCE$1);
		this.information = drivingDocument.getDocument().map(LicenseDetailMainViewModel$information$1.INSTANCE);
		// status, restrictiveConditions, categories and probationaryDate all derive from
		// information, so a null information reaches each of these mappings.
		this.status = DBUtil.map(this.information, new DsrDocument$$ExternalSyntheticLambda3(20));
		this.restrictiveConditions = DBUtil.map(this.information, new DsrDocument$$ExternalSyntheticLambda3(21));
		this.categories = DBUtil.map(this.information, new DsrDocument$$ExternalSyntheticLambda3(22));
		this.probationaryDate = DBUtil.map(this.information, new DsrDocument$$ExternalSyntheticLambda3(23));
	}
}
