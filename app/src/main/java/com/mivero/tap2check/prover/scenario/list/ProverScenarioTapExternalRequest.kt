/*
 * Gives the external-request mode a single stage that refuses to run, so choosing this mode
 * without data stops the prover before anything is exchanged.
 */
package com.mivero.tap2check.prover.scenario.list

import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.scenario.IProverScenario
import com.mivero.tap2check.prover.scenario.ProverScenario
import com.mivero.tap2check.prover.scenario.ScenarioData

/** The external-request scenario: the prover takes no request without the data that mode needs. */
enum class ProverScenarioTapExternalRequest : IProverScenario {
    TAP_EXTERNAL_REQUEST_SELECT_AID {
        override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
            // Throwing from the first stage means ProverScenario.perform ends by exception before
            // any command reaches the tag.
            throw Tap2CheckException(SdkErrorCode.BAD_CONFIGURATION, "Data is required in TAP_EXTERNAL_REQUEST mode")
        }
    },
}
