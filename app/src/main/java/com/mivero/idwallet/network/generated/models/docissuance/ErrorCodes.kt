package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

/** Why the issuance of a document failed, as the server writes it. */
@Serializable(with = ErrorCodes1Serializer::class)
enum class ErrorCodes(val value: String) {
    iSSUANCEREFUSED("ISSUANCE_REFUSED"),
    iSSUANCEEXPIRED("ISSUANCE_EXPIRED"),
    unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API"),
}
