/*
 * Orders licence rights by the priority of their category, ascending, for use with a sort.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.main;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LicenseDetailMainViewModel$categories$lambda$3$$inlined$sortedBy$1 implements Comparator {

	@Override
	public final int compare(Object t1, Object t2) {
		DrivingLicense.Category category = ((Dsr.Document.Information.Right)t1).getCategory();
		Integer integer = null;
		Integer o1 = category != null ? Integer.valueOf(category.getPriority()) : null;
		DrivingLicense.Category category2 = ((Dsr.Document.Information.Right)t2).getCategory();
		if (category2 != null) {
			integer = Integer.valueOf(category2.getPriority());
		}
		// compareValues treats null as smaller, so a right without a category sorts first; for
		// priorities 3 and 1 the result is positive, putting the second right before the first.
		return ComparisonsKt.compareValues(o1, integer);
	}
}
