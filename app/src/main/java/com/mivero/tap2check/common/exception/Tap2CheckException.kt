package com.mivero.tap2check.common.exception

/** A Tap2Check failure: the SDK's, the prover's or the verifier's error code, and what happened. */
class Tap2CheckException(val error: Enum<*>, message: String) : Exception(message) {
    constructor(message: String) : this(SdkErrorCode.GENERIC_INTERNAL_ERROR, message)
}
