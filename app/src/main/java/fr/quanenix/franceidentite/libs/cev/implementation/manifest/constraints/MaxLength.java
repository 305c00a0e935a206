/*
 * Caps the length of a String or byte array at an integer parsed from text. A null or non-integer
 * limit becomes a Cev.Exception in the constructor, check measures the value, and clone rebuilds
 * through the same parsing path.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;

public final class MaxLength extends Constraint {
    public final int maxLength;

    public MaxLength(String maxLength) {
        try {
            if (maxLength == null) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "MaxLength constraint requires a value", null);
            }
            int parsed;
            try {
                // Integer.parseInt rejects decimals and surrounding spaces, so "10.0" or " 10"
                // fails here, while "+10" parses to 10.
                parsed = Integer.parseInt(maxLength);
            } catch (Throwable e) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "Invalid maxLength value for MaxLength constraint: " + maxLength + " (expected an integer)", e);
            }
            this.maxLength = parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean check(Object value) throws Cev.Exception {
        if (value instanceof String) {
            // String length counts UTF-16 char units, not bytes: with maxLength 3, "été" passes at
            // length 3 although its UTF-8 form is 5 bytes.
            return ((String) value).length() <= maxLength;
        }
        if (!(value instanceof byte[])) {
            throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                    "MaxLength constraint can only be applied to String and Binary", null);
        }
        // Byte arrays count raw bytes; null and every other type have already thrown above.
        return ((byte[]) value).length <= maxLength;
    }

    @Override
    public final Object getValue() {
        return maxLength;
    }

    @Override
    public final Constraint clone() {
        return new MaxLength(String.valueOf(maxLength));
    }

    // Lets the constructor throw the checked Cev.Exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
