/*
 * Maps a driving document value to a Boolean that is true exactly when a document is present, for
 * the share menu's hasDrivingDocument value.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.share.menu;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;

import kotlin.jvm.functions.Function1;

public final class ShareDrivingLicenseMenuViewModel$hasDrivingDocument$1 implements Function1 {
    public static final ShareDrivingLicenseMenuViewModel$hasDrivingDocument$1 INSTANCE = new ShareDrivingLicenseMenuViewModel$hasDrivingDocument$1();

    @Override
    public final Object invoke(Object value) {
        return (DrivingLicense.Document) value != null;
    }
}
