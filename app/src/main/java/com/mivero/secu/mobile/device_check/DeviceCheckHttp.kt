package com.mivero.secu.mobile.device_check

import kotlinx.serialization.Serializable

class DeviceCheckHttp {
    @Serializable
    data class Assertion(
        val signature: String = "",
        val challenge: String,
        val audience: String,
    )

    @Serializable
    data class Parameters(
        val attestation: Attestation,
        val assertion: Assertion,
    )

    @Serializable
    data class Attestation(
        val challenge: String,
    )

    /**
     * Assertion is shared with Parameters, so changing its fields alters both payloads.
     */
    @Serializable
    data class Proof(
        val attestation: AttestationProof,
        val assertion: Assertion,
    )

    @Serializable
    data class AttestationProof(
        val chain: List<String>,
    )

    /**
     * Property names serve as the JSON keys, since no SerialName is set; renaming one breaks
     * decoding.
     */
    @Serializable
    data class ErrorResponse(
        val timestamp: String,
        val status: Int,
        val error: String,
        val errorCode: Int,
        val path: String,
    )
}
