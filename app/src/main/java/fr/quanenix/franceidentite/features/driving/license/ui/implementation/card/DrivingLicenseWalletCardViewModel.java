/*
 * Exposes two Live values for a driving licence wallet card. One is the licence document, read
 * from the driving licence. The other is the holder picture, mapped from the user's info. Both are
 * assigned once in the constructor and are final.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;
import fr.quanenix.franceidentite.features.user.ui.implementation.card.IdCardViewModelKt;

public final class DrivingLicenseWalletCardViewModel extends ViewModel {
    public final Live defaultPicture;
    public final Live document;

    /**
     * Both arguments must be the default implementations, DefaultDrivingLicense and DefaultUser.
     * Any other class fails the casts below with ClassCastException.
     */
    public DrivingLicenseWalletCardViewModel(DrivingLicense drivingLicense, User user) {
        // Taken straight from the driving document, with no mapping applied.
        this.document = ((DefaultDrivingLicense) drivingLicense).drivingDocument.getDocument();
        // The holder's photo, which the ID card gives (the mapping DsrDocument$$ExternalSyntheticLambda3
        // branch 9, declared nowhere, is the ID card's own: IdCardViewModelKt.picture).
        this.defaultPicture = ExtensionsKt.map(((DefaultUser) user).getInfo(), info -> IdCardViewModelKt.holderPicture((User.Info) info));
    }
}
