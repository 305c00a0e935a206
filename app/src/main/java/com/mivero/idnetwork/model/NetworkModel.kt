/*
 * Carries one response's body, status code, sorted header-to-values map and optional URL.
 */
package com.mivero.idnetwork.model

import java.net.URL
import java.util.TreeMap

data class NetworkModel(
    val body: String,
    val responseCode: Int,
    val responseHeaders: TreeMap<String, List<String>>,
    val url: URL? = null
)
