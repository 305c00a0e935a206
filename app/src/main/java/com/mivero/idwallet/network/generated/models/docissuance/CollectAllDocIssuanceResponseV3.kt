/*
 * Response pairing waiting information with document statuses keyed by string; both fields are
 * required when decoding.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CollectAllDocIssuanceResponseV3 (
    public var waitingData: WaitingData,
    public var documents: Map<String, DocumentStatusV3>
)
