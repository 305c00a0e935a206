package com.mivero.secu.mobile.okhttp

import android.os.Build
import androidx.annotation.RequiresApi
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.communication.InitInterceptor
import com.mivero.secu.mobile.crypto.MiveroSecureRandom
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.provider.CryptoProviderManager
import com.mivero.secu.mobile.provider.HostnameVerifierImpl
import com.mivero.secu.mobile.provider.InternalSSLSocketFactory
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

/**
 * Builds the SDK's [OkHttpClient]: certificate pinning from the DVK certificates, TLS 1.3 only,
 * the configured trust manager and the SDK interceptors.
 */
@RequiresApi(Build.VERSION_CODES.O)
open class Builder(@JvmField var withAttestation: Boolean) {
    constructor() : this(false)

    // fields
    @JvmField
    var deactivatedInitInterceptor: Boolean = false

    /** In build(), null keeps the OkHttp default. */
    @JvmField
    var followRedirects: Any? = null

    /** In build(), a non-null value must be a CookieJar. */
    @JvmField
    var cookieJar: Any? = null

    /** In build(), a non-null value must be a java.time.Duration. */
    @JvmField
    var callTimeoutDuration: Any? = null

    fun build(): OkHttpClient {

        val sec = SdkSecurity.instance

        // DVK configuration: pinned certificates and trust manager
        val okHttpClient = sec.getConfiguration().httpsConfiguration


        val builder = OkHttpClient.Builder()

        // build a new connection pool
        builder.connectionPool(ConnectionPool())

        // certificate pinning extraction from ASCP certificate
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
                subjectAltNames?.forEach {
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
        val cps = CertificatePinner.Builder().apply {
            setOfPins.forEach { add(it.pattern, it.toString()) }
        }.build()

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
        val iSR: MiveroSecureRandom = synchronized(SdkSecurity::class.java) {
            if (CryptoProviderManager.sr == null) {
                // Created once and reused by later builds, keeping the provider that was current at
                // first creation.
                CryptoProviderManager.sr = MiveroSecureRandom(provider)
            }
            CryptoProviderManager.sr!!
        }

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
            // Interceptors run in insertion order: the init wait, then the reissuing watch and the
            // attestation headers when withAttestation is set.
            val initInterceptorSRG = InitInterceptor(0)
            nb.interceptors().add(
                initInterceptorSRG
            )

        }

        // client internal attestation interceptor
        if (!deactivatedInitInterceptor && withAttestation) {
            val initInterceptor = InitInterceptor(2)
            nb.interceptors().add(
                initInterceptor
            )
        }

        // Added even when deactivatedInitInterceptor is true, which drops only the init
        // and reissuing interceptors.
        if (withAttestation) {
            val attestationInterceptor = InitInterceptor(1)
            nb.interceptors().add(attestationInterceptor)
        }

        // The intermediate client is not returned; settings applied to nb override those copied
        // from it.
        return nb.build()
    }
}
