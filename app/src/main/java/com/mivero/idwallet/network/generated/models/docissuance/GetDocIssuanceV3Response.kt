/*
 * Pairs the overall issuance status with a DocumentStatusV3 for each document key, carrying that
 * document's own status and delivery or error details. Unlike V2, errors use ErrorDataV3.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GetDocIssuanceV3Response(
    @Contextual
    @SerialName(value = "status")
    public var status: IssuanceStatus,
    /**
     * Issuance status of each document
     */
    @SerialName(value = "documentsStatus")
    public var documentsStatus: kotlin.collections.Map<kotlin.String, DocumentStatusV3>? = null,
    @SerialName(value = "waitingData")
    public var waitingData: WaitingData? = null,
    @SerialName(value = "errorData")
    public var errorData: ErrorDataV3? = null,
)
