package com.mivero.tap2check.common.exception

/**
 * A Tap2Check failure: the SDK's, the prover's or the verifier's error code, what happened, and the
 * error that the app's callback is told where it is not the internal one.
 */
class Tap2CheckException(val error: Enum<*>, val tapError: TapError?, message: String) : Exception(message) {
    constructor(error: Enum<*>, message: String) : this(error, null, message)
    constructor(message: String) : this(SdkErrorCode.GENERIC_INTERNAL_ERROR, message)
}
