package com.mivero.tap2check.verifier.instruction;

import com.mivero.tap2check.common.command.Command;
import com.mivero.tap2check.verifier.exchange.Exchange;

import kotlin.Pair;

/**
 * A verifier instruction: answers one command of the prover, and gives the exchange that the next
 * command goes on with.
 */
public interface IInstruction {
    Pair<byte[], Exchange> perform(Command command, Exchange exchange);
}
