package fr.quanenix.franceidentite.core.network

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/**
 * Builds the Retrofit services of the app's servers (Internal, over the secure client) and of
 * outside services (External), and clears the cookies they share.
 */
interface Network {

    fun <T> createApi(service: Class<T>, settings: Settings): T

    fun clearCookies()

    sealed interface Settings {
        object Internal : Settings

        class External : Settings
    }

    /**
     * Sees every request before it is sent and every response before it is handed back; the
     * middlewares run by descending priority on responses, in the reverse order on requests.
     */
    abstract class Middleware {
        abstract val priority: Int

        open fun onRequest(request: Request): Request = request

        open fun onResponse(response: Response): Response = response
    }

    /**
     * A response whose status is 400 or more.
     */
    class HttpException(@JvmField val response: Response) : IOException("HTTP ${response.code} ${response.request.url}") {
        @JvmField
        val code: Int = response.code
    }

    /**
     * The server's certificate is not one that the app trusts.
     */
    class CertificateException(cause: Throwable? = null) : IOException(cause)
}

inline fun <reified T> Network.createApi(settings: Network.Settings): T = createApi(T::class.java, settings)
