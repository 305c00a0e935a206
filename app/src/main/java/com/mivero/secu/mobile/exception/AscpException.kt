package com.mivero.secu.mobile.exception

/**
 * This exception is the general exception for ascp-android package. This exception will be thrown when
 * SDK or server-side error occurred. Every exception has its error message and error code, WARNING talking
 * about code: that codes are not the same classification as HTTP response codes.
 *
 * If backend occurs an error, ASCP deliver a server errorCode, and SDK convert it with unsigned integer to base 16.
 * SDK creates similar error code value.
 */
class AscpException : Exception {
    /**
     * Holds the numeric value of the SdkErrorCode or DeviceCheckErrorCode, not an HTTP status.
     */
    @JvmField
    val code: Int

    /**
     * Null when the two-argument constructor is used; mutable, so it can be attached after
     * construction.
     */
    @JvmField
    var traceparent: String?

    constructor(code: SdkErrorCode, msg: String) : super("Error $code: $msg") {
        this.code = code.value
        this.traceparent = null
    }

    constructor(code: SdkErrorCode, msg: String, traceparent: String?) : super("Error $code: $msg") {
        this.code = code.value
        this.traceparent = traceparent
    }


    /**
     * The message shows the code as unsigned hex, so a code of -1 prints as 0xffffffff while code
     * keeps -1.
     */
    constructor(code: DeviceCheckErrorCode, msg: String, traceparent: String?) : super("Server error 0x${Integer.toHexString(
        code.value
    )}: $msg") {
        this.code = code.value
        this.traceparent = traceparent
    }
}
