package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a document issuance (v1) stands: waiting for the document, or terminated with it. */
@Serializable
enum class DocumentStates(val value: String) {
    @SerialName("WAITING") WAITING("WAITING"),
    @SerialName("TERMINATED") TERMINATED("TERMINATED"),
    @SerialName("ERROR") ERROR("ERROR"),
    @SerialName("__UNKNOWN_DEFAULT_OPEN_API") unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API"),
}
