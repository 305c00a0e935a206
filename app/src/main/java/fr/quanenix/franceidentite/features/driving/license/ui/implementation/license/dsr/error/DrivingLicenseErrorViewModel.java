/*
 * Builds what the license error screen shows. It takes a one-time flag for whether a license
 * document exists, the FAQ link from the environment, and a live text derived from the user's info
 * stream.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

public final class DrivingLicenseErrorViewModel extends ViewModel {
    public final String faqUrl;
    public final Live userInformation;
    public final boolean hasLicense;

    public DrivingLicenseErrorViewModel(DrivingLicense drivingLicense, User user, Environment environment) {
        // Reads the document stream's current value only once. A document that arrives later
        // leaves the flag unchanged, and the license must be a DefaultDrivingLicense or the cast
        // throws.
        hasLicense = ((DefaultDrivingLicense) drivingLicense).drivingDocument.getDocument().getValue() != null;
        // The environment must likewise be a DefaultEnvironment.
        faqUrl = ((DefaultEnvironment) environment).getUrls().getFaq();
        // Requires DefaultUser, and other implementations fail the cast. The holder: the last name,
        // then the first names, on two lines (none without an identity).
        userInformation = ExtensionsKt.map(((DefaultUser) user)
                .getInfo(), info -> info == null ? "" : ((User.Info) info).getLastName() + "\n" + ((User.Info) info).getCapitalizedFirstNames());
    }
}
