package com.mivero.secu.mobile.exception

/**
 * Error codes raised by the SDK itself; [value] is what [AscpException.code] carries.
 */
enum class SdkErrorCode(val value: Int) {
    DEFAULT_SDK_ERROR(0x100001),
    WRONG_DATA_FORMAT(0x100002),
    WRONG_CERTIFICATE_FORMAT(0x100003),
    CRYPTO_ERROR(0x100004),
    GEN_RANDOM_ERROR(0x100005),
    INVALID_ALGORITHM(0x100006),
    INVALID_SIGNATURE(0x100007),
    SIGNATURE_ERROR(0x100008),
}
