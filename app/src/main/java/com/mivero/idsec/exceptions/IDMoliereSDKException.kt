package com.mivero.idsec.exceptions

/**
 * A failure of the card-reader SDK, with its numeric error code.
 */
class IDMoliereSDKException(val code: Int, message: String?) : Exception(message) {
    constructor(message: String?, code: Int) : this(code, message)
}
