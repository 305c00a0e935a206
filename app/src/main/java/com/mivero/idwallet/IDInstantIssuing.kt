/*
 * IDInstantIssuing runs a verifiable-presentation exchange for instant issuing. issuingRequester
 * talks to the issuing backend under ccPath and instantPath, while vpRequester sends VP requests
 * through its own OkHttp client. executeVP must run first, because it stores the auth reference
 * and fetched auth request that getVPResponse and abortVP send back; empty strings are sent if
 * they are unset. Every step that yields a WalletVPAuthRespRequest passes it to redirectToVP,
 * which performs that request and returns the redirect URI from the JSON reply.
 */
package com.mivero.idwallet

import com.mivero.idnetwork.RequestType
import com.mivero.idwallet.model.IDAbortError
import com.mivero.idwallet.model.IDVPResponseURI
import com.mivero.idwallet.model.IDWalletException
import com.mivero.idwallet.network.IDDocIssuanceRequester
import com.mivero.idwallet.network.VPRequester
import com.mivero.idwallet.network.generated.models.instantissuing.AbortError
import com.mivero.idwallet.network.generated.models.instantissuing.WalletVPAuthRespRequest

import kotlinx.serialization.json.Json

import com.mivero.idnetwork.NetworkManager
import com.mivero.idnetwork.okhttp.OkHttpFireRequest
import okhttp3.OkHttpClient

class IDInstantIssuing(
    networkManager: NetworkManager,
    ccPath: String,
    instantPath: String
) {
    /**
     * removePrefix strips one leading slash, so "/instant" becomes "instant".
     */
    val issuingRequester: IDDocIssuanceRequester = IDDocIssuanceRequester(networkManager, ccPath, instantPath.removePrefix("/"))
    val vpRequester: VPRequester = run {
        // The VP requests go through their own HTTP client
        val client = OkHttpClient()
        val dvk = OkHttpFireRequest().apply { okHttpClient = client }
        val requester = VPRequester(dvk, "", "")
        requester.networkManager = dvk
        requester
    }
    var currentVPAuthRef: String? = null
    var currentVPAuthReq: String? = null

    suspend fun executeVP(vpAuthRef: String): String {
        currentVPAuthRef = vpAuthRef
        return try {
            val initVPResponse = issuingRequester.initVP(vpAuthRef)
            // The auth request is fetched by GET from the URI the init step returned, then stored
            // and handed to startVP.
            val vpAuthReq = vpRequester.performRequest(initVPResponse.vpAuthURI, null, null, method = RequestType.GET)
            currentVPAuthReq = vpAuthReq
            val startVPResponse = issuingRequester.startVP(vpAuthRef, vpAuthReq)
            startVPResponse.openIDURL
        } catch (e: IDWalletException) {
            // A failure may carry a response request; running it puts the redirect URI on the
            // exception before it is rethrown.
            e.walletVPAuthRespRequest?.let {
                e.redirectURi = redirectToVP(it)
            }
            throw e
        }
    }

    suspend fun getVPResponse(transaction: String): String {
        return try {
            val getVPResponse = issuingRequester.getResponseVP(transaction, currentVPAuthRef ?: "", currentVPAuthReq ?: "")
            redirectToVP(getVPResponse)
        } catch (e: IDWalletException) {
            e.walletVPAuthRespRequest?.let {
                e.redirectURi = redirectToVP(it)
            }
            throw e
        }
    }

    @Throws(IDWalletException::class)
    suspend fun abortVP(error: IDAbortError): String {
        val walletVPAuthRequest = issuingRequester.abortVP(
            error = AbortError.valueOf(error.name),
            vpAuthRef = currentVPAuthRef ?: "",
            vpAuthRequest = currentVPAuthReq ?: ""
        )
        return redirectToVP(walletVPAuthRequest)
    }

    suspend fun redirectToVP(walletVPAuthRespRequest: WalletVPAuthRespRequest): String {
        val data = vpRequester.performRequest(
            walletVPAuthRespRequest.url,
            walletVPAuthRespRequest.data,
            walletVPAuthRespRequest.headers.mapValues { it.value.joinToString(",") },
            method = RequestType.valueOf(walletVPAuthRespRequest.method.uppercase())
        )
        // Unknown keys in the reply are ignored, and only redirectURI is returned.
        return Json { ignoreUnknownKeys = true }
            .decodeFromString(IDVPResponseURI.serializer(), data).redirectURI
    }
}
