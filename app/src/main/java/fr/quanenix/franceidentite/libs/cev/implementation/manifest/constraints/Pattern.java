/*
 * Requires a whole String to match a regular expression compiled once in the constructor as a
 * Kotlin Regex. check rejects non-String input, getValue exposes the source pattern text, and
 * clone recompiles that text.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;

import kotlin.text.Regex;

public final class Pattern extends Constraint {
    public final Regex pattern;

    public Pattern(String pattern) {
        try {
            if (pattern == null) {
                throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, "Pattern constraint requires a value",
                        null);
            }
            // A syntactically invalid pattern fails here and is rethrown through sneakyThrow as
            // the regex library's own exception, not as a Cev.Exception.
            this.pattern = new Regex(pattern);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean check(Object value) throws Cev.Exception {
        if (!(value instanceof String)) {
            throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                    "Pattern constraint can only be applied to String", null);
        }
        // Regex.matches needs the entire input to match: "[0-9]{5}" accepts "75001" but not
        // "75001A".
        return pattern.matches((CharSequence) value);
    }

    @Override
    public final Object getValue() {
        return pattern.toString();
    }

    @Override
    public final Constraint clone() {
        return new Pattern(pattern.toString());
    }

    // Lets the constructor throw the checked Cev.Exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
