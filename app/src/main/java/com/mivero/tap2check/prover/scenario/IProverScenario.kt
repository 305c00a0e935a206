package com.mivero.tap2check.prover.scenario

import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.nfc.ProverNfc

/**
 * One stage of a prover scenario: it runs its exchange with the verifier over the tag, sets the
 * scenario's next stage, and returns whether the scenario goes on with that stage on this tag.
 */
interface IProverScenario {
    fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean
}
