package fr.quanenix.franceidentite.core.network.implementation.middlewares

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.network.Network.HttpException
import fr.quanenix.franceidentite.core.network.Network.Middleware
import fr.quanenix.franceidentite.core.traceparent.TraceParent

import okhttp3.Request
import okhttp3.Response

internal class HttpMiddleware(
    private val appInfoDelegate: Lazy<AppInfo>,
    private val deviceDelegate: Lazy<Device>,
    private val traceParentDelegate: Lazy<TraceParent>
) : Middleware() {

    /**
     * Int.MIN_VALUE places this middleware at the lowest end of the priority order used by
     * Middleware.
     */
    override val priority = Int.MIN_VALUE

    /**
     * Add request headers
     */
    override fun onRequest(request: Request): Request =
        request.newBuilder()
            .apply {
                // header() replaces any existing value, so these three headers are set once even
                // if the request already had them.
                header(name = "device-id", value = deviceDelegate.value.id)
                header(name = "os-version", value = deviceDelegate.value.osVersion)
                header(name = "app-version", value = appInfoDelegate.value.versionName)
            }
            .build()

    /**
     * Records the response traceparent and throws for every code >= 400
     */
    override fun onResponse(response: Response): Response {
        // A traceparent is only recorded when the response carries one; the previous current value
        // is kept otherwise.
        response.headers["traceparent"]?.let { traceParent ->
            Logger.trace(
                """
                    Traceparent = $traceParent
                    Cause = HTTP Request
                    URL = ${response.request.url}
                    Status Code = ${response.code}
                    """.trimIndent()
            )
            traceParentDelegate.value.setCurrent(traceParent)
        }
        // Any status of 400 or above becomes an HttpException, so callers never receive an error
        // response as a value. It keeps a copy of the body read into memory, since the network
        // call closes the response when a middleware throws.
        if (response.code >= 400) {
            val httpException = HttpException(response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build())
            throw httpException
        }
        return response
    }
}
