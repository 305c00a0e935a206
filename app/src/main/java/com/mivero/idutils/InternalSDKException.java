/*
 * Checked exception whose no-argument form carries a fixed JWT-signature message.
 */
package com.mivero.idutils;

public final class InternalSDKException extends Exception {
    public InternalSDKException() {
        super("JWT Signature is not correct");
    }

    public InternalSDKException(String s) {
        super(s);
    }
}
