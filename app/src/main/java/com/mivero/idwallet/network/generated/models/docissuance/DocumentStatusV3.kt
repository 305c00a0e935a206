/*
 * Holds one document's issuance status with optional delivery or error details. The status
 * serializer is looked up at runtime through the contextual registration.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only status is required in the JSON, and the other two fields default to null.
 */
@Serializable
/**
 * Issuance status of the document with details
 */
public data class DocumentStatusV3(
    @Contextual
    @SerialName(value = "status")
    public var status: IssuanceStatus,
    @SerialName(value = "deliveringData")
    public var deliveringData: DocumentDataV2? = null,
    @SerialName(value = "errorData")
    public var errorData: ErrorDataV3? = null,
)
