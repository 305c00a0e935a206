package com.mivero.tap2check.verifier.instruction;

/**
 * Marker type for verifier instructions; it declares no members.
 */
public interface IInstruction {
}
