package com.mivero.secu.mobile.utils

import com.mivero.secu.mobile.okhttp.Builder
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** HTTP methods of the SDK's own calls to the secure-channel servers. */
enum class HttpMethods { GET, POST, PUT, DELETE }

/**
 * An HTTP answer: the status [code], the body text ([message]) and the response headers
 * ([protocol], lower-case names).
 */
class HttpResult(val code: Int, val message: String, val protocol: LinkedHashMap<String, String>)

/**
 * Sends one request over the pinned TLS client, without the init interceptors (it serves the
 * initialization itself), and gives the answer whatever its status.
 */
fun sendRequest(url: URL, headers: Map<String, String>, method: HttpMethods, body: String?): HttpResult {
    val client = Builder(false).apply { deactivatedInitInterceptor = true }.build()
    val request = Request.Builder().url(url).apply {
        headers.forEach { (name, value) -> header(name, value) }
        method(method.name, body?.toRequestBody("application/json".toMediaType()))
    }.build()
    client.newCall(request).execute().use { response ->
        val responseHeaders = LinkedHashMap<String, String>()
        response.headers.forEach { (name, value) -> responseHeaders[name.lowercase()] = value }
        return HttpResult(response.code, response.body?.string() ?: "", responseHeaders)
    }
}
