/*
 * Ties each command instruction byte to the handler that answers it: from finds the constant by
 * scanning all four, and perform forwards the command and current exchange to that constant's
 * handler.
 */
package com.mivero.tap2check.verifier.instruction;

import com.mivero.tap2check.common.command.Command;
import com.mivero.tap2check.verifier.exchange.Exchange;

import kotlin.Pair;

public enum VerifierInstruction {
    READ_BINARY(new Instructions.ReadBinary(), (byte) 0xB0),
    VERIFY(new Instructions.Verify(), (byte) 0x20),
    SELECT_FILE(new Instructions.SelectFile(), (byte) 0xA4),
    WRITE_BINARY(new Instructions.WriteBinary(), (byte) 0xD0);

    public final IInstruction instruction;
    public final byte apdu;

    VerifierInstruction(IInstruction instruction, byte apdu) {
        this.instruction = instruction;
        this.apdu = apdu;
    }

    /** The instruction of this instruction byte, or null. */
    public static VerifierInstruction from(byte ins) {
        for (VerifierInstruction value : values()) {
            // Bytes compare signed, so a caller must pass e.g. (byte) 0xB0, which is -80, to get
            // READ_BINARY; no match gives null.
            if (value.apdu == ins) {
                return value;
            }
        }
        return null;
    }

    public Pair<byte[], Exchange> perform(Command command, Exchange exchange) {
        return instruction.perform(command, exchange);
    }
}
