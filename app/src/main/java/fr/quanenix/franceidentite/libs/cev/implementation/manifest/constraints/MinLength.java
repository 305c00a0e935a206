/*
 * Sets a lower bound on the length of a String or byte array, parsed from text as an integer. A
 * null or non-integer limit becomes a Cev.Exception in the constructor, check measures the value,
 * and clone rebuilds through the same parsing path.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;

public final class MinLength extends Constraint {
    public final int minLength;

    public MinLength(String minLength) {
        try {
            if (minLength == null) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "MinLength constraint requires a value", null);
            }
            int parsed;
            try {
                // Integer.parseInt rejects decimals and surrounding spaces, so "2.0" or " 2" fails
                // here, while "+2" parses to 2.
                parsed = Integer.parseInt(minLength);
            } catch (Throwable e) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "Invalid minLength value: " + minLength + " (expected an integer)", e);
            }
            this.minLength = parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean check(Object value) throws Cev.Exception {
        if (value instanceof String) {
            // String length counts UTF-16 char units, not bytes: with minLength 4, "été" fails at
            // length 3 although its UTF-8 form is 5 bytes.
            return ((String) value).length() >= minLength;
        }
        if (!(value instanceof byte[])) {
            throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                    "MinLength constraint can only be applied to String and Binary", null);
        }
        // Byte arrays count raw bytes; null and every other type have already thrown above.
        return ((byte[]) value).length >= minLength;
    }

    @Override
    public final Object getValue() {
        return minLength;
    }

    @Override
    public final Constraint clone() {
        return new MinLength(String.valueOf(minLength));
    }

    // Lets the constructor throw the checked Cev.Exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
