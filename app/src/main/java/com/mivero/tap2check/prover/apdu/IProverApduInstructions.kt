package com.mivero.tap2check.prover.apdu

import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.prover.ProverAppCallback
import com.mivero.tap2check.prover.nfc.IProverNfc
import com.mivero.tap2check.prover.response.ProverResponse
import java.io.IOException

/** One APDU command that the prover sends to the verifier phone, and the answers it accepts. */
interface IProverApduInstructions {
    fun getExpectedResponse(): List<*>

    fun getDataMinSizeExpected(): Int?

    @Throws(Tap2CheckException::class, IOException::class)
    fun perform(proverNfc: IProverNfc, proverApduParameters: ProverApduParameters?, appCallback: ProverAppCallback): ProverResponse
}
