/*
 * Builds Retrofit services for the app's own API at the environment's base URL. Each call is made
 * by NetworkCall over the given OkHttp client and passes through the caller's middlewares plus a
 * SecureMiddleware built from the security and that same client. SerializationFactory converts the
 * bodies.
 */
package fr.quanenix.franceidentite.core.network.implementation.clients

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.network.Network.Middleware
import fr.quanenix.franceidentite.core.network.implementation.NetworkCall
import fr.quanenix.franceidentite.core.network.implementation.middlewares.SecureMiddleware
import fr.quanenix.franceidentite.core.network.implementation.serialization.SerializationFactory
import fr.quanenix.franceidentite.core.security.Security
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The client of the app's own server (Environment.urls.api): every call runs through the
 * middlewares, SecureMiddleware included, over [client], the secure channel's OkHttp client.
 */
class SecureClient(
    environment: Environment,
    security: Security,
    middlewares: List<Middleware>,
    val client: OkHttpClient,
) {
    /**
     * The middlewares are sorted once by descending priority, and the sort is stable. Equal
     * priorities therefore keep list order, with SecureMiddleware after the others of its
     * priority.
     */
    private val middlewares = (middlewares + SecureMiddleware(security, client)).sortedByDescending { it.priority }

    private val retrofit = Retrofit.Builder()
        .baseUrl(environment.urls.api)
        .callFactory { request -> NetworkCall(client, request, this.middlewares) }
        .addConverterFactory(SerializationFactory())
        .build()

    fun <T> createApi(service: Class<T>): T = retrofit.create(service)
}
