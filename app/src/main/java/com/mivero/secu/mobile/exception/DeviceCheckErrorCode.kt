package com.mivero.secu.mobile.exception

/**
 * Error code sent by the device-check server in its error body (errorCode), kept as received.
 */
class DeviceCheckErrorCode(val value: Int) {
    companion object
}
