/*
 * Performs two kinds of work on one class, depending on what was stored in the two untyped slots:
 * HTTP calls and signature handling. For HTTP, fireRequest builds a GET request or a request with
 * a body, adding the default header array from dvkNetwork and then the per-call headers. It runs
 * the request on the OkHttpClient held in dvkData and returns a NetworkModel, or throws a
 * NetworkException. For signatures, certificates and private keys are fetched by id from the
 * ResourceProvider in dvkData, and keys are parsed with the KeyUtils in dvkNetwork. The static
 * helpers sign and verify ECDSA or DSA data, converting between DER and raw r‖s signatures. Each
 * method therefore needs the instance to have been built with the matching constructor, and
 * addDefaultHeaders must not be called on a signing instance.
 */
package com.mivero.iddvk

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.mivero.idcardreader.managers.MesurementManager
import com.mivero.idcardreader.models.CommandModel
import com.mivero.idcardreader.models.CommandResponseModel
import com.mivero.idcardreader.models.IDCardReaderError
import com.mivero.idcardreader.models.InitResponseModel
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idcardreader.models.ScenarioResponse
import com.mivero.iddvk.exceptions.IDDvkException
import com.mivero.iddvk.models.InitDVKResponse
import com.mivero.iddvk.models.iDDvkData
import com.mivero.iddvk.models.iDTypeCredentials
import com.mivero.idnetwork.NetworkManager
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.exceptions.NetworkException
import com.mivero.idnetwork.model.NetworkModel
import com.mivero.idnetwork.model.NetworkRequesterModel
import com.mivero.idutils.extractTraceparent
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.tap2check.common.Authentication
import com.mivero.tap2check.common.configuration.T2CCaller
import com.mivero.tap2check.common.verification.VerificationFormat
import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101Struct
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider
import fr.quanenix.franceidentite.libs.cev.implementation.utils.KeyUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Security
import java.security.Signature
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.DSAPrivateKey
import java.security.interfaces.DSAPublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import java.util.TreeMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST
import okio.Buffer
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * One class carries many unrelated roles, and classId records which one a given instance was built
 * for. dvkData and dvkNetwork are untyped and are cast per method, so calling a method built for a
 * different role throws ClassCastException. The library code merged into it stands in
 * iDDvkLibraryRoles.kt, the passport markers in the document detector's PassportDetection.
 */
class iDDvk {
    /**
     * Set by every constructor: the T2CCaller one fixes 9, the ResourceProvider one fixes 12, and
     * the others take it from the caller; no method shown here reads it.
     */
    val classId: Int
    /**
     * Holds an OkHttpClient for fireRequest, a ResourceProvider for the certificate and signing
     * methods, or a T2CCaller for role 9.
     */
    var dvkData: Any? = null
    /**
     * Holds the default header array read by both request builders, the KeyUtils used by
     * signMessage, or the Authentication for role 9; a value of the wrong kind makes those casts
     * throw.
     */
    var dvkNetwork: Any? = null

    /**
     * Both slots stay null, so requests get no default headers until addDefaultHeaders is called,
     * and fireRequest's cast of null dvkData throws before any request is sent.
     */
    constructor(classId: Int, flag: Boolean) {
        this.classId = classId
    }

    /**
     * For HTTP use, dvkData must be an OkHttpClient and dvkNetwork must be null or an Array of
     * header pairs.
     */
    constructor(dvkData: Any?, classId: Int, dvkNetwork: Any?) {
        this.classId = classId
        this.dvkData = dvkData
        this.dvkNetwork = dvkNetwork
    }

    /**
     * The caller and authentication are kept in the two slots under the fixed classId 9.
     */
    constructor(caller: T2CCaller?, auth: Authentication) {
        classId = 9
        dvkData = caller
        dvkNetwork = auth
        // The static flag of VerificationFormat follows each construction's authentication: off
        // with none, on again with any other, so one tap without authentication leaves no later
        // tap unchecked.
        VerificationFormat.verifyEnabled = auth !== Authentication.NONE
    }

    /**
     * Security.addProvider appends BouncyCastle at the lowest priority and returns -1 without
     * adding it again if a provider of that name is already installed, so repeated constructions
     * do not stack duplicates.
     */
    internal constructor(resourceProvider: ResourceProvider?, keyUtils: KeyUtils) {
        classId = 12
        dvkData = resourceProvider
        dvkNetwork = keyUtils
        Security.addProvider(BouncyCastleProvider())
    }

    /**
     * Replaces any earlier defaults instead of merging with them, and reuses the dvkNetwork slot,
     * so on a signing instance it overwrites the KeyUtils and signMessage's cast then fails.
     */
    fun addDefaultHeaders(headers: Array<Pair<String, String>>) {
        dvkNetwork = headers
    }

    /**
     * Default headers are added first and per-call headers after; addHeader appends, so a name
     * given in both sets is sent twice.
     */
    fun createGetRequest(url: String, additionalHeaders: Array<Pair<String, String>>?): Request
    {
        // A malformed URL throws MalformedURLException, an IOException, which fireRequest turns
        // into a NetworkException.
        val netUrl = URL(url)
        val requestBuilder = Request.Builder()
            .url(netUrl)
            .method("GET", null)

        // Add default headers
        (dvkNetwork as Array<Pair<String, String>>?)?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // Add additional headers if provided
        additionalHeaders?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // Add Accept JSON header if not already present
        var request = requestBuilder.build()

        // headers["Accept"] gives the last value for that name or null; an Accept of "text/plain"
        // from the defaults therefore suppresses the JSON default, while an empty value does not.
        val headers = request.headers["Accept"]
        if (headers == null || headers.isEmpty()) {
            // Request is immutable, so the Accept header is added through a copied builder and the
            // rebuilt request replaces the first one.
            val newRequestBuilder = request.newBuilder()
            newRequestBuilder.addHeader("Accept", "application/json")
            request = newRequestBuilder.build()
        }
        return request
    }

    /**
     * Only POST, PUT and DELETE set a method; any other type leaves the builder's default GET.
     */
    fun createRequestWithBody(url: String, body: String?, additionalHeaders: Array<Pair<String, String>>?, requestType: RequestType): Request
    {
        val netUrl = URL(url)
        val requestBuilder = Request.Builder().url(netUrl)

        // Add default headers
        (dvkNetwork as Array<Pair<String, String>>?)?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // Add additional headers
        val contentType =
            (additionalHeaders?.lastOrNull { it.first == "Content-Type" }?.second ?: "application/json")
        // The media type was taken above from the last Content-Type among the per-call headers
        // only, e.g. [("Content-Type","text/plain")] gives text/plain and no entry gives
        // application/json; the headers themselves are still added here.
        additionalHeaders?.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // A null body becomes OkHttp's zero-length EMPTY_REQUEST, because OkHttp rejects a POST or
        // PUT built with a null body.
        val requestBody = if (body != null) {
            body.toRequestBody(contentType.toMediaTypeOrNull())
        } else {
            EMPTY_REQUEST
        }

        when (requestType) {
            RequestType.POST -> requestBuilder.method("POST", requestBody)
            RequestType.PUT -> requestBuilder.method("PUT", requestBody)
            RequestType.DELETE -> requestBuilder.method("DELETE", requestBody)
            else -> {}
        }

        return requestBuilder.build()
    }

    /**
     * Picks the builder by request type, runs the call, and maps the status code to either a
     * NetworkModel or a thrown NetworkException.
     */
    suspend fun fireRequest(requestModel: NetworkRequesterModel): NetworkModel {
        val requestType = requestModel.requestType
        requestType.name
        try {
            val additionalHeaders = requestModel.additionalHeaders
            val url = requestModel.url
            val request = when (requestType) {
                RequestType.GET -> createGetRequest(url, additionalHeaders)
                else -> createRequestWithBody(
                    url,
                    requestModel.parameter,
                    additionalHeaders,
                    requestType
                )
            }
            request.headers.toString()

            // A client derived per call through newBuilder shares the base client's pool and
            // dispatcher but follows redirects only when enableRedirect is set.
            val disableRedirectClient = (dvkData as OkHttpClient).newBuilder().followRedirects(requestModel.enableRedirect).build()
            // execute blocks the calling thread even inside this suspend function, so callers must
            // run it on a dispatcher that allows blocking.
            val response = disableRedirectClient.newCall(request).execute()

            val responseCode = response.code
            // 302, 303 and 307 count as success, so with redirects off the redirect response
            // itself is returned; 301, 304 and 308 are not listed and throw.
            val validStatusMessages = listOf(200, 201, 202, 203, 204, 205, 206, 302, 303, 307)
            val success = responseCode in validStatusMessages

            val headers = response.headers
            val responseBody = response.body
            if (!success) {
                val error = NetworkException(response.message, responseCode)
                // The error body is read here and kept in extraInfo along with the headers, since
                // a response body can be read only once.
                error.extraInfo = responseBody?.string()
                error.headers = headers.toMultimap()
                headers.toString()
                error.message
                throw error
            }

            // A missing or empty body becomes "{}", e.g. a 204 reply yields NetworkModel("{}",
            // 204, headers), so callers can always parse JSON.
            val stringJSON = responseBody?.string() ?: ""

            val headerDictionary: Map<String, List<String>> = headers.toMultimap()
            headerDictionary.toString()
            val finalJSON = if (stringJSON.isEmpty()) "{}" else stringJSON

            // OkHttp's toMultimap lowercases header names, and the TreeMap then orders them
            // alphabetically.
            return NetworkModel(finalJSON, responseCode, TreeMap(headerDictionary))
        } catch (e: IOException) {
            val error = NetworkException(e.message, 9438208)
            error.message
            throw error
        }
    }

    /**
     * Parses the PEM text stored under caId as X.509 and checks it against signDate rather than
     * the current time, so a document signed while its certificate was valid still verifies after
     * expiry; every failure becomes INVALID_SIGNATURE.
     */
    suspend fun getCertificate(caId: String, signDate: OffsetDateTime): X509Certificate {
        val x509Certificate = try {
            val certificate = (dvkData as ResourceProvider).getCertificate(caId)
            ByteArrayInputStream(certificate.toByteArray()).use {
                CertificateFactory.getInstance("X.509")
                    .generateCertificate(it) as X509Certificate
            }
        } catch (e: Throwable) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                "Error loading certificate",
                e
            )
        }

        // vérification de la validité du certificat
        try {
            x509Certificate.checkValidity(Date.from(signDate.toInstant()))
        } catch (e: Throwable) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                "Certificate is not valid",
                e
            )
        }
        return x509Certificate
    }

    /**
     * Loads the certificate the same way but checks it against the current UTC time and reports
     * failures as SIGNATURE_ERROR; the private key comes from the same caId.
     */
    suspend fun signMessage(header: ByteArray, msg: ByteArray, caId: String): ByteArray {
        val x509Certificate = try {
            val certificate = (dvkData as ResourceProvider).getCertificate(caId)
            ByteArrayInputStream(certificate.toByteArray()).use {
                CertificateFactory.getInstance("X.509")
                    .generateCertificate(it) as X509Certificate
            }
        } catch (e: Throwable) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.SIGNATURE_ERROR,
                "Error loading signing certificate",
                e
            )
        }

        try {
            x509Certificate.checkValidity(Date.from(ZonedDateTime.now(ZoneOffset.UTC).toInstant()))
        } catch (e: Throwable) {
            throw Cev.Exception(
                Cev.Exception.SdkErrorCode.SIGNATURE_ERROR,
                "Signing certificate is not valid",
                e
            )
        }

        // The cast needs the instance built by the internal ResourceProvider/KeyUtils constructor.
        val keyUtils = dvkNetwork as KeyUtils
        val privateKeyPem = (dvkData as ResourceProvider).getKey(caId)
        val privateKey = keyUtils.loadPemPrivateKey(privateKeyPem)
        return signMessageManual(
            header,
            msg,
            privateKey,
        )
    }

    /**
     * Expects a raw r‖s signature over the header followed by the digest of signedData, which is
     * the form signMessage produces.
     */
    suspend fun verify(
        caId: String,
        signedData: ByteArray,
        binHeader: ByteArray,
        binSignature: ByteArray,
        signDate: OffsetDateTime
    ) {
        val x509Certificate = getCertificate(caId, signDate)

        val publicKey = x509Certificate.publicKey
        verifyManual(
            publicKey,
            signedData,
            binHeader,
            binSignature,
        )
    }

    /**
     * The certificate id is caId followed by certId, and signDate!! throws a NullPointerException
     * that is not wrapped. The signed bytes are verified directly, with no header or pre-digest.
     */
    suspend fun verify101(struct: Doc101Struct) {
        val caId = struct.caId
        val certId = struct.certId
        val caIdCertId = caId.plus(certId)
        val x509Certificate = getCertificate(caIdCertId, struct.signDate!!)

        val sslSignature = encodeSignature(struct.binSignature)

        val publicKey = x509Certificate.publicKey

        when (publicKey.algorithm) {
            "EC", "ECDSA" -> {
                val ecKey = publicKey as? ECPublicKey ?: throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                    "Unsupported key type, not EC Public Key",
                    null
                )
                // For P-256 the field size is 256, giving SHA256withECDSA; P-384 gives
                // SHA384withECDSA and P-521 gives SHA512withECDSA.
                val signSize = ecKey.params.curve.field.fieldSize
                val signatureScheme = when (signSize) {
                    192, 224 -> "SHA224withECDSA"
                    256 -> "SHA256withECDSA"
                    384 -> "SHA384withECDSA"
                    521 -> "SHA512withECDSA"
                    else ->
                        throw Cev.Exception(
                            Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                            "Unsupported key size $signSize for ECDSA",
                            null
                        )
                }
                Signature.getInstance(signatureScheme).run {
                    initVerify(publicKey)
                    update(struct.signedData)
                    val isVerified = verify(sslSignature)
                    if (!isVerified) {
                        throw Cev.Exception(
                            Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                            "Signature verification failed",
                            null
                        )
                    }
                }
            }

            else -> {
                throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                    "Unsupported key type: ${publicKey.algorithm}",
                    null
                )
            }
        }
    }

    companion object {
        /**
         * Converts a DER SEQUENCE of two INTEGERs into raw r‖s, skipping three header bytes when
         * the total length uses the 0x81 long form and two bytes otherwise.
         */
        @JvmStatic
        fun decodeSignature(binSignature: ByteArray): ByteArray {
            // passe l'en-tête ASN.1
            val data = binSignature.copyOfRange(if (binSignature[1] == 0x81.toByte()) 3 else 2, binSignature.size)

            // récupère la partie réelle
            val rLen = data[1].toInt()
            // For 30 44 02 20 <32 bytes> 02 20 <32 bytes>, data starts at the first 02: rLen = 32,
            // r is data[2..34), sLen = data[35] = 32, and s is data[36..68).
            val rTag = data.copyOfRange(2, 2 + rLen)
            val sLen = data[3 + rLen + 0].toInt()
            val sTag = data.copyOfRange(4 + rLen, 4 + rLen + sLen)

            // On recupère le signature en "raw" (brut)
            // l'octet à zéro de tête n'est retiré que s'il est présent
            val signatureR =
                rTag.copyOfRange(if (rTag[0] == 0x00.toByte() && rTag[1].toUByte().toInt() > 127) 1 else 0, rTag.size)
            val signatureS =
                sTag.copyOfRange(if (sTag[0] == 0x00.toByte() && sTag[1].toUByte().toInt() > 127) 1 else 0, sTag.size)

            // The result is raw r followed by s. For P-256 with both pads stripped this gives 32 +
            // 32 = 64 bytes, and encodeSignature splits such a buffer back into halves.
            // A short r or s (a leading zero byte that DER drops) is padded so both halves keep one width.
            val width = maxOf(signatureR.size, signatureS.size)
            return ByteArray(width - signatureR.size) + signatureR + ByteArray(width - signatureS.size) + signatureS
        }

        /**
         * Rebuilds DER from raw r‖s, as JCA verification requires.
         */
        @JvmStatic
        fun encodeSignature(binSignature: ByteArray): ByteArray {
            // The input must be raw r || s with both halves the same length. An odd size gives s
            // one byte more than r.
            val halfBinSignatureSize = binSignature.size / 2

            // DER integers are minimal: the raw halves' leading zero bytes are dropped first.
            var signatureR = binSignature.copyOfRange(0, halfBinSignatureSize).dropWhile { it == 0.toByte() }.ifEmpty { listOf(0.toByte()) }.toByteArray()
            var signatureS = binSignature.copyOfRange(halfBinSignatureSize, binSignature.size).dropWhile { it == 0.toByte() }.ifEmpty { listOf(0.toByte()) }.toByteArray()

            // tag 02 + longueur + valeur
            if (signatureR[0].toUByte().toInt() >= 0x80) {
                // >127 : un 0x00 est ajouté devant pour garder la valeur positive
                signatureR = byteArrayOf(0x00.toByte()) + signatureR
            }
            // Each integer length is written as a single byte, so this only gives valid DER while
            // each integer stays under 128 bytes. The total body length uses the long form above
            // 127 bytes.
            val DecoderProcessorArguments =
                byteArrayOf(0x02.toByte(), signatureR.size.toByte()) + signatureR

            // tag 02 + longueur + valeur
            if (signatureS[0].toUByte().toInt() >= 0x80) {

                // For example, an r starting 0x8F becomes 00 8F… (33 bytes) and is written 02 21
                // 00 8F…; with a 32-byte s the body is 35 + 34 = 69 bytes, giving header 30 45.
                signatureS = byteArrayOf(0x00.toByte()) + signatureS
            }
            val L03 = byteArrayOf(0x02.toByte(), signatureS.size.toByte()) + signatureS

            // partie globale signature tag 30
            val bodySize = DecoderProcessorArguments.size + L03.size
            // The 0x81 form covers bodies up to 255 bytes: a P-521 pair of 66-byte integers gives
            // a body of 136, written 30 81 88.
            return (if (bodySize > 127) byteArrayOf(0x30.toByte(), 0x81.toByte(), bodySize.toByte())
            else byteArrayOf(
                0x30.toByte(),
                bodySize.toByte()
            )) + DecoderProcessorArguments + L03
        }

        /**
         * Each helper gets a new MessageDigest from getInstance, so concurrent calls share no
         * digest state.
         */
        @JvmStatic
        fun sha224Digest(signedData: ByteArray): ByteArray =
            MessageDigest.getInstance("SHA-224").run { digest(signedData) }

        @JvmStatic
        fun sha256Digest(signedData: ByteArray): ByteArray =
            MessageDigest.getInstance("SHA-256").run { digest(signedData) }

        @JvmStatic
        fun sha512Digest(signedData: ByteArray): ByteArray =
            MessageDigest.getInstance("SHA-512").run { digest(signedData) }

        /**
         * The JCA signer returns DER, which decodeSignature turns into raw r‖s; any failure,
         * including a key that does not fit the algorithm, becomes SIGNATURE_ERROR.
         */
        @JvmStatic
        fun sign(
            privateKey: PrivateKey,
            byteArray: ByteArray,
            algorithm: String
        ): ByteArray =
            try {
                Signature.getInstance(algorithm).run {
                    initSign(privateKey)
                    update(byteArray)
                    sign()
                }.let { decodeSignature(it) }
            } catch (e: Throwable) {
                throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.SIGNATURE_ERROR,
                    "Error signing message",
                    e
                )
            }

        /**
         * The bytes signed are the header followed by a digest of msg, and the chosen Signature
         * algorithm hashes that concatenation again. The hash depends on the curve: 192 or 224
         * uses SHA-224, 256 and 384 use SHA-256, and 521 uses SHA-512. An EC key that is not an
         * ECPrivateKey falls back to SHA-256.
         */
        @JvmStatic
        fun signMessageManual(
            header: ByteArray,
            msg: ByteArray,
            privateKey: PrivateKey
        ): ByteArray {
            return when (privateKey.algorithm) {
                "EC", "ECDSA" -> {
                    if (privateKey is ECPrivateKey) {
                        val signSize = privateKey.params.curve.field.fieldSize
                        when (signSize) {
                            192, 224 -> sign(
                                privateKey,
                                header + sha224Digest(msg),
                                "SHA224withECDSA"
                            )

                            256 -> sign(privateKey, header + sha256Digest(msg), "SHA256withECDSA")
                            384 -> sign(privateKey, header + sha256Digest(msg), "SHA256withECDSA")
                            521 -> sign(privateKey, header + sha512Digest(msg), "SHA512withECDSA")
                            else -> throw Cev.Exception(
                                Cev.Exception.SdkErrorCode.SIGNATURE_ERROR,
                                "Unsupported key size $signSize for ECDSA",
                                null
                            )
                        }
                    } else {
                        sign(privateKey, header + sha256Digest(msg), "SHA256withECDSA")
                    }
                }

                "DSA" -> {
                    // DSA keys are sized by the bit length of p: 1024 or 2048 uses SHA-256, 3072
                    // or 4096 uses SHA-512, and any other length throws.
                    val pkeyDsa = privateKey as? DSAPrivateKey ?: throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.SIGNATURE_ERROR,
                        "Unsupported key type, not DSA Private Key",
                        null
                    )
                    val keySize = pkeyDsa.params.p.bitLength()
                    when (keySize) {
                        2048, 1024 -> sign(
                            pkeyDsa,
                            header + sha256Digest(msg),
                            "SHA256withDSA"
                        )

                        3072, 4096 -> sign(
                            pkeyDsa,
                            header + sha512Digest(msg),
                            "SHA512withDSA"
                        )

                        else -> throw Cev.Exception(
                            Cev.Exception.SdkErrorCode.SIGNATURE_ERROR,
                            "Unsupported key length $keySize for DSA",
                            null
                        )
                    }
                }

                else -> throw Cev.Exception(
                    Cev.Exception.SdkErrorCode.SIGNATURE_ERROR,
                    "Unsupported key type ${privateKey.algorithm} expected EC or DSA",
                    null
                )
            }
        }

        /**
         * Builds the message exactly as signMessageManual does, header followed by digest, with
         * the same hash table, so a raw signature it produced verifies here with the matching
         * public key.
         */
        @JvmStatic
        fun verifyManual(
            publicKey: PublicKey,
            message: ByteArray,
            header: ByteArray,
            signature: ByteArray
        ) {
            val sslSignature = encodeSignature(signature)

            val theImportedData = when (publicKey.algorithm) {
                "EC", "ECDSA" -> {
                    val ecKey = publicKey as? ECPublicKey ?: throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                        "Unsupported key type, not EC Public Key",
                        null
                    )
                    val signSize = ecKey.params.curve.field.fieldSize
                    when (signSize) {
                        192, 224 -> Pair(
                            header + sha224Digest(message),
                            "SHA224withECDSA"
                        )

                        256 -> Pair(header + sha256Digest(message), "SHA256withECDSA")
                        384 -> Pair(header + sha256Digest(message), "SHA256withECDSA")
                        521 -> Pair(header + sha512Digest(message), "SHA512withECDSA")
                        else -> throw Cev.Exception(
                            Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                            "Unsupported key size $signSize for ECDSA",
                            null
                        )
                    }
                }

                "DSA" -> {
                    val dsaKey = publicKey as? DSAPublicKey ?: throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                        "Unsupported key type, not DSA Public Key",
                        null
                    )
                    val keySize = dsaKey.params.p.bitLength()

                    when (keySize) {
                        1024 -> Pair(header + sha256Digest(message), "SHA256withDSA")
                        2048 -> Pair(header + sha256Digest(message), "SHA256withDSA")
                        3072 -> Pair(header + sha512Digest(message), "SHA512withDSA")
                        4096 -> Pair(header + sha512Digest(message), "SHA512withDSA")
                        else -> throw Cev.Exception(
                            Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                            "Unsupported key length $keySize for DSA",
                            null
                        )
                    }
                }

                else -> {
                    throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                        "Unsupported key type: ${publicKey.algorithm}",
                        null
                    )
                }
            }

            // A mismatch makes verify return false and is reported as INVALID_SIGNATURE, but badly
            // encoded DER makes verify throw a SignatureException that passes through unwrapped.
            Signature.getInstance(theImportedData.second).run {
                initVerify(publicKey)
                update(theImportedData.first)
                val isVerified = verify(sslSignature)
                if (!isVerified) {
                    throw Cev.Exception(
                        Cev.Exception.SdkErrorCode.INVALID_SIGNATURE,
                        "Signature verification failed",
                        null
                    )
                }
            }
        }
    }
}
