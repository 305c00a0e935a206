/*
 * Builds a table from each PreActivation.Exception.Type ordinal to a branch number from 1 to 4,
 * which the failure screen switches on to pick its title and description.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure;

import fr.quanenix.franceidentite.features.preactivation.core.PreActivation;

public abstract class PreActivationFailureScreen$WhenMappings {
    // Maps exception type ordinals to the branch index used by the failure screen.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has a slot for every constant, so any constant not set below keeps 0 and takes
        // the screen's default branch; each catch also leaves the slot at 0 if that constant is
        // absent at run time.
        int[] mapping = new int[PreActivation.Exception.Type.values().length];
        try {
            mapping[PreActivation.Exception.Type.USER_ENROLLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreActivation.Exception.Type.LIMIT_REACHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreActivation.Exception.Type.NEW_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreActivation.Exception.Type.INVALID_LINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
