package fr.quanenix.franceidentite.features.driving.license.ui.implementation.share.menu;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

/**
 * Whether the wallet holds a driving document, which the identity's share menu offers to share in
 * a roadside control.
 */
public final class ShareDrivingLicenseMenuViewModel extends ViewModel {
    public final Live hasDrivingDocument;

    public ShareDrivingLicenseMenuViewModel(DrivingLicense drivingLicense) {
        hasDrivingDocument = ExtensionsKt.map(((DefaultDrivingLicense) drivingLicense).drivingDocument.getDocument(),
                ShareDrivingLicenseMenuViewModel$hasDrivingDocument$1.INSTANCE);
    }
}
