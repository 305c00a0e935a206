/*
 * Checked exception whose message is the given description, with a fixed code and two mutable
 * strings, extraInfo and traceparent, that start null.
 */
package com.mivero.idnetwork.api;

public final class NetworkException extends Exception {
    public final int code;
    public String extraInfo;
    public String traceparent;

    public NetworkException(String title, String description, int code, int defaultsMask) {
        super(description);
        // bit 3 of the mask means no code was given
        if ((defaultsMask & 8) != 0) {
            code = 0;
        }
        // Example: mask 8 with code 500 stores 0, while mask 0 keeps 500.
        this.code = code;
        this.extraInfo = null;
        this.traceparent = null;
    }
}
