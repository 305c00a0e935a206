/*
 * Requires a Collection to hold at least a given number of elements, parsed from text as an
 * integer. The constructor rejects a null or non-integer limit with a Cev.Exception, and clone
 * reparses the stored limit to build an equal instance.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;

import java.util.Collection;

public final class MinSize extends Constraint {
    public final int minSize;

    /**
     * Both the null check and the wrapped parse failure reach the caller as the original
     * Cev.Exception via sneakyThrow, with no throws clause needed.
     */
    public MinSize(String minSize) {
        try {
            if (minSize == null) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "MinSize constraint requires a value",
                        null);
            }
            int parsed;
            try {
                parsed = Integer.parseInt(minSize);
            } catch (Throwable e) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "Invalid minSize value for MinSize constraint: " + minSize + " (expected an integer)", e);
            }
            this.minSize = parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean check(Object value) throws Cev.Exception {
        // Only java.util.Collection instances are accepted; a plain Java array, a Map or null
        // throws. With minSize 1, an empty list fails and a one-element list passes.
        if (!(value instanceof Collection)) {
            throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                    "MinSize constraint can only be applied to Array", null);
        }
        return ((Collection<?>) value).size() >= minSize;
    }

    @Override
    public final Object getValue() {
        return minSize;
    }

    @Override
    public final Constraint clone() {
        return new MinSize(String.valueOf(minSize));
    }

    // Lets the constructor throw the checked Cev.Exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
