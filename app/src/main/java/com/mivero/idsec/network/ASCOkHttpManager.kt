/*
 * Routes requests from the generic network interface through the security SDK. Each request first
 * checks that the SDK is configured, then re-initialises it, then passes the call to a shared
 * OkHttp transport. Both entry points report errors to the completion handler in the same way and
 * never throw. The non-suspending entry point starts its own IO coroutine and returns at once; the
 * suspending one runs inside the caller's coroutine.
 */
package com.mivero.idsec.network

import com.mivero.idnetwork.NetworkManager
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.exceptions.NetworkException
import com.mivero.idnetwork.okhttp.OkHttpFireRequest
import com.mivero.idsec.exceptions.IDMoliereSDKException
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.okhttp.Builder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response

/**
 * ASC [NetworkManager] implementation: before each request it calls
 * [SdkSecurity.reinitialize] and then hands the wire call to an
 * [OkHttpFireRequest] that uses the client built by the ASC [Builder].
 *
 * Failures (unconfigured [SdkSecurity], ASC or network errors) are reported
 * through the completion handler instead of being thrown.
 *
 * @param builder The ASC [Builder] supplying the OkHttp client.
 */
class ASCOkHttpManager(builder: Builder) : NetworkManager {
    /** Underlying OkHttp transport, using the client built by the builder. */
    private val networkManager: OkHttpFireRequest = OkHttpFireRequest().apply {
        // build() runs once, when the manager is constructed, so every request made through this
        // instance uses the same client.
        okHttpClient = builder.build()
    }

    override fun fireRequestForResponse(
        url: String,
        parameter: String?,
        additionalHeaders: Array<Pair<String, String>>?,
        completionHandler: (Result<Response>) -> Unit,
    ) {
        // This entry point always sends a POST; callers cannot choose another request type here.
        val requestType = RequestType.POST
        // This check comes before the coroutine starts, so when the SDK is unconfigured the
        // handler runs at once on the caller's thread.
        if (!SdkSecurity.instance.configured) {
            completionHandler(
                Result.failure(
                    IDMoliereSDKException(
                        9441280,
                        "The SdkSecurity is not configured"
                    )
                )
            )
            return
        }

        // Each call creates a new scope with no parent job, so nothing cancels it. The handler is
        // later invoked on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Re-initialisation runs before every request, so a failure here skips the request
                // and goes through the error mapping below.
                SdkSecurity.instance.reinitialize(false)
                networkManager.fireRequestWithoutCoroutine(
                    url, parameter, additionalHeaders, requestType, completionHandler
                )
            } catch (exception: Exception) {
                // The wrapper keeps only the original message, not the exception as a cause.
                val networkException = NetworkException("Error On Network", exception.message)
                // An AscpException is wrapped and keeps its traceparent, and a NetworkException is
                // passed on unchanged. Anything else, such as an IllegalStateException, becomes
                // the generic wrapper.
                if (exception is AscpException) {
                    networkException.traceparent = exception.traceparent
                    completionHandler(Result.failure(networkException))
                } else {
                    when (exception) {
                        is NetworkException -> completionHandler(Result.failure(exception))
                        else -> completionHandler(Result.failure(networkException))
                    }
                }
            }
        }

    }

    /**
     * Uses the caller's request type and blocks the suspending caller until the transport returns.
     * The checks and the error mapping match the non-suspending entry point.
     */
    override suspend fun fireRequestWithoutCoroutine(
        url: String, parameter: String?, additionalHeaders: Array<Pair<String, String>>?,
        type: RequestType, completionHandler: (Result<Response>) -> Unit
    ) {

        if (!SdkSecurity.instance.configured) {
            completionHandler(
                Result.failure(
                    IDMoliereSDKException(
                        9441280,
                        "The SdkSecurity is not configured"
                    )
                )
            )
            return
        }

        try {
            SdkSecurity.instance.reinitialize(false)
            networkManager.fireRequestWithoutCoroutine(
                url, parameter, additionalHeaders, type, completionHandler
            )
        } catch (exception: Exception) {
            val networkException = NetworkException("Error On Network", exception.message)
            if (exception is AscpException) {
                networkException.traceparent = exception.traceparent
                completionHandler(Result.failure(networkException))
            } else {
                when (exception) {
                    is NetworkException -> completionHandler(Result.failure(exception))
                    else -> completionHandler(Result.failure(networkException))
                }
            }
        }
    }


}
