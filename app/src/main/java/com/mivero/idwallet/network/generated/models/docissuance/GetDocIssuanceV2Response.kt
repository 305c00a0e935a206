/*
 * Adds a per-document status map keyed by string to the issuance result. The top-level status uses
 * the runtime contextual serializer, while map values use IssuanceStatus1Serializer, so unknown
 * strings become unknownDefaultOpenApi.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GetDocIssuanceV2Response(
    @Contextual
    @SerialName(value = "status")
    public var status: IssuanceStatus,
    /**
     * Issuance status of each document
     */
    @SerialName(value = "documentsStatus")
    public var documentsStatus: kotlin.collections.Map<kotlin.String, @Serializable(with = IssuanceStatus1Serializer::class) IssuanceStatus>? = null,
    @SerialName(value = "waitingData")
    public var waitingData: WaitingData? = null,
    @SerialName(value = "errorData")
    public var errorData: ErrorDataV2? = null,
)
