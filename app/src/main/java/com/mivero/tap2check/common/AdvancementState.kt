package com.mivero.tap2check.common

import com.mivero.tap2check.common.exception.TapError

/** Where a tap stands as the app's callback sees it: the part written (percent), the state, the error. */
class AdvancementState(
    var percent: Int? = null,
    var state: TapState = TapState.WAITING_NFC,
    var error: TapError? = null,
)
