/*
 * Holds the mutable state of one exchange bound to its Intent, starting at stage RESET with no
 * data and both sizes zero.
 */
package com.mivero.tap2check.verifier.exchange;

import android.content.Intent;

/**
 * Contains exchange in progress datas.
 */
public final class Exchange {

    public Exchange(Intent intent) {
        this.intent = intent;
        this.exposedData = null;
        this.receivedData = null;
        this.currentSize = 0;
        this.expectedSize = 0;
        this.stage = ExchangeStage.RESET;
    }

    public final Intent intent;

    public byte[] exposedData;

    public byte[] receivedData;

    public int currentSize;

    public int expectedSize;

    public ExchangeStage stage;

    /**
     * Static, so it is shared by every instance and left untouched by the constructor.
     */
    public static byte[] request = null;
}
