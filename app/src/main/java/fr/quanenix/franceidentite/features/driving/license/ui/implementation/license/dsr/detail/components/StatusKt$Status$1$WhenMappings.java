/*
 * Translates status code enum ordinals into the case numbers a switch on that enum uses. The array
 * has one slot per enum constant; ordinals 1, 5 and 6 map to cases 1, 2 and 3, and every other
 * slot stays 0, which matches no case.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.components;

import fr.quanenix.franceidentite.features.driving.license.core.Dsr$Document$Information$StatusValue$Code;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr$Document$Information$StatusValue$Code$Companion;

public abstract class StatusKt$Status$1$WhenMappings {
	public final static int[] $EnumSwitchMapping$0;

	static {
		int[] iArr = new int[Dsr$Document$Information$StatusValue$Code.values().length];
		// Each entry sits in its own try block, so a NoSuchFieldError leaves only that slot at 0
		// and the rest are still filled.
		try {
			Dsr$Document$Information$StatusValue$Code$Companion companion = Dsr$Document$Information$StatusValue$Code.Companion;
			iArr[1] = 1;
		}
		 catch (NoSuchFieldError e) {
		}
		try {
			Dsr$Document$Information$StatusValue$Code$Companion companion = Dsr$Document$Information$StatusValue$Code.Companion;
			iArr[5] = 2;
		}
		 catch (NoSuchFieldError e) {
		}
		try {
			Dsr$Document$Information$StatusValue$Code$Companion companion = Dsr$Document$Information$StatusValue$Code.Companion;
			iArr[6] = 3;
		}
		 catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = iArr;
	}
}
