/*
 * Request body naming the document type and client type for a new issuance.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

@Serializable
data class CreateDocIssuanceRequest (
    public var docType: String,
    public var clientType: String
)
