package com.mivero.tap2check.common

/**
 * Where a tap exchange stands, as the SDK reports it to the app's callback: idle or stopped, waiting
 * for the peer phone, the parameters, request and response steps, then ended, or an NFC error.
 */
enum class TapState {
    IDLE,
    WAITING_NFC,
    PARAMETERS,
    REQUEST,
    RESPONSE,
    ENDED,
    STOPPED,
    NFC_ERROR,
    ERROR,
}
