package com.mivero.tap2check.prover.scenario.list

import com.mivero.tap2check.common.GenericTapData
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.exception.SdkProverErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.apdu.ProverApduListApdu
import com.mivero.tap2check.prover.apdu.ProverApduParameters
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.scenario.IProverScenario
import com.mivero.tap2check.prover.scenario.ProverScenario
import com.mivero.tap2check.prover.scenario.ProverScenarioState
import com.mivero.tap2check.prover.scenario.ScenarioData
import unnamed.Datamodel

/**
 * The one-tap scenario: on one tag the prover selects the verifier's application, writes its
 * parameters, reads the verifier's request, has the app answer it, writes its signed response and
 * ends with VERIFY.
 */
enum class ProverScenarioTap(private val step: (ProverNfc, ScenarioData, ProverAppCallback) -> Unit) : IProverScenario {
    TAP_SELECT_AID(::selectAid),
    TAP_WRITE_PARAMETERS(::writeParameters),
    TAP_READ_REQUEST(::readRequest),
    TAP_WRITE_RESPONSE(::writeResponse),
    TAP_VERIFY(::verify),
    ;

    /** Runs this stage's step, then goes on to the next stage; the last one ends the scenario. */
    override fun work(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback, scenario: ProverScenario): Boolean {
        step(nfc, data, appCallback)
        scenario.currentStage = entries.getOrNull(ordinal + 1) ?: return false
        return true
    }
}

/** SELECT of the verifier's application by the identifier that the configuration gives. */
internal fun selectAid(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback) {
    data.state = ProverScenarioState.RUNNING
    val aid = data.configuration.configuration.id as ByteArray
    ProverApduListApdu.SELECT_FILE.adpu.perform(nfc, ProverApduParameters(null, aid, 0), appCallback)
}

/** WRITE BINARY of the prover's parameters (its challenge, audience, mode, authentication, encryption). */
internal fun writeParameters(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback) {
    appCallback.updateAdvancementStateTapState(TapState.PARAMETERS)
    val parameters = data.crypto.protoProverParameters!!.toByteArray()
    ProverApduListApdu.WRITE_BINARY.adpu.perform(nfc, ProverApduParameters(null, parameters, 0), appCallback)
}

/**
 * READ BINARY of the verifier's request, checked against the verifier's attestation, then handed
 * to the app, whose answer the response carries.
 */
internal fun readRequest(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback) {
    appCallback.updateAdvancementStateTapState(TapState.REQUEST)
    val read = ProverApduListApdu.READ_BIN.adpu.perform(nfc, null, appCallback)
    val request = try {
        Datamodel.Request.parseFrom(read.data)
    } catch (e: Exception) {
        throw Tap2CheckException(SdkProverErrorCode.PROVER_SDK_ERROR_RESPONSE_FROM_VERIFIER_INVALID, "can't decode received request")
    }
    data.request = request
    val androidData = data.crypto.cryptoVerify(request, data.configuration.mode)
    val tapData = GenericTapData(request.signedData.data.toByteArray(), request.message.attestationType, androidData)
    data.tapData = tapData
    data.appResponse = appCallback.callback.handleTapData(tapData)
}

/** WRITE BINARY of the response: the app's answer signed over the verifier's challenge and audience. */
internal fun writeResponse(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback) {
    appCallback.updateAdvancementStateTapState(TapState.RESPONSE)
    val parameters = data.request.parameters
    data.crypto.generateAssertion(data.appResponse, parameters.challenge.toByteArray(), parameters.audience.toByteArray())
    val response = data.crypto.generateResponse(data.appResponse, parameters.challenge, parameters.audience)
    ProverApduListApdu.WRITE_BINARY.adpu.perform(nfc, ProverApduParameters(null, response.toByteArray(), 0), appCallback)
}

/** VERIFY: the verifier is told that the response is whole; the scenario has ended. */
internal fun verify(nfc: ProverNfc, data: ScenarioData, appCallback: ProverAppCallback) {
    ProverApduListApdu.VERIFY_FILE.adpu.perform(nfc, ProverApduParameters(null, null, 0), appCallback)
    data.state = ProverScenarioState.ENDED
}
