/*
 * Builds base errors with fixed codes from a type number, from a library CEV exception (code 14,
 * no message), or from explicit arguments.
 */
package fr.quanenix.franceidentite.core.cev;

import androidx.annotation.NonNull;

import fr.quanenix.franceidentite.core.error.Error$Exception;

public final class Cev$Exception extends Error$Exception {

    /**
     * Type 9 yields the parse message and code 13, type 10 no message and code 15, and other types
     * the signature message and code 13.
     */
    public Cev$Exception(final int type) {
        super(
                null,
                type == 9 ? "Could not parse login input parameters" : type == 10 ? null : "JWT Signature is not correct",
                false,
                type == 10 ? 15 : 13
        );
    }

    public Cev$Exception(
            @NonNull final fr.quanenix.franceidentite.libs.cev.Cev$Exception cause
    ) {
        super(cause, null, false, 14);
    }

    public Cev$Exception(
            final Throwable cause,
            final String message,
            final boolean flag,
            final int code
    ) {
        super(cause, message, flag, code);
    }
}
