package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument$$ExternalSyntheticLambda3;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

/**
 * Exposes the driving document and the user's default picture as live values for the wallet card.
 */
public final class DrivingLicenseWalletCardViewModel extends ViewModel {
    public final Live defaultPicture;
    public final Live document;

    public DrivingLicenseWalletCardViewModel(DrivingLicense drivingLicense, User user) {
        // The cast requires the default implementations; any other DrivingLicense or User type
        // throws ClassCastException here.
        this.document = ((DefaultDrivingLicense) drivingLicense).drivingDocument.getDocument();
        this.defaultPicture = ((DefaultUser) user).getInfo().map(new DsrDocument$$ExternalSyntheticLambda3(9));
    }
}
