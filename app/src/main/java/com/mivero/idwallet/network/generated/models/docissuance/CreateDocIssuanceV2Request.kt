/*
 * Serializable request body holding a list of document strings and a client type string, both
 * required.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

@Serializable
data class CreateDocIssuanceV2Request(
    public var documents: List<String>,
    public var clientType: String
) {
    public companion object {}
}
