/*
 * Builds a lookup table that turns a Certification$Level ordinal into a case number for a switch
 * over that enum.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.menu;

import fr.quanenix.franceidentite.features.certification.core.Certification$Level;
import fr.quanenix.franceidentite.features.certification.core.Certification$Level$Companion;

public abstract class UnlockMenuScreenKt$UnlockMenuScreen$1$1$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Certification$Level.values().length];
        try {
            Certification$Level$Companion companion = Certification$Level.Companion;
            // Index 2 maps to case 1, and every other index stays 0, the no-match case; a
            // NoSuchFieldError is swallowed and leaves the table as it was.
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
