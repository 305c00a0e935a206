package com.mivero.idnetwork.model

import com.mivero.idnetwork.RequestType
import kotlin.Pair

/**
 * Describes a request to send; redirects are followed unless enableRedirect is set false.
 */
data class NetworkRequesterModel(
    val url: String,
    val parameter: String? = null,
    val additionalHeaders: Array<Pair<String, String>>? = null,
    val requestType: RequestType,
    val enableRedirect: Boolean = true,
)
