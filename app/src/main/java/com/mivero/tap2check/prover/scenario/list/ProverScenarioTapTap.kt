package com.mivero.tap2check.prover.scenario.list

import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.scenario.IProverScenario
import com.mivero.tap2check.prover.scenario.ProverScenario
import com.mivero.tap2check.prover.scenario.ProverScenarioState
import com.mivero.tap2check.prover.scenario.ScenarioData

/**
 * The two-tap scenario: the first tag carries the parameters and the verifier's request, after
 * which the scenario waits for the app with the reader on; the second tag carries the response.
 */
enum class ProverScenarioTapTap(
    private val step: (ProverNfc, ScenarioData, ProverAppCallback) -> Unit,
    private val waitsForApp: Boolean = false,
) : IProverScenario {
    TAP_TAP_SELECT_AID(::selectAid),
    TAP_TAP_WRITE_PARAMETERS(::writeParameters),
    TAP_TAP_READ_REQUEST(::readRequest, waitsForApp = true),
    TAP_TAP_SELECT_AID_RESPONSE(::selectAid),
    TAP_TAP_WRITE_RESPONSE(::writeResponse),
    TAP_TAP_VERIFY(::verify),
    ;

    /**
     * Runs this stage's step, then goes on to the next stage; after the request the scenario
     * waits for the app (the second tap goes on), and the last stage ends it.
     */
    override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
        step(nfc, data, appCallback)
        if (waitsForApp) data.state = ProverScenarioState.WAITING_APP
        scenario.currentStage = entries.getOrNull(ordinal + 1) ?: return false
        return !waitsForApp
    }
}
