package com.mivero.tap2check.common

import com.mivero.iddvk.iDDvk

/** The app's side of the prover: told of each step of the tap, and answers the peer's tap data. */
interface TapProver {
    fun onNotify(advancement: AdvancementState)

    /** The app's answer to the peer's request: its data, and whether it was accepted. */
    fun handleTapData(tapData: GenericTapData): iDDvk
}
