/*
 * Mutable description of one endpoint: base URL, path, request type and query parameters.
 */
package com.mivero.idnetwork.model

import com.mivero.idnetwork.RequestType

data class IDEndpoint(
    var baseUrl: String,
    var path: String,
    var requestType: RequestType,
    var queryItems: Map<String, String>
)
