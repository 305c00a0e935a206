/*
 * Holds the inputs of the gyro screen. These are the license itself, the user's info stream passed
 * through unchanged, and a derived stream that carries the license document only while it is a
 * Dsr.Document.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

public final class DrivingLicenseGyroViewModel extends ViewModel {
    public final DrivingLicense drivingLicense;
    public final Live drivingDocument;
    public final Live userInfo;

    public DrivingLicenseGyroViewModel(DrivingLicense drivingLicense, User user) {
        this.drivingLicense = drivingLicense;
        // Exposed as given, but the user must be a DefaultUser for the cast to succeed.
        userInfo = ((DefaultUser) user).getInfo();
        // Mapped through DrivingLicenseGyroViewModel$drivingDocument$1. Any other document type,
        // or no document, appears here as null, and the license must be a DefaultDrivingLicense.
        drivingDocument = ExtensionsKt.map(((DefaultDrivingLicense) drivingLicense).drivingDocument
                .getDocument(), DrivingLicenseGyroViewModel$drivingDocument$1.INSTANCE);
    }
}
