package com.mivero.idcardreader.api;

import com.google.crypto.tink.proto.HashType$1;

/**
 * Card session stages, each with a stable numeric code.
 */
public enum IDKCardStatus {
    CONNECTION_CARD(0),
    SECURE_CHANNEL(1),
    VERIFY_PIN(2),
    READ_DATA(3),
    RESET_PIN(4),
    DONE(5);

    public static final HashType$1 Companion = new HashType$1(14, 0);
    public final int code;

    IDKCardStatus(int code) {
        this.code = code;
    }
}
