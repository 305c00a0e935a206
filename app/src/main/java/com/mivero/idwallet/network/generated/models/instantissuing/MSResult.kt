package com.mivero.idwallet.network.generated.models.instantissuing

import kotlinx.serialization.Serializable

/** The result of the instant-issuing server when it answers 442: the request the wallet must replay. */
@Serializable(with = MSResult1Serializer::class)
enum class MSResult(val value: String) {
    rEPLAYREQUEST("REPLAY_REQUEST"),
    unknownDefaultOpenApi("__UNKNOWN_DEFAULT_OPEN_API"),
}
