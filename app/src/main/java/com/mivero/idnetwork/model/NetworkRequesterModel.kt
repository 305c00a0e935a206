/*
 * Describes an outgoing request: its URL, optional body in parameter, extra headers, request type
 * and whether redirects are followed. create builds one from an IDEndpoint.
 */
package com.mivero.idnetwork.model

import com.mivero.idnetwork.RequestType
import kotlin.Pair

data class NetworkRequesterModel(
    val url: String,
    val parameter: String? = null,
    val additionalHeaders: Array<Pair<String, String>>? = null,
    val requestType: RequestType,
    val enableRedirect: Boolean = true,
) {
    /**
     * create appends the endpoint path as already encoded but percent-encodes each query name and
     * value. It leaves the extra headers null.
     */
    companion object {
        /** The request of [endpoint] (its base URL, path and query) with [body]. */
        fun create(endpoint: IDEndpoint, body: String?) = NetworkRequesterModel(
            android.net.Uri.parse(endpoint.baseUrl).buildUpon().appendEncodedPath(endpoint.path)
                .apply { endpoint.queryItems.forEach { (name, value) -> appendQueryParameter(name, value) } }.build().toString(),
            body, null, endpoint.requestType)
    }
}
