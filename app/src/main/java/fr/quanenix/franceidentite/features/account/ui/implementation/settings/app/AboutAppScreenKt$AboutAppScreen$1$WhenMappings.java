/*
 * Builds, once at class load, a table that turns a Device$Network ordinal into a branch number.
 * Ordinal n maps to n + 1, so ordinal 2 gives 3. The table has one slot per network constant. Any
 * slot that is not assigned keeps Java's default of 0, which no branch number uses.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.app;

import fr.quanenix.franceidentite.core.device.Device$Network;

public abstract class AboutAppScreenKt$AboutAppScreen$1$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps each network ordinal to its branch index in the screen's when expression
        int[] mapping = new int[Device$Network.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Published only after all seven assignments have been attempted.
        $EnumSwitchMapping$0 = mapping;
    }
}
