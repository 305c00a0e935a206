/*
 * Wraps one OkHttp request so that a list of middlewares can rewrite the outgoing request and the
 * incoming response around a single execution. Results are delivered only through enqueue. enqueue
 * builds the inner RealCall on a background coroutine and keeps it in call. The status, timeout,
 * cancel and request methods delegate to that call once it is set, and fall back to defaults
 * before.
 */
package fr.quanenix.franceidentite.core.network.implementation

import fr.quanenix.franceidentite.core.network.Network.Middleware
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okio.Timeout

class NetworkCall internal constructor(
    private val client: OkHttpClient,
    private val request: Request,
    private val middlewares: List<Middleware>,
) : Call {

    private var call: RealCall? = null

    override fun enqueue(responseCallback: Callback) {
        // Runs the whole chain on a new IO-dispatcher coroutine, so enqueue returns at once and
        // the callback fires on a background thread; the scope is not kept, so only cancel() on
        // the inner call can stop the work.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Requests pass through the middlewares in reverse order, responses in list order.
                // Any failure inside a middleware is reported as an IOException.
                val modifiedRequest = middlewares
                    .asReversed()
                    .fold(request) { request, middleware ->
                        try {
                            // With middlewares [A, B], B.onRequest sees the original request and
                            // A.onRequest sees the result from B.
                            middleware.onRequest(request)
                        } catch (throwable: Throwable) {
                            throw throwable as? IOException ?: IOException(throwable)
                        }
                    }
                // The call is stored before the blocking execute so that cancel() from another
                // thread can interrupt it; until this line runs, the delegating methods below see
                // null.
                call = client.newCall(request = modifiedRequest) as RealCall
                val response = (call as RealCall)
                    .execute()
                val modifiedResponse = middlewares
                    .fold(response) { request, middleware ->
                        try {
                            // With [A, B], A.onResponse gets the raw response and B gets the
                            // result from A.
                            middleware.onResponse(request)
                        } catch (throwable: Throwable) {
                            // Closes the body of the response handed to the failing middleware, so
                            // its connection is released before the error reaches onFailure.
                            request.body?.close()
                            throw throwable as? IOException ?: IOException(throwable)
                        }
                    }
                responseCallback.onResponse(this@NetworkCall, modifiedResponse)
            } catch (exception: IOException) {
                responseCallback.onFailure(this@NetworkCall, exception)
            }
        }
    }

    /**
     * Blocking use is not offered; callers must use enqueue.
     */
    override fun execute(): Response = throw UnsupportedOperationException()

    override fun isExecuted() = call
        ?.isExecuted() ?: false

    override fun timeout(): Timeout = call
        ?.timeout() ?: Timeout.NONE

    override fun cancel() {
        call?.cancel()
    }

    /**
     * Returns a fresh, not yet executed wrapper with the unmodified request, the same client and
     * the same middlewares.
     */
    override fun clone() = NetworkCall(client, request, middlewares)

    override fun isCanceled() = call
        ?.isCanceled() ?: false

    /**
     * Once the inner call exists, this is the request after all middlewares ran, because newCall
     * received modifiedRequest; before that, it is the unmodified request.
     */
    override fun request() = call
        ?.originalRequest ?: request
}
