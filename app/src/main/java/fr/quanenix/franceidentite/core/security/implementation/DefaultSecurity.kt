package fr.quanenix.franceidentite.core.security.implementation

import android.content.Context
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.configuration.Configuration
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.okhttp.Builder
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.traceparent.implementation.DefaultTraceParent
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.CookieJar
import okhttp3.OkHttpClient

/**
 * The security SDK's secure channel: configured from the environment (server, trusted and pinned
 * certificates), initialized once (device check, server random), set up again when the server asks.
 */
class DefaultSecurity(
    val context: Context,
    val environment: Environment,
    val traceParent: TraceParent,
) : Security {

    private val mutex = Mutex()

    /** Told once the SDK is initialized: what waits on its secure random subscribes here. */
    val onInit = Event()

    // Moved from LiveLambda branch 3.
    private val sdk: SdkSecurity by lazy {
        val sdkSecurity = SdkSecurity.instance
        guard {
            // The SDK instance is shared, so configuration runs only once; later calls
            // return the already configured instance unchanged.
            if (!sdkSecurity.configured) {
                val api = (environment as DefaultEnvironment).urls.api
                val trusted = environment.certificates.trusted.toTypedArray()
                val pinned = environment.certificates.pinned.toTypedArray()
                sdkSecurity.setConfiguration(Configuration(api, context, trusted, pinned))
            }
            sdkSecurity
        }
    }

    /** Asked without configuring the SDK: one not configured yet is not initialized either. */
    fun isInitialized() = SdkSecurity.instance.isInitialized()

    override suspend fun init() {
        mutex.withLock {
            if (sdk.isInitialized()) return
            withContext(Dispatchers.IO) { guard { sdk.initialize() } }
        }
        onInit.emit()
    }

    override suspend fun reinitialize() {
        mutex.withLock {
            withContext(Dispatchers.IO) { guard { sdk.reinitialize(true) } }
        }
    }

    override fun getSecureRandom(): SecureRandom = guard { sdk.getSecureRandom() }

    /** The SDK's pinned TLS 1.3 client, with the attestation headers, over these cookies. */
    fun client(cookies: CookieJar): OkHttpClient = guard { sdk.clientWithAttestation.apply { cookieJar = cookies }.build() }

    fun getClientWithAttestation(): Builder = sdk.clientWithAttestation

    /** A fresh AES-256 key drawn from the secure random. */
    override fun aesGenerate(): SecretKey = KeyGenerator.getInstance("AES").apply { init(256, getSecureRandom()) }.generateKey()

    /** AES-CBC with PKCS#7 padding and a zero IV: each key encrypts one content, as the CEV decoder reads it. */
    override fun aesEncrypt(key: SecretKey, content: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ByteArray(16))) }.doFinal(content)

    /** An SDK error becomes a Security.Exception; the server's traceparent, when given, becomes the current one. */
    private inline fun <T> guard(block: () -> T): T = try {
        block()
    } catch (e: AscpException) {
        val traceparent = e.traceparent
        if (traceparent != null) {
            Logger.trace(
                """
                    Traceparent = $traceparent
                    Cause = ASCP
                    Message = ${e.message}
                    """.trimIndent()
            )
            (traceParent as DefaultTraceParent).setCurrent(traceparent)
        }
        throw Security.Exception(e)
    }

    /** Subscribers told of an event; subscribe gives back the call that ends the subscription. */
    class Event {
        private val subscribers = CopyOnWriteArrayList<suspend () -> Unit>()

        fun subscribe(subscriber: suspend () -> Unit): () -> Unit {
            subscribers.add(subscriber)
            return { subscribers.remove(subscriber) }
        }

        suspend fun emit() = subscribers.forEach { it() }
    }
}
