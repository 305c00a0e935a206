/*
 * Names the card session steps, each with a fixed code from 0 to 5.
 */
package com.mivero.idcardreader.api;

public enum IDKCardStatus {
    CONNECTION_CARD(0),
    SECURE_CHANNEL(1),
    VERIFY_PIN(2),
    READ_DATA(3),
    RESET_PIN(4),
    DONE(5);

    public final int code;

    IDKCardStatus(int code) {
        this.code = code;
    }
}
