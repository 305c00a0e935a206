/*
 * Checked exception with a message, a public code field, and a cause that getCause reports.
 */
package com.mivero.iddvk;

public final class IDDvkException extends Exception {
    public int code;
    public Throwable cause;

    public IDDvkException(String message) {
        super(message);
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
