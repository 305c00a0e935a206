package com.mivero.idwallet.network

import android.net.Uri
import com.mivero.idnetwork.NetworkManager
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.exceptions.NetworkException
import com.mivero.idnetwork.model.IDEndpoint
import com.mivero.idwallet.manager.SerializationManager
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.idwallet.network.generated.models.instantissuing.MSResponse

/**
 * IDWalletRequester class
 *
 * SDK class.
 * Abstract class that is used to manage the network connections
 */
abstract class IDWalletRequester(
    protected val networkManger: NetworkManager, val baseUrl: String,
    val idcPath: String?,
) {

    val serializationManager: SerializationManager = SerializationManager()

    /**
     * Builds the URI from baseUrl, then idcPath with one leading and one trailing slash removed,
     * then path. For example, idcPath "/idc/" and path "v1/keys" give base plus "/idc/v1/keys".
     * Both segments are appended already encoded, so callers must pass percent-encoded text.
     */
    internal fun buildStringUrl(path: String) : Uri {
        val builder = if (this.idcPath == null || this.idcPath.isEmpty()) {
            Uri.parse(this.baseUrl).buildUpon()
        } else {
            Uri.parse(this.baseUrl)
                .buildUpon()
                .appendEncodedPath(this.idcPath.removePrefix("/").removeSuffix("/"))
        }
        return builder.appendEncodedPath(path).build()
    }

    companion object {
        /**
         * Joins the path the same way as buildStringUrl but as a plain string for IDEndpoint:
         * idcPath "/idc" and path "v1" give "idc/v1". The query items are always empty.
         */
        internal fun createEnpoint(requester: IDDocIssuanceRequester, path: String, requestType: RequestType) : IDEndpoint {
            val params = mapOf<String, String>()
            var fullPath = path
            if (requester.idcPath != null && requester.idcPath.isNotEmpty()) {
                fullPath = requester.idcPath.removePrefix("/").removeSuffix("/") + "/" + path
            }

            return IDEndpoint(baseUrl = requester.baseUrl, path = fullPath, requestType = requestType, queryItems = params)
        }
        /**
         * Only NetworkException gets the detailed mapping; any other exception becomes
         * DEFAULT_ERROR carrying its localized message.
         */
        fun manageException(e: Exception) : IDWalletException {
            return if (e is NetworkException) {
                manageNetworkException(e)
            } else {
                IDWalletException(IDWalletError.DEFAULT_ERROR, e.localizedMessage)
            }
        }
        fun manageNetworkException(e: NetworkException) : IDWalletException {
            // With only an else branch, every message takes the same mapping.
            return when(e.message) {
                else -> {
                    val code = e.code;
                    // The default message joins the text and the status, such as "Timeout : 500".
                    var returnedException = IDWalletException(
                        IDWalletError.NETWORK_ERROR,
                        e.message + " : " + e.code
                    )
                    returnedException.code = code

                    // A 442 response carries an MSResponse body in extraInfo
                    if (code == 442) {
                        // If extraInfo cannot be parsed as MSResponse, the generic exception is
                        // kept and a note is appended to its additionalInfo.
                        try {
                            val body = SerializationManager.parseResponseBody<MSResponse>(e.extraInfo.toString())

                            // On success the exception is rebuilt with the message "442 -
                            // <result>", and the response's data is attached for the caller.
                            returnedException = IDWalletException(
                                IDWalletError.NETWORK_ERROR,
                                "$code - ${body.result}"
                            )
                            returnedException.code = code
                            returnedException.walletVPAuthRespRequest = body.data
                        } catch (error: Exception) {
                            returnedException.additionalInfo += " - Unknown MSResponse - ${e.localizedMessage}"
                        }

                    }
                    // Takes the first traceparent header value, or null when there are no headers
                    // or no such header.
                    returnedException.traceparent = (e.headers?.get("traceparent") as List<String>?)?.get(0)
                    return returnedException
                }
            }
        }
    }
}
