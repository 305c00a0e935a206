/*
 * Comparator that orders DrivingLicense$Category values by ascending priority, for sorting the
 * categories shown on the detail screen.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Category;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LicenseDetailScreenKt$Categories$1$invoke$lambda$4$lambda$3$$inlined$sortedBy$1 implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Uses compareValues, which places a null priority before any non-null one and returns 0
        // for equal priorities.
        return ComparisonsKt.compareValues(((DrivingLicense$Category) a).priority, ((DrivingLicense$Category) b).priority);
    }
}
