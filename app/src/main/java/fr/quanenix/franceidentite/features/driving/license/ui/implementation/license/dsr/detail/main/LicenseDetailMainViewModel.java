/*
 * Derives six live values for the licence detail screen from the driving document's live document.
 * lastRefresh and information map the document directly through the two shared mapping instances.
 * Status, restrictive conditions, sorted categories and probationary date are then mapped from
 * information, so each one updates whenever the document changes.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.main;

import androidx.lifecycle.ViewModel;
import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr;
import fr.quanenix.franceidentite.features.driving.license.core.ProbationaryPeriods;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

import kotlin.collections.CollectionsKt;

public final class LicenseDetailMainViewModel extends ViewModel {
	public final Live categories;

	public final Live information;

	public final Live lastRefresh;

	public final Live probationaryDate;

	public final Live restrictiveConditions;

	public final Live status;

	public LicenseDetailMainViewModel(DrivingLicense drivingLicense) {
		super();
		// Construction requires a DefaultDrivingLicense; any other implementation throws
		// ClassCastException here.
		DefaultDrivingLicense.DrivingDocument drivingDocument = ((DefaultDrivingLicense)drivingLicense).drivingDocument;
		// INSTANCE$1 is the id 1 mapper, which yields the parsed refresh day or null.
		this.lastRefresh = ExtensionsKt.map(drivingDocument.getDocument(), LicenseDetailMainViewModel$information$1.INSTANCE$1);
		// information has to be assigned before the four mappings below, because each of them
		// reads this.information.
		this.information = ExtensionsKt.map(drivingDocument.getDocument(), LicenseDetailMainViewModel$information$1.INSTANCE);
		// status, restrictiveConditions, categories and probationaryDate all derive from
		// information, so a null information reaches each of these mappings.
		// The probationary date is the end of the first probationary period, as the licence's update shows it.
		this.status = ExtensionsKt.map(this.information, it -> it == null ? null : ((Dsr.Document.Information) it).getStatus());
		this.restrictiveConditions = ExtensionsKt.map(this.information, it -> it == null ? null : ((Dsr.Document.Information) it).getUser().getRestrictiveConditions());
		// sortedWith returns a new sorted list and leaves the document's rights list as it is;
		// rights that share a priority keep their original order, because the sort is stable.
		this.categories = ExtensionsKt.map(this.information, it -> it == null ? null : CollectionsKt.sortedWith(((Dsr.Document.Information) it).getRights(), new LicenseDetailMainViewModel$categories$lambda$3$$inlined$sortedBy$1()));
		// An empty period list, or a first period whose end date is null, makes the Optional
		// empty, so the mapping yields null.
		this.probationaryDate = ExtensionsKt.map(this.information, it -> it == null ? null : ((Dsr.Document.Information) it).getProbationaryPeriods().getPeriods().stream().findFirst().map(ProbationaryPeriods.Period::getEndDate).orElse(null));
	}
}
