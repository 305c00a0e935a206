package com.mivero.secu.mobile.okhttp

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.protobuf.AbstractMessage
import com.google.protobuf.Descriptors
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.Internal
import com.mivero.iddvk.iDDvk
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.crypto.MiveroSecureRandom
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.provider.CryptoProviderManager
import com.mivero.secu.mobile.provider.HostnameVerifierImpl
import com.mivero.secu.mobile.provider.InternalSSLSocketFactory
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.Duration
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.CipherSuite
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.internal.http.BridgeInterceptor
import okhttp3.internal.http.CallServerInterceptor

/**
 * Builds the SDK's [OkHttpClient]: certificate pinning from the DVK certificates, TLS 1.3 only,
 * the configured trust manager and the SDK interceptors.
 *
 * The same class also serves as a reflective accessor for a singular protobuf field.
 */
@RequiresApi(Build.VERSION_CODES.O)
open class Builder(@JvmField var withAttestation: Boolean) : GeneratedMessageV3.FieldAccessorTable.FieldAccessor {
    constructor() : this(false)

    // fields
    @JvmField
    var deactivatedInitInterceptor: Boolean = false

    /**
     * In build(), null keeps the OkHttp default; the descriptor constructor instead stores the
     * FieldDescriptor here, which has() reads.
     */
    @JvmField
    var followRedirects: Any? = null

    /**
     * In build(), a non-null value must be a CookieJar; the descriptor constructor stores the
     * getter's return type here.
     */
    @JvmField
    var cookieJar: Any? = null

    /**
     * In build(), a non-null value must be a java.time.Duration; the descriptor constructor stores
     * the holder of the reflected methods that get(), has() and set() invoke.
     */
    @JvmField
    var callTimeoutDuration: Any? = null

    fun build(): OkHttpClient {

        val sec = SdkSecurity.instance

        // DVK configuration: pinned certificates and trust manager
        val okHttpClient = sec.configuration.runningAsyncCalls as iDDvk


        val builder = OkHttpClient.Builder()

        // build a new connection pool
        builder.connectionPool = ConnectionPool(0)

        // certificate pinning extraction from ASCP certificate
        val certificatePinner = CertificatePinner.DEFAULT

        // Assigned before CertificatePinner.pin() is called in the loop below.
        CertificatePinner.provider = CryptoProviderManager.provider

        val pins = arrayListOf<CertificatePinner.Pin>()

        // Generate X509Certificate generator

        val cf: CertificateFactory = CertificateFactory.getInstance("X.509")

        // Extract subject alternative name
        val network = arrayListOf<String>()


        (okHttpClient.dvkNetwork as Array<String>).forEach {
            var cert: Certificate
            var pin: String

            // One unparsable entry or failed pin aborts the whole build with
            // WRONG_CERTIFICATE_FORMAT, so no client is produced.
            try {
                cert = cf.generateCertificate(it.toByteArray().inputStream())
                pin = CertificatePinner.pin(cert).toString()
            } catch (_: Exception) {
                throw AscpException(
                    SdkErrorCode.WRONG_CERTIFICATE_FORMAT,
                    "wrong certificate format"
                )
            }

            // A certificate that is not X.509 adds no pins and no hostnames.
            if (cert is X509Certificate) {
                val subjectAltNames = cert.subjectAlternativeNames
                // Each entry is a two-element list holding the Integer name type and the name.
                subjectAltNames.forEach {
                    // altType == Type 2 => dNSname
                    val (altType, hostName) = it

                    // Only type 2 (dNSName) is used, so IP-address and other entries get no pin
                    // and are not passed to the hostname verifier.
                    if (altType as Int == 2) {
                        // Every DNS name of one certificate shares that certificate's pin, so a
                        // certificate with three DNS names adds three pins.
                        val (pinHash) = arrayOf(pin)

                        pins.add(
                            CertificatePinner.Pin(
                                hostName.toString(),
                                pinHash
                            )
                        )

                        // Duplicates are kept here, while equal pins collapse in the Set below.
                        network.add(hostName.toString())
                    }
                }
            }
        }

        // this what OKHttp wants a Set
        val setOfPins = pins.toSet()

        // set all Pins in builder
        val cps = CertificatePinner(
            setOfPins, null
        )

        // certificate pinning ends

        // Set hostname verifier to the client builder
        val hcb = HostnameVerifierImpl(network)

        // Starts from RESTRICTED_TLS but replaces its suites and versions, so only these three TLS
        // 1.3 suites are offered; a server without TLS 1.3 fails the handshake.
        val spec = ConnectionSpec.Builder(ConnectionSpec.RESTRICTED_TLS).apply {
            cipherSuites(
                CipherSuite.TLS_AES_128_GCM_SHA256,
                CipherSuite.TLS_AES_256_GCM_SHA384,
                CipherSuite.TLS_CHACHA20_POLY1305_SHA256
            )
            tlsVersions(TlsVersion.TLS_1_3)
        }.build()
        // This is the only spec, so no cleartext or older-TLS fallback is available.
        builder.connectionSpecs(listOf(spec))
        // custom SSL Context => tls1.3 hardcoded and SslManager implementation
        val protocol = "TLSv1.3"
        val provider = CryptoProviderManager.provider
        val ssLContext = SSLContext.getInstance(
            protocol,
            provider
        )

        val trustManagers = arrayOf<TrustManager>(okHttpClient.dvkData as X509TrustManager)
        // shared secure random generator, created on first use
        if (CryptoProviderManager.sr == null) {
            // Created once and reused by later builds, keeping the provider that was current at
            // first creation.
            CryptoProviderManager.sr = MiveroSecureRandom(provider)
        }
        val iSR: MiveroSecureRandom = CryptoProviderManager.sr!!

        // The trust manager given here is the same dvkData object passed to sslSocketFactory()
        // below.
        ssLContext.init(null, trustManagers, iSR)

        // build an internalSocketFactory
        val internalSocketFactory =
            InternalSSLSocketFactory(ssLContext.socketFactory)

        // sets the socket factory, the trust manager and the certificate chain cleaner together

        // Build internal SSL SocketFactory
        builder.sslSocketFactory(
            internalSocketFactory,
            okHttpClient.dvkData as X509TrustManager
        )

        // Build internal Hostname verifier
        builder.hostnameVerifier(hcb)

        // Set pinning
        builder.certificatePinner(cps)

        // "closing" the trust
        // the Configuration of builder is OVER after this line
        val client = builder.build()

        // service derivation
        val nb = client.newBuilder()

        // add a user defined cookieJar
        cookieJar?.let { cj ->
            nb.cookieJar(cj as CookieJar)
        }

        // add the client Timeout
        callTimeoutDuration?.let {
            nb.callTimeout(callTimeoutDuration as Duration)
        }

        // check the boolean value about the redirection enabled
        followRedirects?.let { fr ->
            nb.followRedirects(fr as Boolean)
        }

        // check if we need to deactivated
        // init interceptor
        if (!deactivatedInitInterceptor) {
            // Interceptors run in insertion order: 2, then 3 and 1 when withAttestation is set,
            // then the bridge interceptor last.
            val initInterceptorSRG = CallServerInterceptor(2)
            nb.interceptors().add(
                initInterceptorSRG
            )

        }

        // client internal attestation interceptor
        if (!deactivatedInitInterceptor && withAttestation) {
            val initInterceptor = CallServerInterceptor(3)
            nb.interceptors().add(
                initInterceptor
            )
        }

        // Added even when deactivatedInitInterceptor is true, which drops only the init
        // interceptors 2 and 3.
        if (withAttestation) {
            val attestationInterceptor = CallServerInterceptor(1)
            nb.interceptors().add(attestationInterceptor)
        }

        // interceptor bound to the configured context
        val dataExchangerInterceptor =
            BridgeInterceptor(
                (SdkSecurity.instance.configuration.executorServiceOrNull) as Context?
            )

        nb.interceptors().add(dataExchangerInterceptor)

        // The intermediate client is not returned; settings applied to nb override those copied
        // from it.
        return nb.build()
    }


    // reads the field through its reflected getter on the message
    override fun get(message: GeneratedMessageV3): Any? {
        // invoke the getter without arguments
        return GeneratedMessageV3.`_access$1100`(
            message,
            (callTimeoutDuration as AndroidKeysetManager.Builder).context as Method,
            arrayOf<Any>()
        )
    }

    /**
     * Uses has<Name> when a has method was resolved, otherwise the oneof case when the field is in
     * a real oneof, otherwise comparison with the default value.
     */
    override fun has(message: GeneratedMessageV3): Boolean {
        val accessors = callTimeoutDuration as AndroidKeysetManager.Builder

        if (!deactivatedInitInterceptor) {
            val value = followRedirects as Descriptors.FieldDescriptor
            return if (withAttestation) {
                // set when the oneof case of the message is this field
                (GeneratedMessageV3.`_access$1100`(
                    message, accessors.keyTemplate as Method, arrayOf<Any>()
                ) as Internal.EnumLite).number == value.proto.number_
            } else {
                // Without a has method, a value equal to the default counts as absent, so an int32
                // set to 0 reports false.
                !get(message).equals(value.defaultValue)
            }
        } else {
            return GeneratedMessageV3.`_access$1100`(
                message,
                accessors.masterKeyUri as Method,
                arrayOf<Any>()
            ) as Boolean
        }
    }

    override fun get(builder: GeneratedMessageV3.Builder<*>): Any {
        // invoke the getter without arguments
        return GeneratedMessageV3.`_access$1100`(
            builder,
            (callTimeoutDuration as AndroidKeysetManager.Builder).keysetName as Method,
            arrayOf<Any>()
        )
    }

    // reads the field presence through the reflected methods on the builder
    override fun has(builder: GeneratedMessageV3.Builder<*>): Boolean {
        val accessors = callTimeoutDuration as AndroidKeysetManager.Builder

        if (!deactivatedInitInterceptor) {
            val value = followRedirects as Descriptors.FieldDescriptor
            return if (withAttestation) {
                // set when the oneof case of the builder is this field
                (GeneratedMessageV3.`_access$1100`(
                    builder, accessors.keysetManager as Method, arrayOf<Any>()
                ) as Internal.EnumLite).number == value.proto.number_
            } else {
                !get(builder).equals(value.defaultValue)
            }
        } else {
            return GeneratedMessageV3.`_access$1100`(
                builder,
                accessors.masterAead as Method,
                arrayOf<Any>()
            ) as Boolean
        }
    }

    /**
     * Reuses the fields: withAttestation means "in a real oneof", deactivatedInitInterceptor means
     * "has a has method".
     */
    constructor(
        descriptor: Descriptors.FieldDescriptor,
        camelCaseName: String,
        messageClass: Class<*>,
        builderClass: Class<*>,
        oneofName: String?
    ) : this(false) {
        // symbols extraction: a oneof holding a single proto3 optional field is not a real oneof
        var containingOneof: Descriptors.OneofDescriptor? = descriptor.containingOneof
        if (containingOneof != null) {
            val realOneofs = containingOneof.fields
            // A oneof whose only member is proto3 optional is synthetic, so the field is treated
            // as outside any oneof.
            if (realOneofs.size == 1 && realOneofs[0].isProto3Optional) {
                containingOneof = null
            }
        }
        val isInRealOneof = containingOneof != null
        withAttestation = isInRealOneof

        // syntax codes as reported by the file descriptor
        val file = descriptor.file
        // True for syntax code 4 with presence, syntax code 2, proto3 optional, or a message-typed
        // field outside a real oneof.
        val hasHasMethod = !((file.syntax != 4 || !descriptor.hasPresence())
                && file.syntax != 2
                && !descriptor.isProto3Optional
                && (file.syntax != 2 || !descriptor.isOptional || descriptor.containingOneof != null)
                && (isInRealOneof || descriptor.type.javaType != Descriptors.FieldDescriptor.JavaType.MESSAGE))
        deactivatedInitInterceptor = hasHasMethod
        // The holder's fields store reflected methods: context and keysetName the getters,
        // prefFileName the setter, masterKeyUri and masterAead the has methods, keyTemplate and
        // keysetManager the case getters.
        val builder = AndroidKeysetManager.Builder()
        builder.context = GeneratedMessageV3.`_access$1000`(
            messageClass,
            "get$camelCaseName",
            arrayOf<Class<*>>()
        )
        builder.keysetName = GeneratedMessageV3.`_access$1000`(
            builderClass,
            "get$camelCaseName",
            arrayOf<Class<*>>()
        )
        // The setter is looked up by the getter's return type, so context must be resolved first.
        builder.prefFileName = GeneratedMessageV3.`_access$1000`(
            builderClass,
            "set$camelCaseName",
            arrayOf<Class<*>>((builder.context as Method).returnType)
        )
        // Null without a has method; has() reads it only when deactivatedInitInterceptor, which
        // equals hasHasMethod, is true.
        builder.masterKeyUri =
            if (hasHasMethod) GeneratedMessageV3.`_access$1000`(
                messageClass,
                "has$camelCaseName",
                arrayOf<Class<*>>()
            ) else null
        builder.masterAead =
            if (hasHasMethod) GeneratedMessageV3.`_access$1000`(
                builderClass,
                "has$camelCaseName",
                arrayOf<Class<*>>()
            ) else null
        GeneratedMessageV3.`_access$1000`(
            builderClass,
            "clear$camelCaseName",
            arrayOf<Class<*>>()
        )
        // Null outside a real oneof; has() reads it only when withAttestation is true.
        builder.keyTemplate =
            if (isInRealOneof) GeneratedMessageV3.`_access$1000`(
                messageClass,
                "get${oneofName}Case",
                arrayOf<Class<*>>()
            ) else null
        builder.keysetManager =
            if (isInRealOneof) GeneratedMessageV3.`_access$1000`(
                builderClass,
                "get${oneofName}Case",
                arrayOf<Class<*>>()
            ) else null

        followRedirects = descriptor
        cookieJar = (builder.context as Method).returnType
        // Every accessor casts this field to the holder, so it is assigned after all methods are
        // resolved.
        callTimeoutDuration = builder
    }

    override fun set(builder: GeneratedMessageV3.Builder<*>, value: Any) {
        GeneratedMessageV3.`_access$1100`(
            builder,
            (callTimeoutDuration as AndroidKeysetManager.Builder).prefFileName as Method,
            arrayOf<Any>(value)
        )
    }

    /**
     * The field is singular and not a message, so repeated and sub-builder operations are
     * rejected.
     */
    override fun addRepeated(builder: GeneratedMessageV3.Builder<*>, value: Any) {
        throw UnsupportedOperationException(
            "addRepeatedField() called on a singular field."
        )
    }

    override fun getBuilder(builder: GeneratedMessageV3.Builder<*>): AbstractMessage.Builder<*> {
        throw UnsupportedOperationException(
            "getFieldBuilder() called on a non-Message type."
        )
    }

    override fun newBuilder(): AbstractMessage.Builder<*> {
        throw UnsupportedOperationException(
            "newBuilderForField() called on a non-Message type."
        )
    }
}
