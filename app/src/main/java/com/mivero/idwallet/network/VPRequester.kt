package com.mivero.idwallet.network

import com.mivero.idnetwork.NetworkManager
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.model.NetworkModel
import com.mivero.idnetwork.model.NetworkRequesterModel

/**
 * VPRequester class
 *
 * SDK class.
 * Class that is used to manage the network connections
 *
 * @param manager NetworkManager to do the requests (SDK)
 * @param baseUrl String representation of the base url path
 * @param idcPath Optional String representation of the path to add to baseUrl
 */
class VPRequester(manager: NetworkManager, baseUrl: String, idcPath: String?) : IDWalletRequester(manager, baseUrl, idcPath) {

    /**
     * This must be assigned before performRequest is called, or the call fails with an
     * uninitialized-property error, which is then rethrown as DEFAULT_ERROR.
     */
    lateinit var networkManager: NetworkManager

    suspend fun performRequest(path: String, body: String?, headers: Map<String, String>?, method: RequestType)  : String {
        return try {
            val requestBody = NetworkRequesterModel(
                    path,
                    body,
                    headers?.toList()?.toTypedArray(),
                    method
            )
            val requestAPIResult = this.networkManager.fireRequest(requestBody)

            // The result is assumed to be a NetworkModel; any other type fails the cast and is
            // reported as DEFAULT_ERROR.
            return (requestAPIResult as NetworkModel).body
        } catch (e: Exception) {
            // Every failure, including the cast above, reaches callers as an IDWalletException.
            throw IDWalletRequester.manageException(e)
        }
    }
}
