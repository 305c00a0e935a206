/*
 * Carries a failure's error code, resolved by a contextual serializer at runtime, plus optional
 * details that default to null.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * Details on failure
 */
public data class ErrorDataV3(
    @Contextual
    @SerialName(value = "errorCode")
    public var errorCode: ErrorCodes,
    @SerialName(value = "errorDetails")
    public var errorDetails: String? = null,
)
