package com.mivero.tap2check.prover.apdu;

public final class ProverApduParameters {
    public final byte cla;
    public final Byte p1;
    public final Byte p2;
    public byte[] data;
    public final byte[] le;

    // Bits set in defaultsMask replace the matching argument with its default (null).
    public ProverApduParameters(Byte p1, byte[] apduDataField, int defaultsMask) {
        // cla, p2 and le are always the defaults here; only p1 and data come from the caller.
        this.cla = 0;
        // Bit 2 drops p1 and bit 16 drops data; a mask of 18 clears both.
        this.p1 = (defaultsMask & 2) != 0 ? null : p1;
        this.p2 = null;
        this.data = (defaultsMask & 16) != 0 ? null : apduDataField;
        this.le = null;
    }
}
