/*
 * Checked exception whose message is the description, with a fixed title and code. It also has
 * credential, remainingTries, cause and traceparent fields, which start unset for callers to fill
 * after construction.
 */
package com.mivero.idnetwork.exceptions;

public final class NetworkManagerException extends Exception {
    public final String title;
    public final int code;

    public String credential;
    public Integer remainingTries;
    public Throwable cause;
    public String traceparent;

    public NetworkManagerException(String title, String description, int code) {
        super(description);
        this.title = title;
        this.code = code;
        this.credential = null;
        this.remainingTries = null;
    }

    /**
     * Returns the public cause field, so a cause stored there is the one callers see.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
