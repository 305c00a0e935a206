/*
 * Builds OkHttp requests from a URL, an optional JSON body and extra headers, runs them
 * synchronously, and reports each outcome through a Result callback. The companion builders shape
 * GET and POST/PUT requests. fireRequest picks one of them by RequestType, executes it on the
 * shared okHttpClient, and maps non-2xx codes and IOExceptions to NetworkException. The two
 * NetworkManager overrides differ in where the blocking call runs: fireRequestForResponse always
 * sends POST on an IO coroutine, while fireRequestWithoutCoroutine runs on the caller's thread.
 * okHttpClient must be assigned before any request fires.
 */
package com.mivero.idnetwork.okhttp

import android.util.Log

import com.mivero.idnetwork.NetworkManager
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.exceptions.NetworkException

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OkHttpFireRequest : NetworkManager {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * fireRequest does not catch.
     */
    lateinit var okHttpClient: OkHttpClient

    companion object {
        fun createGetRequest(
            url: String,
            additionalHeaders: Array<Pair<String, String>>?
        ): Request {
            // java.net.URL rejects malformed strings with MalformedURLException, which is an
            // IOException, so fireRequest turns it into the network-failure result.
            val url = URL(url)
            val requestBuilder = Request.Builder()
                .url(url)
                .method("GET", null)
                .addHeader("Accept", "application/json")
                .addHeader("RequesterID", "123456")
                .also { builder ->
                    additionalHeaders?.forEach {
                        // addHeader appends, so a name already set above, such as Accept, is sent
                        // twice rather than replaced.
                        builder.addHeader(it.first, it.second)
                    }
                }
            return requestBuilder.build()
        }

        fun createPostRequest(
            url: String,
            content: String?,
            additionalHeaders: Array<Pair<String, String>>?,
            requestType: RequestType
        ): Request {

            val url = URL(url)
            val requestBuilder = Request.Builder()
                .url(url)

            // A null body becomes the empty JSON object "{}", so POST and PUT always carry a body.
            val realRequestBody = if (content == null) {
                "{}"
            } else {
                content
            }.toRequestBody("application/json".toMediaType())


            if (requestType == RequestType.POST) {
                requestBuilder.method("POST", realRequestBody)
            } else {
                // Any request type other than POST lands here, not just PUT.
                requestBuilder.method("PUT", realRequestBody)
            }

            requestBuilder.addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("RequesterID", "123456")
                .also { builder ->
                    additionalHeaders?.forEach {
                        builder.addHeader(it.first, it.second)
                    }
                }
            return requestBuilder.build()
        }
    }

    fun fireRequest(
        url: String,
        body: String?,
        additionalHeaders: Array<Pair<String, String>>?,
        requestType: RequestType,
        completionHandler: (Result<Response>) -> Unit
    ) {

        try {
            val request = when (requestType) {
                RequestType.POST -> createPostRequest(url, body, additionalHeaders, requestType)
                RequestType.GET -> createGetRequest(url, additionalHeaders)
                RequestType.PUT -> createPostRequest(url, body, additionalHeaders, requestType)
                // Reuses the GET builder for the URL and headers, then swaps the method to DELETE;
                // a null body gives a DELETE with no body.
                RequestType.DELETE -> createGetRequest(url, additionalHeaders).newBuilder().delete(body?.toRequestBody("application/json".toMediaType())).build()
            }
            val response = okHttpClient.newCall(request).execute()
        val responseCode = response.code
        Log.d("TestCheckLog", "responseCode: ${responseCode}")
        // Only codes 200 through 206 count as success. For example, 204 succeeds, while 304 or 404
        // fall to the error branch.
        if (responseCode in 200..206) {
            // The response is handed over still open, so the caller must read and close its body.
            val result = Result.success(response)
            completionHandler(result)
        } else {
            val errorMessage: String = response.message
            val responseException = NetworkException(
                errorName = "HTTP Error",
                errorCode = responseCode,
                message = errorMessage
            ).apply {
                // string() reads and closes the body, so the error response needs no further
                // closing.
                this.extraInfo = response.body?.string()
            }
            Log.d("Testing", "response.header.toString(): ${response.headers.toString()}")

            responseException.traceparent = response.header("traceparent")
            responseException.headers = response.headers.toMultimap()

            val wrapped = response.header("wrapped")
            Log.d("Testing", "wrapped: ${wrapped}")

            Log.d("Testing", "traceparent: ${responseException.traceparent}")

            val result = Result.failure<Response>(responseException)
            completionHandler.invoke(result)

        }

        } catch (e: IOException) {
            // 9438208 is the SDK error code for a network failure
            val networkException = NetworkException(
                errorName = "Network Exception",
                errorCode = 9438208,
                message = e.message
            )
            completionHandler(Result.failure(networkException))
        }

    }

    override fun fireRequestForResponse(
        url: String,
        body: String?,
        additionalHeaders: Array<Pair<String, String>>?,
        completionHandler: (Result<Response>) -> Unit
    ) {
        val requestType = RequestType.POST
        // A fresh scope is created for each call, so this launch is not cancelled with any caller
        // lifecycle, and the handler runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            fireRequest(
                url,
                body,
                additionalHeaders,
                requestType,
                { completionHandler(it) }
            )
        }
    }

    /**
     * Despite being a suspend function, it calls execute(), which blocks the calling thread, so
     * callers should already be off the main thread.
     */
    override suspend fun fireRequestWithoutCoroutine(
        url: String,
        body: String?,
        additionalHeaders: Array<Pair<String, String>>?,
        requestType: RequestType,
        completionHandler: (Result<Response>) -> Unit
    ) {
        fireRequest(
            url,
            body,
            additionalHeaders,
            requestType,
            { completionHandler(it) }
        )
    }
}
