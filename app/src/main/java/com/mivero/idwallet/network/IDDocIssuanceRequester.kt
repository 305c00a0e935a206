/*
 * Wraps the wallet backend's doc issuance and instant-issuing VP auth endpoints as suspend calls.
 * Each call builds a URL from the inherited base URL, optionally encodes a request body with
 * serializationManager, sends it through networkManger and decodes the response body into a
 * generated model. The v1 and VP auth methods build URLs with buildStringUrl and a Uri builder,
 * and they route every exception through manageException. The v2 and v3 methods get an endpoint
 * from createEnpoint and map only NetworkException and IllegalArgumentException. The class keeps
 * no state of its own: the doc issuance id returned by a create is the key for the later get,
 * update, delete and documents calls.
 */
package com.mivero.idwallet.network

import com.mivero.idnetwork.NetworkManager
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.exceptions.NetworkException
import com.mivero.idnetwork.model.NetworkRequesterModel
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.idwallet.network.generated.models.docissuance.AcknowledgeListDocIssuanceRequest
import com.mivero.idwallet.network.generated.models.docissuance.CollectAllDocIssuanceResponseV3
import com.mivero.idwallet.network.generated.models.docissuance.CreateDocIssuanceRequest
import com.mivero.idwallet.network.generated.models.docissuance.CreateDocIssuanceResponse
import com.mivero.idwallet.network.generated.models.docissuance.CreateDocIssuanceV2Request
import com.mivero.idwallet.network.generated.models.docissuance.DeleteRequest
import com.mivero.idwallet.network.generated.models.docissuance.GetDocIssuanceResponse
import com.mivero.idwallet.network.generated.models.docissuance.GetDocIssuanceV2Response
import com.mivero.idwallet.network.generated.models.docissuance.GetDocIssuanceV3Response
import com.mivero.idwallet.network.generated.models.docissuance.UpdateDocIssuanceRequest
import com.mivero.idwallet.network.generated.models.instantissuing.AbortError
import com.mivero.idwallet.network.generated.models.instantissuing.InitWalletVPAuthResponse
import com.mivero.idwallet.network.generated.models.instantissuing.StartWalletVPAuthResponse
import com.mivero.idwallet.network.generated.models.instantissuing.WalletVPAuthRespRequest
import kotlinx.serialization.builtins.serializer

/**
 * Doc issuance related network requests
 */
class IDDocIssuanceRequester(
    networkManager: NetworkManager, baseURL: String, apiKey: String
) : IDWalletRequester(networkManager, baseURL, apiKey) {

    /**
     * Private overload that passes this requester to the inherited three-argument createEnpoint,
     * so the v2 and v3 methods only supply a path and a RequestType.
     */
    private fun createEnpoint(path: String, requestType: RequestType) = createEnpoint(this, path, requestType)

    // region Doc Issuance v1

    /**
     * Create a Doc Issuance
     * @param docIssuanceRequest  The Doc Issuance stub
     * @return CreateDocIssuanceResponse The doc issuance response
     */
    suspend fun createDocIssuance(docIssuanceRequest: CreateDocIssuanceRequest?):
            CreateDocIssuanceResponse {
        return try {
            val url = buildStringUrl("api/v1/docissuances")
            // A null request sends no body instead of failing. An encoding failure becomes a
            // WRONG_FORMAT IDWalletException, but because it is thrown inside the outer try it is
            // caught again and passed through manageException like any other error.
            val body = if (docIssuanceRequest != null) try {
                serializationManager.encodeToString(
                    CreateDocIssuanceRequest.serializer(), docIssuanceRequest
                )
            } catch (ex: IllegalArgumentException) {
                throw IDWalletException(IDWalletError.WRONG_FORMAT,
                    "Cannot encode create doc issuance request")
            } else null

            // The third constructor argument is left null. The URL string, the optional body and
            // POST are the only inputs to the request.
            val response = networkManger.fireRequest(
                NetworkRequesterModel(url.toString(), body, null, RequestType.POST)
            )

            // A decode failure of the response body is not caught separately here; it reaches the
            // catch-all below and goes through manageException.
            serializationManager.decodeFromString(
                CreateDocIssuanceResponse.serializer(), response.body
            )
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    /**
     * Get the document issuance status
     *@param docId document id received after create of document issuance
     *@return GetDocIssuanceResponse the document issuance status response
     */
    suspend fun getDocIssuance(docId: String): GetDocIssuanceResponse {
        return try {
            // Uri.Builder.appendPath percent-encodes the id as one path segment, so an id of a/b
            // becomes docissuances/a%2Fb. The v2 and v3 methods instead interpolate the id into
            // the path string as is.
            val url = buildStringUrl("api/v1/docissuances").buildUpon().appendPath(docId).build()

            val response = networkManger.fireRequest(
                NetworkRequesterModel(url.toString(), null, null, RequestType.GET)
            )

            serializationManager.decodeFromString(
                GetDocIssuanceResponse.serializer(), response.body
            )
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    /**
     * Update a Doc Issuance
     * @param docId document id received after create doc issuance
     * @param docIssuanceRequest  The doc issuance update stub
     * @return GetDocIssuanceResponse The doc issuance response
     */
    suspend fun updateDocIssuance(
        docId: String, docIssuanceRequest: UpdateDocIssuanceRequest?
    ): GetDocIssuanceResponse {
        return try {
            val url = buildStringUrl("api/v1/docissuances").buildUpon().appendPath(docId).build()
            // Same null-means-no-body and WRONG_FORMAT handling as createDocIssuance, for the PUT
            // body.
            val body = if (docIssuanceRequest != null) try {
                serializationManager.encodeToString(
                    UpdateDocIssuanceRequest.serializer(), docIssuanceRequest
                )
            } catch (ex: IllegalArgumentException) {
                throw IDWalletException(IDWalletError.WRONG_FORMAT,
                    "Cannot encode update doc issuance request")
            } else null

            val response = networkManger.fireRequest(
                NetworkRequesterModel(url.toString(), body, null, RequestType.PUT)
            )

            // The update answers with the same model as getDocIssuance, so callers get the updated
            // status directly.
            serializationManager.decodeFromString(
                GetDocIssuanceResponse.serializer(), response.body)
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    /**
     * delete the existing document issuance from server
     * @param docId document id received after create of document issuance
     * @param docIssuanceRequest the delete request body
     */
    suspend fun deleteDocs(docId: String, docIssuanceRequest: DeleteRequest?) {
        try {
            // The delete targets the same per-id URL as get and update, with the id encoded as one
            // path segment.
            val uri = buildStringUrl("api/v1/docissuances").buildUpon()
                .appendPath(docId).build().toString()

            val body = if (docIssuanceRequest != null) try {
                serializationManager.encodeToString(
                    DeleteRequest.serializer(), docIssuanceRequest
                )
            } catch (ex: IllegalArgumentException) {
                throw IDWalletException(IDWalletError.WRONG_FORMAT,
                    "Cannot encode delete doc issuance request")
            } else null

            // The response body is ignored. Returning normally means only that fireRequest did not
            // throw.
            networkManger.fireRequest(NetworkRequesterModel(
                uri, body, null, RequestType.DELETE
            )
            )
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    // endregion

    // region Doc Issuance v2

    /**
     * Create a Doc Issuance (v2 endpoint).
     * @param docIssuanceRequest  The Doc Issuance stub
     * @return CreateDocIssuanceResponse The doc issuance response
     */
    suspend fun createDocIssuanceV2(docIssuanceRequest: CreateDocIssuanceV2Request?):
            CreateDocIssuanceResponse {
        // The endpoint is built before any try block, so whatever createEnpoint throws reaches the
        // caller without being mapped.
        val endpoint = createEnpoint("api/v2/docissuances", RequestType.POST)

        // Encoding also runs outside the try below. The NetworkException thrown on failure
        // therefore reaches the caller directly instead of passing through manageNetworkException.
        // The message holds the exception class name and the name of the method enclosing the
        // anonymous object, which may be null.
        val body = if (docIssuanceRequest != null) try {
            serializationManager.encodeToString(
                CreateDocIssuanceV2Request.serializer(), docIssuanceRequest)
        } catch (ex: IllegalArgumentException) {
            throw NetworkException("${ex.javaClass.name} in encoding StartTransactionRequest " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        } else null

        return try {
            // NetworkRequesterModel.create takes the URL and request type from the endpoint, so
            // only the body is passed here.
            val response = networkManger.fireRequest(NetworkRequesterModel.create(endpoint, body))

            serializationManager.decodeFromString(
                CreateDocIssuanceResponse.serializer(), response.body)
        } catch (ex: NetworkException) {
            throw manageNetworkException(ex)
        } catch (ex: IllegalArgumentException) {
            // kotlinx SerializationException extends IllegalArgumentException, so a malformed or
            // unexpected response body lands here as a NETWORK_ERROR IDWalletException.
            throw IDWalletException(IDWalletError.NETWORK_ERROR, "${ex.javaClass.name} in decoding " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        }
    }

    /**
     * Get a Doc Issuance (v2 endpoint).
     * @param docIssuance document issuance id received post creation of doc
     * @return GetDocIssuanceV2Response The doc issuance
     */
    suspend fun getDocIssuanceStatusV2(docIssuance: String): GetDocIssuanceV2Response {
        // The id is interpolated into the path unencoded, so any slash or reserved character in it
        // changes the path.
        val endpoint = createEnpoint("api/v2/docissuances/$docIssuance", RequestType.GET)

        try {
            val response = networkManger.fireRequest(NetworkRequesterModel.create(endpoint, null))

            // This is a GET with no body. Decoding failures become NETWORK_ERROR through the
            // second catch.
            return serializationManager.decodeFromString(
                GetDocIssuanceV2Response.serializer(), response.body)
        } catch (ex: NetworkException) {
            throw manageNetworkException(ex)
        } catch (ex: IllegalArgumentException) {
            throw IDWalletException(IDWalletError.NETWORK_ERROR, "${ex.javaClass.name} in decoding " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        }
    }

    /**
     * Update a Doc Issuance (v2 endpoint).
     * @param docIssuance document issuance id received post creation of doc
     * @param docIssuanceRequest The Doc Issuance stub
     * @return GetDocIssuanceV2Response The updated doc issuance
     */
    suspend fun updateDocIssuanceV2(
        docIssuance: String, docIssuanceRequest: UpdateDocIssuanceRequest?
    ): GetDocIssuanceV2Response {
        // Same PUT target as getDocIssuanceStatusV2's GET path. Null request means no body.
        val endpoint = createEnpoint("api/v2/docissuances/$docIssuance", RequestType.PUT)
        val body = if (docIssuanceRequest != null) try {
            serializationManager.encodeToString(
                UpdateDocIssuanceRequest.serializer(), docIssuanceRequest)
        } catch (ex: IllegalArgumentException) {
            throw NetworkException("${ex.javaClass.name} in encoding StartTransactionRequest " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        } else null

        try {
            val response = networkManger.fireRequest(NetworkRequesterModel.create(endpoint, body))

            // As in v1, the update returns the issuance model itself rather than a separate update
            // result.
            return serializationManager.decodeFromString(GetDocIssuanceV2Response.serializer(),
                response.body)
        } catch (ex: NetworkException) {
            throw manageNetworkException(ex)
        } catch (ex: IllegalArgumentException) {
            throw IDWalletException(IDWalletError.NETWORK_ERROR, "${ex.javaClass.name} in decoding " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        }
    }

    /**
     * Acknowledges the documents of a doc issuance.
     *
     * @param docIssuance document issuance id received post creation of doc
     * @param ackRequest message request for acknowledgement of details
     */
    suspend fun acknowledgeListDocsV2(docIssuance: String, ackRequest: AcknowledgeListDocIssuanceRequest?) {
        // Posts to the documents sub-resource of the issuance; the v3 GET on the same sub-path
        // lists them.
        val endpoint = createEnpoint("api/v2/docissuances/$docIssuance/documents", RequestType.POST)
        val body = if (ackRequest != null) try {
            serializationManager.encodeToString(
                AcknowledgeListDocIssuanceRequest.serializer(), ackRequest)
        } catch (ex: IllegalArgumentException) {
            throw NetworkException("${ex.javaClass.name} in encoding StartTransactionRequest " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        } else null

        try {
            val response = networkManger.fireRequest(NetworkRequesterModel.create(endpoint, body))

            // The body is decoded with Unit's serializer, which expects an empty JSON object.
            // Nothing is returned, but any other body fails here and becomes NETWORK_ERROR.
            serializationManager.decodeFromString(Unit.serializer(), response.body)
        } catch (ex: NetworkException) {
            throw manageNetworkException(ex)
        } catch (ex: IllegalArgumentException) {
            throw IDWalletException(IDWalletError.NETWORK_ERROR, "${ex.javaClass.name} in decoding " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        }
    }

    // endregion

    // region Doc Issuance v3

    /**
     * Get all documents of a doc issuance.
     * @param docIssuance document issuance id received post creation of doc
     * @return CollectAllDocIssuanceResponseV3 the documents of the doc issuance
     */
    suspend fun getAllAvailableDocsV3(docIssuance: String): CollectAllDocIssuanceResponseV3 {
        // Same error mapping as the v2 methods; the id again goes into the path unencoded.
        val endpoint = createEnpoint("api/v3/docissuances/$docIssuance/documents", RequestType.GET)

        try {
            val response = networkManger.fireRequest(NetworkRequesterModel.create(endpoint, null))

            return serializationManager.decodeFromString(
                CollectAllDocIssuanceResponseV3.serializer(), response.body)
        } catch (ex: NetworkException) {
            throw manageNetworkException(ex)
        } catch (ex: IllegalArgumentException) {
            throw IDWalletException(IDWalletError.NETWORK_ERROR, "${ex.javaClass.name} in decoding " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        }
    }

    /**
     * Get a Doc Issuance (v3 endpoint).
     * @param docIssuance document issuance id received post creation of doc
     * @return GetDocIssuanceV3Response The doc issuance
     */
    suspend fun getDocIssuanceStatusV3(docIssuance: String):
            GetDocIssuanceV3Response {
        // The v3 status call differs from getDocIssuanceStatusV2 only in path version and response
        // model.
        val endpoint = createEnpoint("api/v3/docissuances/$docIssuance", RequestType.GET)

        try {
            val response = networkManger.fireRequest(NetworkRequesterModel.create(endpoint, null))

            return serializationManager.decodeFromString(
                GetDocIssuanceV3Response.serializer(), response.body)
        } catch (ex: NetworkException) {
            throw manageNetworkException(ex)
        } catch (ex: IllegalArgumentException) {
            throw IDWalletException(IDWalletError.NETWORK_ERROR, "${ex.javaClass.name} in decoding " +
                    "during ${object {}.javaClass.enclosingMethod?.name}")
        }
    }
    
    // endregion

    // region Wallet VP Auth (Instant Credential issuance)

    suspend fun abortVP(error: AbortError, vpAuthRef: String, vpAuthRequest: String):
            WalletVPAuthRespRequest {
        return try {
            // The VP auth calls are all GETs whose inputs travel as query parameters. initVP sends
            // only the ref, startVP adds the request, and abort and response each add one more
            // value.
            val url = buildStringUrl("api/wallet/instantissuing/v1/vp/auth/abort")
            // appendQueryParameter percent-encodes each value, so refs, requests and the
            // AbortError value may contain reserved characters. error.value supplies the
            // abort_error string.
            val updateUrl = url.buildUpon()
                .appendQueryParameter("abort_error", error.value)
                .appendQueryParameter("vp_auth_ref", vpAuthRef)
                .appendQueryParameter("vp_auth_request", vpAuthRequest)
                .build()

            // No body is sent. Any failure, including URL building and decoding, falls to the
            // catch-all and manageException.
            val response = networkManger.fireRequest(
                NetworkRequesterModel(updateUrl.toString(), null, null, RequestType.GET)
            )

            return serializationManager.decodeFromString(
                WalletVPAuthRespRequest.serializer(), response.body
            )
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    /**
     * Sends the authorization code together with the same ref and request pair used by startVP. It
     * decodes into the same WalletVPAuthRespRequest model that abortVP returns.
     */
    suspend fun getResponseVP(authorizationCode: String, vpAuthRef: String, vpAuthRequest: String):
            WalletVPAuthRespRequest {
        return try {
            val url = buildStringUrl("api/wallet/instantissuing/v1/vp/auth/response")
            val updateUrl = url.buildUpon()
                .appendQueryParameter("authorization_code", authorizationCode)
                .appendQueryParameter("vp_auth_ref", vpAuthRef)
                .appendQueryParameter("vp_auth_request", vpAuthRequest)
                .build()

            val response = networkManger.fireRequest(
                NetworkRequesterModel(updateUrl.toString(), null, null, RequestType.GET)
            )

            return serializationManager.decodeFromString(
                WalletVPAuthRespRequest.serializer(), response.body
            )
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    /**
     * Takes only vp_auth_ref, so it can be called before any vp_auth_request value is known to the
     * caller.
     */
    suspend fun initVP(vpAuthRef: String): InitWalletVPAuthResponse {
        return try {
            val url = buildStringUrl("api/wallet/instantissuing/v1/vp/auth/init")
            val updateUrl = url.buildUpon()
                .appendQueryParameter("vp_auth_ref", vpAuthRef)
                .build()

            val response = networkManger.fireRequest(
                NetworkRequesterModel(updateUrl.toString(), null, null, RequestType.GET)
            )

            return serializationManager.decodeFromString(
                InitWalletVPAuthResponse.serializer(), response.body
            )
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    /**
     * Sends the ref with the request value. The result is decoded into StartWalletVPAuthResponse,
     * and errors are mapped through manageException like the other VP calls.
     */
    suspend fun startVP(vpAuthRef: String, vpAuthRequest: String): StartWalletVPAuthResponse {
        return try {
            val url = buildStringUrl("api/wallet/instantissuing/v1/vp/auth/start")
            val updateUrl = url.buildUpon()
                .appendQueryParameter("vp_auth_ref", vpAuthRef)
                .appendQueryParameter("vp_auth_request", vpAuthRequest)
                .build()

            val response = networkManger.fireRequest(
                NetworkRequesterModel(updateUrl.toString(), null, null, RequestType.GET)
            )

            return serializationManager.decodeFromString(
                StartWalletVPAuthResponse.serializer(), response.body
            )
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    // endregion
}
