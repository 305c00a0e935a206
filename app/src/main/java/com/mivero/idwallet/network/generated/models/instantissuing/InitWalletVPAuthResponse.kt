/*
 * Holds one required string, vpAuthURI. Decoding rejects a body that lacks it.
 */
package com.mivero.idwallet.network.generated.models.instantissuing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitWalletVPAuthResponse (
    @SerialName(value = "vpAuthURI")
    var vpAuthURI: kotlin.String,
)
