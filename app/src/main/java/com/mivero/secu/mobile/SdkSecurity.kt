/*
 * Holds the SDK's lifecycle as a singleton that must be configured once and then initialized once,
 * in that order. setConfiguration stores the configuration and builds a DeviceCheck. initialize
 * then runs a handshake, fetches 64 random bytes from the crypto server, splits them into a salt
 * and a pepper, hashes the salt into the additional data and saves the pepper in the encrypted
 * preferences. The configured flag and the initialized deferred gate every later call:
 * getSecureRandom and reinitialize both refuse to run until initialization has completed.
 */
package com.mivero.secu.mobile

import android.content.Context
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import com.mivero.secu.mobile.configuration.Configuration
import com.mivero.secu.mobile.crypto.AdditionalDataManager
import com.mivero.secu.mobile.crypto.MiveroSecureRandom
import com.mivero.secu.mobile.device_check.DeviceCheck
import com.mivero.secu.mobile.device_check.DeviceCheckHttp
import com.mivero.secu.mobile.device_check.DeviceCheckState
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.okhttp.Builder
import com.mivero.secu.mobile.provider.CryptoProviderManager
import com.mivero.secu.mobile.utils.HttpMethods
import com.mivero.secu.mobile.utils.sendRequest
import java.util.LinkedHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json

class SdkSecurity {
    /**
     * Set only by setConfiguration and never cleared, so the SDK can be configured at most once.
     */
    internal var configured: Boolean = false
    private var configuration: Configuration? = null
    private var deviceCheck: DeviceCheck? = null

    internal var additionalDataManager: AdditionalDataManager? = null
    /**
     * Completed only as the last step of a successful initialize, and isInitialized reads its
     * completion.
     */
    internal val initialized: CompletableDeferred<Boolean> = CompletableDeferred()
    /**
     * Starts out already completed with false, so anything awaiting it before the first
     * reinitialize gets false at once instead of blocking.
     */
    internal var reissuing = CompletableDeferred<Boolean>().apply {
        complete(false)
    }

    /**
     * Each read creates a new Builder with true passed to it.
     */
    val clientWithAttestation: Builder get() = Builder(true)

    internal val sdkNotConfiguredError = "sdk is not configured"
    private val sdkAlreadyConfiguredError = "sdk is already configured"
    private val sdkAlreadyInitializedError = "sdk is already initialized"
    private val sdkNotInitializedError = "sdk is not initialized"

    fun getConfiguration(): Configuration {
        return configuration ?: throw AscpException(
            SdkErrorCode.DEFAULT_SDK_ERROR,
            sdkNotConfiguredError
        )
    }
    internal fun getDeviceCheck(): DeviceCheck {
        return deviceCheck ?: throw AscpException(
            SdkErrorCode.DEFAULT_SDK_ERROR,
            sdkNotConfiguredError
        )
    }
    /**
     * Creates the shared random lazily under a class-wide lock, so concurrent callers get the same
     * object, stored in CryptoProviderManager.sr.
     */
    fun getSecureRandom(): MiveroSecureRandom {
        if (!isInitialized()) {
            throw AscpException(
                SdkErrorCode.DEFAULT_SDK_ERROR,
                sdkNotInitializedError
            )
        }
        synchronized(SdkSecurity::class.java) {
            if (CryptoProviderManager.sr == null) {
                CryptoProviderManager.sr = MiveroSecureRandom(CryptoProviderManager.provider)
            }
            return CryptoProviderManager.sr!!
        }
    }

    /**
     * Throws if the SDK is unconfigured or already initialized. A failure part-way leaves
     * initialized incomplete, so initialize can be called again.
     */
    fun initialize() {
        if (!configured) {
            throw AscpException(
                SdkErrorCode.DEFAULT_SDK_ERROR,
                sdkNotConfiguredError
            )
        }
        if (isInitialized()) {
            throw AscpException(
                SdkErrorCode.DEFAULT_SDK_ERROR,
                sdkAlreadyInitializedError
            )
        }
        // Runs the handshake with forceUpdate false before the random is requested.
        deviceCheck?.handShake(false)
        val conf = getConfiguration()
        val randomHost = conf.deviceCheckConfiguration.url
        val es = conf.context
        // Opens the encrypted preferences (wiping and retrying once if they are corrupted) and
        // hashes the stored random, or 32 zero bytes, into the additional data (STORED).
        val additionalDataManager = AdditionalDataManager(randomHost, es)

        // The new manager is assigned before the random is fetched, so it stays assigned even if a
        // later step throws.
        this.additionalDataManager = additionalDataManager
        val head = run {
            val randomlength = 64
            val uri = randomHost.toURI()
              .resolve("/ms-crypto/v1/random?size=$randomlength")
            // The attestation location and android_id are read from the singleton instance, not
            // from this, and are sent with the request.
            val maps = hashMapOf(
                "AttestationID" to instance.getDeviceCheck().location,
                "android_id" to instance.getConfiguration().androidId
            )
            val ang = sendRequest(uri.toURL(), maps, HttpMethods.GET, null)
            val message = ang.message as String
            if (ang.code != 200) {
                // The traceparent value from the response map is appended to error messages as ",
                // traceparent: …" when it is present.
                val traceparent = (ang.protocol as LinkedHashMap<*, *>)["traceparent"] as String?
                val traceId = traceparent?.run { ", traceparent: $this" } ?: ""
                // Only decoding the error body is guarded. If the body is not an ErrorResponse,
                // the raw code and body are reported instead.
                val (statusCode, cause, resCode) = try {
                    val err = Json.decodeFromString<DeviceCheckHttp.ErrorResponse>(message)
                    Triple(err.status, err.error, SdkErrorCode.GEN_RANDOM_ERROR)
                } catch (e: Exception) {
                    throw AscpException(SdkErrorCode.GEN_RANDOM_ERROR, "unexpected error received from crypto server code:${ang.code}, body:${message}$traceId", traceparent)
                }
                throw AscpException(resCode, "Crypto server error -> Status: $statusCode, Message: $cause$traceId", traceparent)
            } else {
                val randomMessage = try {
                    Json.decodeFromString<AdditionalDataManager.Random>(message)
                } catch (
                    e: Exception
                ) {
                    throw AscpException(SdkErrorCode.GEN_RANDOM_ERROR, "get random response body error")
                }
                val ret = try {
                    Base64.decode(randomMessage.random, Base64.NO_WRAP)
                } catch (e: IllegalArgumentException) {
                    throw AscpException(SdkErrorCode.GEN_RANDOM_ERROR, "random is not received in base 64")
                }
                // The decoded random must be exactly 64 bytes. For example, a 48-byte value is
                // rejected here rather than failing in copyOfRange.
                if (ret.size != randomlength) {
                    throw AscpException(SdkErrorCode.GEN_RANDOM_ERROR, "get random response error : invalid size")
                }
                ret
            }
        }
        // Bytes 0–31 become the salt and bytes 32–63 become the pepper.
        val (saltRandomValue, pepperRandomValue) = Pair(head.copyOfRange(0,32), head.copyOfRange(32,64))
        // Replaces the additional data the manager computed at construction with a hash derived
        // from the new salt.
        additionalDataManager.additionalData = additionalDataManager.concatAndSha256(saltRandomValue)
        try {
            val preferences = additionalDataManager.sharedPref
            preferences.edit().apply {
                // The pepper is saved Base64-encoded under the "random" key.
                val encodedRandom = Base64.encodeToString(pepperRandomValue, Base64.NO_WRAP)
                putString(
                    "random",
                    encodedRandom
                )
                apply()
            }
        } catch (e: Exception) {
            throw AscpException(SdkErrorCode.CRYPTO_ERROR, "The internal safe is unavailable.")
        }
        additionalDataManager.type = AdditionalDataManager.AdditionalDataType.FRESH

        initialized.complete(true)
    }
    fun isInitialized() = initialized.isCompleted
    /**
     * Requires an initialized SDK. It swaps in an uncompleted reissuing deferred while the
     * handshake runs, then completes it with true.
     */
    fun reinitialize(forceUpdate: Boolean) {
        if (!configured) {
            throw AscpException(
                SdkErrorCode.DEFAULT_SDK_ERROR,
                sdkNotConfiguredError
            )
        }
        if (!isInitialized()) {
            throw AscpException(
                SdkErrorCode.DEFAULT_SDK_ERROR,
                sdkNotInitializedError
            )
        }
        reissuing = CompletableDeferred()
        deviceCheck?.handShake(forceUpdate)
        reissuing.complete(true)
    }
    fun setConfiguration(configuration: Configuration) {
        // Rejects a second configuration, and also rejects one after initialization.
        if (configured || isInitialized()) {
            throw AscpException(
                SdkErrorCode.DEFAULT_SDK_ERROR,
                sdkAlreadyConfiguredError
            )
        }
        this.configuration = configuration
        // Every configuration gets a fresh DeviceCheck with a new state object.
        deviceCheck = DeviceCheck(configuration.deviceCheckConfiguration, DeviceCheckState(), DeviceCheckHttp())
        configured = true
    }

    companion object {
        /**
         * Exposes the instance to Java callers as a static field.
         */
        @JvmField
        val instance = SdkSecurity()
    }
}
