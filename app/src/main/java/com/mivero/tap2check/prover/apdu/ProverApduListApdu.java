/*
 * Names the four APDU commands a prover sends and binds each to its instruction object;
 * SELECT_FILE and VERIFY_FILE share the select class, built with ids 0 and 1.
 */
package com.mivero.tap2check.prover.apdu;

import com.mivero.tap2check.prover.apdu.cmd.ProverApduRead;
import com.mivero.tap2check.prover.apdu.cmd.ProverApduSelect;
import com.mivero.tap2check.prover.apdu.cmd.ProverApduWrite;

public enum ProverApduListApdu {
    SELECT_FILE(new ProverApduSelect(0)),
    READ_BIN(new ProverApduRead()),
    WRITE_BINARY(new ProverApduWrite()),
    VERIFY_FILE(new ProverApduSelect(1));

    public final IProverApduInstructions adpu;

    ProverApduListApdu(IProverApduInstructions adpu) {
        this.adpu = adpu;
    }
}
