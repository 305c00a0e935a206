/*
 * Makes requests wait on the security component and recovers from device-check rejections. Before
 * each request, the calling thread blocks until security.init() completes. A 401 response that
 * carries x-issuing-by: devicecheck is closed, security is reinitialized, and a copy of the
 * request is replayed through the injected client, whose result is returned instead.
 */
package fr.quanenix.franceidentite.core.network.implementation.middlewares

import fr.quanenix.franceidentite.core.network.Network.Middleware
import fr.quanenix.franceidentite.core.security.Security

import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class SecureMiddleware(
    private val security: Security,
    private val client: OkHttpClient
) : Middleware() {

    override val priority = Int.MAX_VALUE

    /**
     * Ensures security is initialized before each request
     */
    override fun onRequest(request: Request): Request {
        runBlocking {
            security.init()
        }
        return request
    }

    override fun onResponse(response: Response): Response {
        // Only this exact header value triggers the refresh; a 401 without it is returned
        // unchanged.
        val refresh = response.headers["x-issuing-by"] == "devicecheck"
        return when {
            (response.code == 401 && refresh) -> {
                // The request is replayed once after reinitializing; the first response is
                // closed before the replay.
                response.close()
                runBlocking {
                    security.reinitialize()
                }
                client.newCall(
                    request = response.request.newBuilder().build()
                ).execute()
            }
            else -> response
        }
    }
}
