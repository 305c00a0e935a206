package com.mivero.tap2check.common

/**
 * How the two phones of a tap authenticate each other: not at all, by the request's header, or by
 * the encrypted request (the verifier checks the peer's device) or its session (the prover checks).
 */
enum class Authentication {
    NONE,
    REQUEST_HEADER,
    ENCRYPTED_REQUEST,
    ENCRYPTED_REQUEST_SESSION;

    /** The number the Parameters message carries (Datamodel.AuthenticationType, 0 being unspecified). */
    val value: Int get() = ordinal + 1
}
