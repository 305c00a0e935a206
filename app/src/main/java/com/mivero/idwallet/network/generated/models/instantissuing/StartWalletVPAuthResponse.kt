/*
 * Holds one required string, openIDURL. A body without that key fails to decode.
 */
package com.mivero.idwallet.network.generated.models.instantissuing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartWalletVPAuthResponse (
    @SerialName(value = "openIDURL")
    var openIDURL: kotlin.String,
)
