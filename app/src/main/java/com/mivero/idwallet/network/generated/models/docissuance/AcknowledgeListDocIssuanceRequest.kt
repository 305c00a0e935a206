/*
 * Serializable request body holding the document identifiers to acknowledge, defaulting to empty.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

@Serializable
data class AcknowledgeListDocIssuanceRequest (
    public var documentsToAcknowledge: List<String> = emptyList()
)
