package com.mivero.idwallet.model

/** Kinds of wallet SDK failures. */
enum class IDWalletError {
    DEFAULT_ERROR,
    WRONG_FORMAT,
    SECURE_CHANNEL_ERROR,
    NETWORK_ERROR,
    NO_INTERNET,
    NO_ISSUANCE_ID,
    ISSUANCE_ERROR,
    ISSUANCE_CANCELLED,
}
