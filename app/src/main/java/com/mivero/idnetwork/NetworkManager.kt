/*
 * Declares a network client whose implementors supply the two request methods. fireRequest is
 * built on fireRequestWithoutCoroutine and turns that method's callback result into a
 * NetworkModel. addDefaultHeaders throws unless an implementor overrides it.
 */
package com.mivero.idnetwork

import com.mivero.idnetwork.exceptions.NetworkException
import com.mivero.idnetwork.model.NetworkModel
import com.mivero.idnetwork.model.NetworkRequesterModel
import com.mivero.secu.mobile.exception.AscpException
import java.io.IOException
import java.net.URISyntaxException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.TreeMap
import okhttp3.Response

interface NetworkManager  {

    /**
     * The default body always throws UnsupportedOperationException, so only implementors that
     * override it keep headers.
     */
    fun addDefaultHeaders(headers: Array<Pair<String, String?>>): Unit =
        throw UnsupportedOperationException("default headers are not kept by this network manager")

    @Throws(
        NetworkException::class,
        AscpException::class,
        IOException::class,
        URISyntaxException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    /**
     * The result is read straight after the call returns. This works only if the implementation
     * invokes the handler before returning, because otherwise result stays null and the !! throws
     * NullPointerException. A null model also throws, at model!!.
     */
    suspend fun fireRequest(model: NetworkRequesterModel?): NetworkModel {
        var result: Result<Response>? = null
        fireRequestWithoutCoroutine(model!!.url, model.parameter, model.additionalHeaders, model.requestType) { result = it }
        // A failed Result rethrows its exception here, and use closes the response once the body
        // is read. An absent or empty body becomes "{}", so a 204 reply yields body "{}" with code
        // 204. Headers are copied into a TreeMap, which sorts them by name.
        return result!!.getOrThrow().use { response ->
            NetworkModel(response.body?.string().orEmpty().ifEmpty { "{}" }, response.code, TreeMap(response.headers.toMultimap()))
        }
    }

    /** Sends a POST on an IO coroutine; the handler gets the response or the failure. */
    fun fireRequestForResponse(
        url: String,
        parameter: String?,
        additionalHeaders: Array<Pair<String, String>>?,
        completionHandler: (Result<Response>) -> Unit,
    )

    /** Sends a request of the given type in the caller's coroutine. */
    suspend fun fireRequestWithoutCoroutine(
        url: String,
        parameter: String?,
        additionalHeaders: Array<Pair<String, String>>?,
        type: RequestType,
        completionHandler: (Result<Response>) -> Unit,
    )
}
