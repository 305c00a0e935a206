package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why an issuance failed: the server's error code and its details. */
@Serializable
public data class ErrorDataV2(
    @Serializable(with = ErrorCodes1Serializer::class)
    @SerialName(value = "errorCode")
    public var errorCode: ErrorCodes,
    @SerialName(value = "errorDetails")
    public var errorDetails: String? = null,
)
