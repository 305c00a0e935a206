package com.mivero.tap2check.prover

import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.TapProver
import com.mivero.tap2check.common.TapState

/**
 * The prover's link to the app (moved out of the MergedHelper grab bag): the tap's advancement,
 * and the app's callback that hears each change of it.
 */
class ProverAppCallback(val advancement: AdvancementState, val callback: TapProver) {

    fun updateAdvancementStateTapState(nextMode: TapState) {
        advancement.state = nextMode
        callback.onNotify(advancement)
    }
}
