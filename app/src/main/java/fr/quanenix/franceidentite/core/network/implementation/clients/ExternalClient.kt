package fr.quanenix.franceidentite.core.network.implementation.clients

import fr.quanenix.franceidentite.core.network.Network.Middleware
import fr.quanenix.franceidentite.core.network.implementation.NetworkCall
import fr.quanenix.franceidentite.core.network.implementation.cookies.Cookies
import fr.quanenix.franceidentite.core.network.implementation.serialization.SerializationFactory
import java.time.Duration
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The client of an outside service: its API names full URLs, so the base URL is only a default.
 * Shares the cookies and the middlewares; redirects are handed back, a call lasts one minute at most.
 */
internal class ExternalClient(middlewares: List<Middleware>, cookies: Cookies) {
    private val middlewares = middlewares.sortedByDescending { it.priority }

    private val client = OkHttpClient.Builder()
        .cookieJar(cookies)
        .followRedirects(false)
        .callTimeout(Duration.ofMinutes(1L))
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .callFactory { request -> NetworkCall(client, request, this.middlewares) }
        .addConverterFactory(SerializationFactory())
        .build()

    fun <T> createApi(service: Class<T>): T = retrofit.create(service)
}
