package com.mivero.idkey.models

/** Why a device-key operation failed; [message] heads the IDKeyException's text. */
enum class IDKeyError(val message: String) {
    ALGORITHM_NOT_SUPPORTED("The signature algorithm is not supported"),
    KEY_GENERATION_ERROR("The key pair could not be generated"),
    KEY_NOT_FOUND("No key under this alias"),
    SIGNATURE_ERROR("The signature failed"),
    INVALID_AF_MOBILE_DATA("The mobile JWT does not match this device's key"),
}
