/*
 * Blocks each request passing through this interceptor until the SDK configuration is fetched and
 * its reissuing deferred completes, and turns any failure or timeout into an IOException so the
 * call fails rather than proceeds.
 */
package com.mivero.secu.mobile.communication

import com.mivero.secu.mobile.SdkSecurity
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Executes before a request is made
 */
class ReinitInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        /**
         * Wait until library is reinitialized
         */
        runBlocking {
            try {
                SdkSecurity.instance.getConfiguration()
                // The limit is 2000 ms, and a TimeoutCancellationException lands in the catch
                // below.
                withTimeout(2000) {
                    SdkSecurity.instance.reissuing.await()
                }
            } catch (e: Exception) {
                throw IOException("SDK is not reinitialized")
            }
        }

        return chain.proceed(chain.request())
    }

}
