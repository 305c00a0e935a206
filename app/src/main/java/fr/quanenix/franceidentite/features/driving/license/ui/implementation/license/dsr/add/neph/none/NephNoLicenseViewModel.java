package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.DefaultLive;
import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;

public final class NephNoLicenseViewModel extends ViewModel {
	public final DefaultLive<Boolean> isNephValid;

	public final Live<Boolean> canContinue;

	public final DefaultLive<String> neph;

	public NephNoLicenseViewModel() {
		super();
		// The NEPH starts empty and marked invalid. This gives canContinue a defined starting
		// input before the user types anything.
		this.neph = new DefaultLive<>("");
		this.isNephValid = new DefaultLive<>(Boolean.FALSE);
		// canContinue is derived from the merged neph and isNephValid values. It is not set
		// directly, so update the two sources instead.
		// It goes on while the NEPH typed is valid.
		this.canContinue = ExtensionsKt.merge(ExtensionsKt.plus(neph, isNephValid), (String typed, Boolean valid) -> valid);
	}
}
