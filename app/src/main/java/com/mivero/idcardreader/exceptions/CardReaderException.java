/*
 * Carries a card-reading failure as a checked exception with a message, a numeric code, an SDK
 * error code, and optional retry count and trace value. The five-argument constructor applies the
 * defaults mask, then delegates to the four-argument one. getCause and getMessage read the public
 * fields rather than Throwable's own state, so no cause is reported until the cause field is set.
 */
package com.mivero.idcardreader.exceptions;

import com.mivero.idutils.api.SDKErrorCode;

public final class CardReaderException extends Exception {
    public Throwable cause;
    public final String message;
    public Integer remainingTries;
    public SDKErrorCode cardReaderCode;
    public final Integer code;
    public String traceparent;

    // Bit 4 of defaults replaces code with -1, bit 8 replaces cardReaderCode with null.
    public CardReaderException(String label, String message, Integer code, SDKErrorCode cardReaderCode, int defaults) {
        // Example: defaults 12 sets both bits, so code becomes -1 and cardReaderCode null whatever
        // was passed; defaults 0 keeps both arguments.
        this(label, message, (defaults & 4) != 0 ? Integer.valueOf(-1) : code, (defaults & 8) != 0 ? null : cardReaderCode);
    }

    public CardReaderException(String label, String message, Integer code, SDKErrorCode cardReaderCode) {
        super(message);
        this.message = message;
        this.code = code;
        this.cardReaderCode = cardReaderCode;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
