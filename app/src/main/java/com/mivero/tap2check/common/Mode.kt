package com.mivero.tap2check.common

/**
 * How a tap runs; the prover's scenario starts at the stage of this ordinal. value is the number
 * the Parameters message carries (Datamodel.ModeType, 0 being unspecified).
 */
enum class Mode(val value: Int) {
    TAP(1),
    TAP_TAP(2),
    TAP_EXTERNAL_REQUEST(3),
}
