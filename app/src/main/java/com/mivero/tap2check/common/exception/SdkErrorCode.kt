package com.mivero.tap2check.common.exception

/** Why a Tap2Check exchange failed, on either side. */
enum class SdkErrorCode {
    ASSERTION_CHECK_ERROR,
    ATTESTATION_PARSING_ERROR,
    BAD_CONFIGURATION,
    CALLBACK_ERROR,
    CRYPTO_ERROR,
    GENERIC_INTERNAL_ERROR,
    INTERNAL_CRYPTO_ERROR,
    NFC_NOT_AVAILABLE,
    NFC_NOT_ENABLE,
    TRUSTED_CERTIFICATE_DECODING_ERROR,
}
