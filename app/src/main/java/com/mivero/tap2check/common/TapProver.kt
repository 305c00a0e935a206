package com.mivero.tap2check.common

/** The app's side of the prover: told of each step of the tap. */
interface TapProver {
    fun onNotify(advancement: AdvancementState)
}
