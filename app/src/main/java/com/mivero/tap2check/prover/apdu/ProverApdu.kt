package com.mivero.tap2check.prover.apdu

import com.mivero.tap2check.common.command.Command
import com.mivero.tap2check.common.util.ByteArrayUtil
import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.nfc.IProverNfc
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.response.ProverResponse

/** Before a command is sent: the tag is connected again if it dropped. */
fun perform(proverNfc: IProverNfc, proverApduParameters: ProverApduParameters?, appCallback: ProverAppCallback) {
    (proverNfc as ProverNfc).verifyNfcTag()
}

/** Whether the verifier's answer is one the command accepts, with at least the data it expects. */
fun responseMatch(instruction: IProverApduInstructions, response: ProverResponse): Boolean {
    val minSize = instruction.getDataMinSizeExpected()
    return response.code in instruction.getExpectedResponse() &&
        (minSize == null || (response.data?.size ?: 0) >= minSize)
}

fun sendApduCommandWithNfc(proverNfc: IProverNfc, command: Command): ProverResponse {
    val bytes = command.toByteArray()
    ByteArrayUtil.toHex(bytes)
    return ProverResponse((proverNfc as ProverNfc).mTag.transceive(bytes))
}
