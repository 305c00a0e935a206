/*
 * Represents an issuance result: a required overall state with optional waiting, document and
 * error sections, each null when the JSON omits it.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GetDocIssuanceResponse(
    @Contextual
    @SerialName(value = "status")
    public var status: DocumentStates,
    @SerialName(value = "waitingData")
    public var waitingData: WaitingData? = null,
    @SerialName(value = "documentData")
    public var documentData: DocumentData? = null,
    @SerialName(value = "errorData")
    public var errorData: ErrorDataV2? = null,
)
