/*
 * Serializable pairing of a document string with its DocumentProperties, both required when
 * decoding.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

@Serializable
data class DocumentData(
    public var document: String,
    public var documentProperties: DocumentProperties
) {
    public companion object {}
}
