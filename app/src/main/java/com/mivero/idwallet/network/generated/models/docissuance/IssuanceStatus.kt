package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

/** Where the issuance of a document stands, as the server writes it. */
@Serializable(with = IssuanceStatus1Serializer::class)
enum class IssuanceStatus(val value: String) {
    wORKINPROGRESS("WORK_IN_PROGRESS"),
    rEADYTODELIVER("READY_TO_DELIVER"),
    eRROR("ERROR"),
    unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API"),
}
