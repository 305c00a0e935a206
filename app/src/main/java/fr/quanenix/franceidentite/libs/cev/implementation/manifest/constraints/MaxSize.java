/*
 * Limits how many elements a Collection holds, using an integer limit parsed from text. The
 * constructor rejects a null or non-integer limit with a Cev.Exception, and clone reparses the
 * stored limit to build an equal instance.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;

import java.util.Collection;

public final class MaxSize extends Constraint {
    public final int maxSize;

    /**
     * Both the null check and the wrapped parse failure reach the caller as the original
     * Cev.Exception via sneakyThrow, with no throws clause needed.
     */
    public MaxSize(String maxSize) {
        try {
            if (maxSize == null) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "MaxSize constraint requires a value",
                        null);
            }
            int parsed;
            try {
                parsed = Integer.parseInt(maxSize);
            } catch (Throwable e) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "Invalid maxSize value for MaxSize constraint: " + maxSize + " (expected an integer)", e);
            }
            this.maxSize = parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean check(Object value) throws Cev.Exception {
        // Only java.util.Collection instances are accepted; a plain Java array, a Map or null
        // throws. With maxSize 3, a three-element list passes and a four-element one fails.
        if (!(value instanceof Collection)) {
            throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                    "MaxSize constraint can only be applied to Array", null);
        }
        return ((Collection<?>) value).size() <= maxSize;
    }

    @Override
    public final Object getValue() {
        return maxSize;
    }

    @Override
    public final Constraint clone() {
        return new MaxSize(String.valueOf(maxSize));
    }

    // Lets the constructor throw the checked Cev.Exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
