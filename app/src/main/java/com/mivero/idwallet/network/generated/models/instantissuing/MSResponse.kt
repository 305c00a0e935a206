/*
 * Pairs a required result with an optional hint and optional data. Because result is @Contextual,
 * its serializer must come from the format's serializers module.
 */
package com.mivero.idwallet.network.generated.models.instantissuing

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MSResponse (
    @SerialName(value = "result")
    @Contextual
    var result: MSResult,
    @SerialName(value = "hint")
    var hint: kotlin.String? = null,
    @SerialName(value = "data")
    var data: WalletVPAuthRespRequest? = null,
)
