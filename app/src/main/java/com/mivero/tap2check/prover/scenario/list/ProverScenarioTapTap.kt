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
enum class ProverScenarioTapTap : IProverScenario {
    TAP_TAP_SELECT_AID {
        override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
            selectAid(nfc, data, appCallback)
            scenario.currentStage = TAP_TAP_WRITE_PARAMETERS
            return true
        }
    },
    TAP_TAP_WRITE_PARAMETERS {
        override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
            writeParameters(nfc, data, appCallback)
            scenario.currentStage = TAP_TAP_READ_REQUEST
            return true
        }
    },
    TAP_TAP_READ_REQUEST {
        override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
            readRequest(nfc, data, appCallback)
            data.state = ProverScenarioState.WAITING_APP
            scenario.currentStage = TAP_TAP_SELECT_AID_RESPONSE
            return false
        }
    },
    TAP_TAP_SELECT_AID_RESPONSE {
        override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
            selectAid(nfc, data, appCallback)
            scenario.currentStage = TAP_TAP_WRITE_RESPONSE
            return true
        }
    },
    TAP_TAP_WRITE_RESPONSE {
        override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
            writeResponse(nfc, data, appCallback)
            scenario.currentStage = TAP_TAP_VERIFY
            return true
        }
    },
    TAP_TAP_VERIFY {
        override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
            verify(nfc, data, appCallback)
            return false
        }
    },
}
