package com.mivero.tap2check.verifier.instruction;

import okhttp3.Protocol$Companion;

/**
 * Pairs each verifier instruction with its APDU instruction byte, for example READ_BINARY with
 * 0xB0 and SELECT_FILE with 0xA4.
 */
public enum VerifierInstruction {
    READ_BINARY(new Protocol$Companion(1), (byte) 0xB0),
    VERIFY(new Protocol$Companion(0), (byte) 0x20),
    SELECT_FILE(new Protocol$Companion(2), (byte) 0xA4),
    WRITE_BINARY(new Protocol$Companion(3), (byte) 0xD0);

    public final IInstruction instruction;
    public final byte apdu;

    VerifierInstruction(Protocol$Companion instruction, byte apdu) {
        this.instruction = instruction;
        this.apdu = apdu;
    }
}
