package com.mivero.idwallet.network.generated.models.docissuance

import kotlinx.serialization.Serializable

/** Where an issued document is usable: on this device, or only remotely. */
@Serializable(with = DeliveringMode1Serializer::class)
enum class DeliveringMode(val value: String) {
    lOCAL("LOCAL"),
    rEMOTE("REMOTE"),
    unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API"),
}
