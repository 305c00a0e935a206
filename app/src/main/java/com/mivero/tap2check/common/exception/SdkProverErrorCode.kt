package com.mivero.tap2check.common.exception

/** Why the prover (the phone reading a verifier over NFC) failed. */
enum class SdkProverErrorCode {
    PROVER_SDK_ERROR_APDU_READ,
    PROVER_SDK_ERROR_APDU_SELECT,
    PROVER_SDK_ERROR_APDU_VERIFY,
    PROVER_SDK_ERROR_APDU_WRITE,
    PROVER_SDK_ERROR_NFC,
    PROVER_SDK_ERROR_RESPONSE,
    PROVER_SDK_ERROR_RESPONSE_FROM_VERIFIER_INVALID,
}
