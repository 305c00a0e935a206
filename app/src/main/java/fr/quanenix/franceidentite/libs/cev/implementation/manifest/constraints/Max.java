/*
 * Bounds a numeric value from above using a limit parsed from text. The constructor turns a
 * missing or non-numeric limit into a Cev.Exception, check compares Float or Integer values
 * against it, and clone rebuilds an equal constraint through the same constructor.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;

public final class Max extends Constraint {
    public final float max;

    /**
     * Any failure, including the wrapped NumberFormatException, leaves through sneakyThrow
     * unchanged, so callers receive the checked Cev.Exception although the constructor declares
     * none.
     */
    public Max(String max) {
        try {
            if (max == null) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Max constraint requires a value",
                        null);
            }
            float parsed;
            try {
                parsed = Float.parseFloat(max);
            } catch (Throwable e) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "Invalid max value for Max constraint: " + max + " (expected a number)", e);
            }
            this.max = parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean check(Object value) throws Cev.Exception {
        if (value instanceof Float) {
            return ((Number) value).floatValue() <= max;
        }
        // Only Float and Integer reach a comparison; a Double, Long or null throws. The int is
        // widened to float, so with max 10.5 an Integer 10 compares 10.0 <= 10.5 and passes.
        if (!(value instanceof Integer)) {
            throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                    "Max constraint can only be applied to Integer and Float", null);
        }
        return ((Number) value).intValue() <= max;
    }

    @Override
    public final Object getValue() {
        return max;
    }

    @Override
    public final Constraint clone() {
        return new Max(String.valueOf(max));
    }

    // Lets the constructor throw the checked Cev.Exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
