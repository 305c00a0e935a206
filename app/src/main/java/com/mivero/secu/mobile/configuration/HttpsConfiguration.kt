/*
 * Turns PEM text of trusted certificates into one X.509 trust manager, and keeps the pinned
 * certificate PEMs as given. The constructor joins the trusted PEMs into one stream and parses
 * them in a single pass. It loads each certificate into a new in-memory key store and builds trust
 * managers from that store with the default TrustManagerFactory. An empty list, a count mismatch
 * or an unexpected set of trust managers raises AscpException with WRONG_CERTIFICATE_FORMAT.
 */
package com.mivero.secu.mobile.configuration

import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okio.Buffer

/**
 * HTTPS settings of the secure channel: the trust manager made from the trusted certificates
 * (dvkData) and the pinned certificate PEMs (dvkNetwork).
 */
class HttpsConfiguration {
    /**
     * Holds the X509TrustManager once construction succeeds; it is typed Any, so readers must cast
     * it.
     */
    var dvkData: Any? = null
    var dvkNetwork: Any? = null

    @Throws(
        AscpException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    constructor(trustedCertificates: Array<String>, pinnedCertificates: Array<String>) {
        dvkNetwork = pinnedCertificates;
        var parameterString = "";
        for (certificate in trustedCertificates) {
            // The newline ends each PEM block, so the factory can read the next block as a
            // separate certificate.
            parameterString += certificate + "\n";
        }
        val buffer = Buffer();
        buffer.writeUtf8(parameterString);
        val inputStream = buffer.inputStream();
        val certificateFactory = CertificateFactory.getInstance("X.509");
        val certificates = certificateFactory.generateCertificates(inputStream);
        if (certificates.isEmpty()) {
            throw AscpException(
                SdkErrorCode.WRONG_CERTIFICATE_FORMAT,
                "Trusted certificates list is empty"
            );
        }
        // Three PEM strings that yield only two certificates are rejected here, so no entry is
        // dropped without notice.
        if (certificates.size != trustedCertificates.size) {
            throw AscpException(
                SdkErrorCode.WRONG_CERTIFICATE_FORMAT,
                "Can not parse one certificate of the trusted certificates"
            );
        }
        val emptyKeyStore: KeyStore;
        try {
            emptyKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initialises an empty store; a store that was never loaded throws
            // on setCertificateEntry.
            emptyKeyStore.load(null, null);
        } catch (e: IOException) {
            throw AscpException(
                SdkErrorCode.DEFAULT_SDK_ERROR,
                "Can not create empty keystore for trust manager"
            );
        }
        var i = 0;
        for (certificate in certificates) {
            // Aliases "0", "1" and so on only need to be distinct, because a repeated alias would
            // overwrite the earlier entry.
            emptyKeyStore.setCertificateEntry((i++).toString(), certificate);
        }
        val keyManagerFactory =
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(emptyKeyStore, null);
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(emptyKeyStore);
        val trustManagers = trustManagerFactory.trustManagers;
        if (trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
            dvkData = trustManagers[0] as X509TrustManager;
        } else {
            throw AscpException(
                SdkErrorCode.WRONG_CERTIFICATE_FORMAT,
                "Can not create trust manager from trusted certificates list"
            );
        }
    }
}
