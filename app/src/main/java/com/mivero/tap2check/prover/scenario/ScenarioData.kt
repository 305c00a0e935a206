package com.mivero.tap2check.prover.scenario

import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.common.GenericTapData
import com.mivero.tap2check.prover.ProverConfigurationInternal
import com.mivero.tap2check.prover.ProverCrypto
import unnamed.Datamodel

/**
 * What the stages of one scenario share: the prover's keys and configuration, the verifier's
 * request read from the tag, the tap data handed to the app and the app's answer, and the state.
 */
class ScenarioData(
    val crypto: ProverCrypto,
    val configuration: ProverConfigurationInternal,
    var request: Datamodel.Request,
    var tapData: GenericTapData?,
    var appResponse: iDDvk,
    var state: ProverScenarioState,
)
