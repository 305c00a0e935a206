/*
 * Serializable document entry: deliveringMode is encoded by the serializer the format registers
 * for that type at runtime, and document may be null.
 */
package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DocumentDataV2(
    @Contextual
    public var deliveringMode: DeliveringMode,
    public var ackNeeded: Boolean,
    public var documentProperties: DocumentProperties,
    public var document: String?
) {
    public companion object {}
}
