package com.mivero.tap2check.common.exception

/** Why a tap exchange failed, as the SDK reports it beside its state (DefaultProver maps each one). */
enum class TapError {
    NFC_DISCONNECTED,
    RECEIVED_UNEXPECTED_DATA,
    INCOMPATIBLE_VERSIONS,
    INVALID_MODE,
    INVALID_AUTHENTICATION,
    INVALID_ENCRYPTION,
    INTERNAL_ERROR,
    CALLBACK_ERROR,
}
