/*
 * Holds four required fields: method, url, a string data body, and headers that map each name to a
 * list of values, so one header name can carry several values.
 */
package com.mivero.idwallet.network.generated.models.instantissuing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletVPAuthRespRequest (
    @SerialName(value = "headers")
    var headers: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>,
    @SerialName(value = "url")
    var url: kotlin.String,
    @SerialName(value = "data")
    var data: kotlin.String,
    @SerialName(value = "method")
    var method: kotlin.String,
)
