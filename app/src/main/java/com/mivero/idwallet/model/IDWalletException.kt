package com.mivero.idwallet.model

import com.mivero.idwallet.network.generated.models.instantissuing.WalletVPAuthRespRequest

/**
 * A wallet SDK failure: its kind, the detail ([additionalInfo]), the document it concerns
 * ([filter]), the server's error code, and what the network told (HTTP code, trace context, the
 * VP request to replay, the redirect URI).
 */
class IDWalletException(
    val typeError: IDWalletError,
    var additionalInfo: String? = null,
    val filter: String? = null,
    val internalErrorCode: String? = null,
) : Exception("$typeError${additionalInfo?.let { ": $it" } ?: ""}") {
    var code: Int? = null
    var traceparent: String? = null
    var walletVPAuthRespRequest: WalletVPAuthRespRequest? = null
    var redirectURi: String? = null
}
