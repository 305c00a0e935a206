/*
 * Exposes a live flag for the license migration notification, derived by passing the license's
 * live document through the shared isEnabled mapping function.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.notification;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense;

public final class LicenseMigrationNotificationViewModel extends ViewModel {
    public final Live isEnabled;

    /**
     * Only DefaultDrivingLicense is accepted, because the cast is needed to reach drivingDocument,
     * and any other implementation fails it.
     */
    public LicenseMigrationNotificationViewModel(DrivingLicense drivingLicense) {
        // True only while the current document is a Rir$Document. A missing document gives false.
        isEnabled = ExtensionsKt.map(((DefaultDrivingLicense) drivingLicense).drivingDocument
                .getDocument(), LicenseMigrationNotificationViewModel$isEnabled$1.INSTANCE);
    }
}
