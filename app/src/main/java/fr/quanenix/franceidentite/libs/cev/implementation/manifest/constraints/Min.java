/*
 * Bounds a numeric value from below using a limit parsed from text. The constructor turns a
 * missing or non-numeric limit into a Cev.Exception, check compares Float or Integer values
 * against it, and clone rebuilds an equal constraint through the same constructor.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;

public final class Min extends Constraint {
    public final float min;

    /**
     * Any failure, including the wrapped NumberFormatException, leaves through sneakyThrow
     * unchanged, so callers receive the checked Cev.Exception although the constructor declares
     * none.
     */
    public Min(String min) {
        try {
            if (min == null) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Min constraint requires a value",
                        null);
            }
            float parsed;
            try {
                parsed = Float.parseFloat(min);
            } catch (Throwable e) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "Invalid min value for Min constraint: " + min + " (expected a number)", e);
            }
            this.min = parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean check(Object value) throws Cev.Exception {
        if (value instanceof Float) {
            return ((Number) value).floatValue() >= min;
        }
        // Only Float and Integer reach a comparison; a Double, Long or null throws. The int is
        // widened to float, so with min 2.5 an Integer 2 compares 2.0 >= 2.5 and fails.
        if (!(value instanceof Integer)) {
            throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                    "Min constraint can only be applied to Integer and Float", null);
        }
        return ((Number) value).intValue() >= min;
    }

    @Override
    public final Object getValue() {
        return min;
    }

    @Override
    public final Constraint clone() {
        return new Min(String.valueOf(min));
    }

    // Lets the constructor throw the checked Cev.Exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
