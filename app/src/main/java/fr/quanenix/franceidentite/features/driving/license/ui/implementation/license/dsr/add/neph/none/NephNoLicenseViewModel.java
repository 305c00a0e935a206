package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.room.util.DBUtil;

import fr.quanenix.franceidentite.core.live.DefaultLive;
import fr.quanenix.franceidentite.core.live.MergeLive;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument$$ExternalSyntheticLambda3;

public final class NephNoLicenseViewModel extends ViewModel {
	public final DefaultLive isNephValid;

	public final MergeLive canContinue;

	public final DefaultLive neph;

	public NephNoLicenseViewModel() {
		super();
		// The NEPH starts empty and marked invalid. This gives canContinue a defined starting
		// input before the user types anything.
		this.neph = new DefaultLive("");
		this.isNephValid = new DefaultLive(Boolean.FALSE);
		// canContinue is derived from the merged neph and isNephValid values. It is not set
		// directly, so update the two sources instead.
		this.canContinue = BundleKt.map(DBUtil.plus(neph, isNephValid), new DsrDocument$$ExternalSyntheticLambda3(14));
	}
}
