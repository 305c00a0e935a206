package com.mivero.secu.mobile.communication

import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.device_check.DeviceCheckState
import com.mivero.secu.mobile.observer.AttestationEnum
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp interceptor that gates SDK calls on initialisation and stamps the
 * required ASC headers onto outgoing requests.
 *
 * Behaviour is selected by [classId]:
 *
 * - **`0`** — blocks the calling thread (`runBlocking`) until the SDK is
 *   initialised, up to the configured `initTimeout`; throws `IOException` on
 *   timeout or failure.
 * - **`1`** — adds the current device-check `AttestationID` and `android_id`
 *   headers, replacing any pre-existing values.
 * - **any other id** — reissuing housekeeping: detects and notifies the
 *   re-issuing / expired states on the device check and, when the device check
 *   is `ProcessStarted` while reissuing has not completed yet, blocks until
 *   reissuing is done.
 *
 * @property classId Selects which of the behaviours above to run.
 */
internal class InitInterceptor(private val classId: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        when (classId) {
            // Blocks the OkHttp thread; if init never completes, the request waits the full
            // initTimeout before failing.
            0 -> runBlocking {
                try {
                    withTimeout(SdkSecurity.instance.getConfiguration().initTimeout) {
                        SdkSecurity.instance.initialized.await()
                    }
                } catch (exception: Exception) {
                    // Timeout and any failure of the initialized deferred both surface as an
                    // IOException, which OkHttp reports to the call's failure path.
                    throw IOException("SDK is not initialized")
                }
            }

            1 -> {
                val requestBuild = request.newBuilder()
                // Removing first ensures exactly one value per header even if the caller already
                // set one.
                requestBuild.removeHeader("AttestationID")
                requestBuild.removeHeader("android_id")
                requestBuild.addHeader(
                    "AttestationID",
                    SdkSecurity.instance.getDeviceCheck().location
                )

                requestBuild
                    .addHeader("android_id", SdkSecurity.instance.getConfiguration().androidId)
                // Returns early, so the reissuing checks in the other branch never run for this
                // interceptor.
                return chain.proceed(requestBuild.build())
            }

            else -> {
                // Entering the reissuing period keeps the state Attested; the expiry check below
                // runs afterwards, so an expired attestation ends Unattested.
                if (SdkSecurity.instance.getDeviceCheck().isInReissuingPeriod) {
                    SdkSecurity.instance.getDeviceCheck().state.state = DeviceCheckState.State.Attested
                    SdkSecurity.instance.getDeviceCheck().onNotify(AttestationEnum.AttestationEnterInReissuingPeriod)
                }
                if (SdkSecurity.instance.getDeviceCheck().hasAttestationExpired()) {
                    SdkSecurity.instance.getDeviceCheck().state.state = DeviceCheckState.State.Unattested
                    SdkSecurity.instance.getDeviceCheck().onNotify(AttestationEnum.AttestationExpired)
                }

                // Only waits when a reissue is in progress; join blocks this thread with no
                // timeout.
                if (SdkSecurity.instance.getDeviceCheck()
                        .state.state == DeviceCheckState.State.ProcessStarted
                    && !SdkSecurity.instance.reissuing.isCompleted
                ) {
                    runBlocking {
                        SdkSecurity.instance.reissuing.join()
                    }
                }
            }
        }
        // Reached by id 0 and the reissuing branch, forwarding the request unmodified.
        return chain.proceed(request)
    }
}
