package com.mivero.tap2check.verifier

import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.GenericTapData

/** The app's side of the verifier: told of each step of the tap, and handed the prover's checked answer. */
interface TapVerifier {
    fun onNotify(advancement: AdvancementState)

    fun handleTapData(tapData: GenericTapData)
}
