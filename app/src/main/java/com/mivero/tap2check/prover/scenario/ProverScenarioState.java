/*
 * The four states a prover scenario can be in.
 */
package com.mivero.tap2check.prover.scenario;

public enum ProverScenarioState {
    IDLE,
    RUNNING,
    WAITING_APP,
    ENDED
}
