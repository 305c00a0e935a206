/*
 * Maps a driving license document to a Boolean that says whether it is an Rir.Document, and one
 * shared instance serves as the mapping function behind isEnabled.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.notification;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.Rir;

import kotlin.jvm.functions.Function1;

public final class LicenseMigrationNotificationViewModel$isEnabled$1 implements Function1 {

    /**
     * Created once in the static initializer, and since the class has no fields, the same instance
     * can be shared by every view model that uses it.
     */
    public static final LicenseMigrationNotificationViewModel$isEnabled$1 INSTANCE;

    static {
        LicenseMigrationNotificationViewModel$isEnabled$1 instance = new LicenseMigrationNotificationViewModel$isEnabled$1();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-null value that is not a DrivingLicense.Document fails this cast.
        DrivingLicense.Document document = (DrivingLicense.Document) o;
        // instanceof is false for null, so a missing document yields false rather than throwing.
        return document instanceof Rir.Document;
    }
}
