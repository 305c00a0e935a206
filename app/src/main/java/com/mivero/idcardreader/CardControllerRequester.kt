/*
 * Sends the card controller's scenario calls as POST requests. Each request method joins the base
 * URL held in dvkNetwork, the internal v2 cards-controller path, an id segment and an action
 * (init, start, process, data, measures or initDvk), then fires the request through dvkData cast
 * to NetworkManager. Both constructor values are typed Any? and are cast on every call, so a value
 * of the wrong type fails only when a request is made. Most bodies pass through
 * transformParameter, and most failures are mapped by manageException, which reads the server's
 * command-model error body when the network exception carries one.
 */
package com.mivero.idcardreader

import com.mivero.idcardreader.managers.MesurementManager
import com.mivero.idcardreader.models.CommandModel
import com.mivero.idcardreader.models.CommandResponseModel
import com.mivero.idcardreader.models.IDCardReaderError
import com.mivero.idcardreader.models.InitResponseModel
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idcardreader.models.ScenarioResponse
import com.mivero.iddvk.models.InitDVKResponse
import com.mivero.idnetwork.NetworkManager
import com.mivero.idnetwork.RequestType
import com.mivero.idnetwork.exceptions.NetworkException
import com.mivero.idnetwork.model.NetworkModel
import com.mivero.idnetwork.model.NetworkRequesterModel
import com.mivero.idutils.extractTraceparent
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * The card-controller role of iDDvk (its classId 5), moved here: the scenario calls of the card
 * controller (init, start, process, data, measures) on [dvkData], the network manager, under the
 * base URL [dvkNetwork].
 */
class CardControllerRequester(var dvkData: Any?, var dvkNetwork: Any?) {

    /**
     * Posts an empty JSON object to the init endpoint and builds InitResponseModel from the
     * response body; CardReader passes the scenario SID as apiURL.
     */
    suspend fun initScenario(apiURL: String): InitResponseModel {
        val (urlParam, requestParams) = transformParameter("{}")
        try {
            val result = (dvkNetwork as String) + "/api/cards/controller/v2/internal/$apiURL/init"
            val rm = NetworkRequesterModel(result, urlParam, requestParams, RequestType.POST)
            // The result is cast to NetworkModel, and a ClassCastException from this or from the
            // casts above matches neither catch below, so it reaches the caller unchanged.
            val response = (dvkData as NetworkManager).fireRequest(rm) as NetworkModel
            return InitResponseModel(response.body)
        } catch (ex: IllegalArgumentException) {
            ex.message
            throw InternalCardReaderException(
                IDCardReaderError.JSON_ERROR,
                "${ex.javaClass.name} in decoding InitResponseModel during ${object {}.javaClass.enclosingMethod?.name}"
            )
        } catch (ex: NetworkException) {
            throw manageException(ex)
        }
    }

    /**
     * Sends the card's answers for session responseBody.first to the process endpoint and returns
     * the next ScenarioResponse, recording timings in MesurementManager along the way.
     */
    suspend fun processScenario(responseBody: Pair<String, List<CommandResponseModel>>): ScenarioResponse {
        val TimeStamp01 = Date().time
        // This is the time elapsed between two consecutive clock reads, so it is normally 0 ms.
        val TimeStamp100 = Date().time - TimeStamp01
        val TimeStamp02 = Date().time
        val sessionId = responseBody.first
        // Shape for one response with id "c1":
        // {"SessionID":sid,"Responses":{"c1":{"SW":…,"Data":…,"SSC":…}}}. If two responses share
        // an id, only the last is kept, because JSONObject.put replaces an existing key.
        val requestParams = JSONObject().apply {
            put("SessionID", sessionId)
            put("Responses", JSONObject().apply {
                responseBody.second.forEach { commandResponse ->
                    put(commandResponse.id, JSONObject().apply {
                        put("SW", commandResponse.sw)
                        // The payload is trimmed of leading and trailing whitespace before it is
                        // stored as text.
                        put("Data", commandResponse.payload.trim().toString())
                        put("SSC", commandResponse.ssc)
                    })
                }
            })
        }
        // Backslashes are removed from the serialized JSON, for example the escaped slashes that
        // JSONObject writes.
        val rawBody = requestParams.toString().replace("\\", "")
        val (encodedUrl, encodedParams) = transformParameter(rawBody)
        try {
            val fullUrl = (dvkNetwork as String) + "/api/cards/controller/v2/internal/$sessionId/process"
            val rm = NetworkRequesterModel(fullUrl, encodedUrl, encodedParams, RequestType.POST)
            val response = (dvkData as NetworkManager).fireRequest(rm) as NetworkModel
            // The request duration covers everything from just before the body is built until the
            // response arrives.
            val requestDuration = Date().time - TimeStamp02
            val TimeStamp03 = Date().time
            try {
                // The third argument is the time since TimeStamp03, read just before this call,
                // and the request duration is passed last.
                MesurementManager.MM.addProcess("process " + Date().time, TimeStamp100, Date().time - TimeStamp03, requestDuration)
                return ScenarioResponse(response.body)
            } catch (e: UninitializedPropertyAccessException) {
                val error = InternalCardReaderException(
                    IDCardReaderError.NETWORK_ERROR,
                    "MeasurementManager not initialize"
                )
                error.message
                error.cause = e
                throw error
            }
        } catch (e: Exception) {
            throw manageException(e)
        }
    }

    /**
     * Returns nothing, and the response is discarded. For example, ("123456", null, null) gives
     * {"can":"123456"}, (null, "1234", "PIN") gives {"pin":{"pinType":"PIN","pinValue":"1234"}}, a
     * PIN with a null type gives {"pin":{}}, and all nulls give {}.
     */
    suspend fun sendData(apiURL: String, body: Triple<String?, String?, String?>) {
        val requestParams = JSONObject().apply {
            body.first?.let {
                put("can", it)
            }
            body.second?.let { pinValue ->
                put("pin", JSONObject().apply {
                    body.third?.let { pinType ->
                        put("pinType", pinType)
                        put("pinValue", pinValue)
                    }
                })
            }
        }
        val (encodedUrl, encodedParams) = transformParameter(requestParams.toString())
        try {
            val fullUrl = (dvkNetwork as String) + "/api/cards/controller/v2/internal/$apiURL/data"
            val rm = NetworkRequesterModel(fullUrl, encodedUrl, encodedParams, RequestType.POST)
            (dvkData as NetworkManager).fireRequest(rm)
        } catch (e: Exception) {
            throw manageException(e)
        }
    }

    /**
     * The body is sent exactly as given; nothing here parses or checks it.
     */
    suspend fun sendMesurement(apiURL: String, body: String) {
        val (encodedUrl, encodedParams) = transformParameter(body)
        try {
            val fullUrl = (dvkNetwork as String) + "/api/cards/controller/v2/internal/$apiURL/measures"
            val rm = NetworkRequesterModel(fullUrl, encodedUrl, encodedParams, RequestType.POST)
            (dvkData as NetworkManager).fireRequest(rm)
        } catch (e: Exception) {
            throw manageException(e)
        }
    }

    /**
     * Makes the same empty-body POST as initScenario, but to /start, and sends every failure
     * through manageException.
     */
    suspend fun startScenario(apiURL: String): ScenarioResponse
    {
        val (urlParam, requestParams) = transformParameter("{}")
        try {
            val result = (dvkNetwork as String) + "/api/cards/controller/v2/internal/$apiURL/start"
            val rm = NetworkRequesterModel(result, urlParam, requestParams, RequestType.POST)
            val response = (dvkData as NetworkManager).fireRequest(rm) as NetworkModel
            return ScenarioResponse(response.body)
        } catch (ex: Exception) {
            throw manageException(ex)
        }
    }

    /**
     * Passes its JSON directly with an empty parameter array instead of calling
     * transformParameter. For example, size 300 with needAccessible true sends
     * {"desiredWidth":300,"desiredHeight":300,"desiredVersion":1,"needAccessible":true}.
     */
    suspend fun initDVK(cardId: String?, size: Int, needAccessible: Boolean): InitDVKResponse {
        val paramMap = ArrayList<Pair<String, String>>()
        val path = "/api/cards/controller/v2/internal/$cardId/initDvk"
        try {
            val url = (dvkNetwork as String) + path

            val requestType = RequestType.POST
            val jsonInfos = JSONObject()
            jsonInfos.put("desiredWidth", size)
            jsonInfos.put("desiredHeight", size)
            jsonInfos.put("desiredVersion", 1)
            jsonInfos.put("needAccessible", needAccessible)
            val requestBody: String = jsonInfos.toString().replace("\\", "")

            val message = (dvkData as NetworkManager).fireRequest(
                NetworkRequesterModel(url, requestBody, paramMap.toTypedArray(), requestType)
            ) as NetworkModel
            return InitDVKResponse(message.body)
        } catch (e: IllegalArgumentException) {
            throw NetworkException(
                "${e.javaClass.name} in decoding InitDVKResponse during ${object {}.javaClass.enclosingMethod?.name}",
                9445379
            )
        }
    }

    companion object {
        @JvmStatic
        fun manageException(ex: Exception): InternalCardReaderException {
            if (ex is NetworkException) {
                ex.message

                if (ex.extraInfo != null) {
                    try {
                        val json = ex.extraInfo.toString()
                        val commandModel = CommandModel(json)
                        // For example, APDU "0020", type "PIN" and id "7" give the message "0020 -
                        // PIN - 7".
                        val idError = "${commandModel.APDU} - ${commandModel.type} - ${commandModel.id}"
                        val size = commandModel.SSC
                        // The SSC field of the server error body selects the reader error code. An
                        // unknown code falls back to NETWORK_ERROR.
                        val errorReader = IDCardReaderError.entries.find { it.errorCode == size }
                        val error = if (errorReader != null) {
                            InternalCardReaderException(errorReader, idError, commandModel.type)
                        } else {
                            InternalCardReaderException(
                                IDCardReaderError.NETWORK_ERROR,
                                idError,
                                commandModel.type
                            )
                        }
                        error.message

                        // A non-null wrapper value from the error body becomes remainingTries;
                        // when the value is null, remainingTries is left as the exception was
                        // created.
                        val wrapper = commandModel.wrapper as Int?
                        if (wrapper != null)
                            error.remainingTries = wrapper
                        error.cause = ex
                        error.traceparent = ex.headers.extractTraceparent()
                        return error
                    } catch (e: JSONException) {
                        val error = InternalCardReaderException(IDCardReaderError.JSON_ERROR)
                        error.cause = ex
                        error.traceparent = ex.headers.extractTraceparent()

                        // A body that is not a valid command model is thrown instead of returned,
                        // so callers using "throw manageException(e)" still end up throwing it.
                        throw error
                    }
                } else {
                    val error = InternalCardReaderException(IDCardReaderError.NETWORK_ERROR, ex.message, ex.code)
                    error.message
                    error.cause = ex
                    error.traceparent = ex.headers.extractTraceparent()
                    return error
                }
            }
            // Anything that is not a NetworkException, including an InternalCardReaderException,
            // is rewrapped as UNKNOWN_ERROR.
            val error = InternalCardReaderException(IDCardReaderError.UNKNOWN_ERROR, ex.message)
            error.message
            error.cause = ex
            return error
        }

        @JvmStatic
        fun transformParameter(requestJson: String): Pair<String, Array<Pair<String, String>>> {
            // The first element fills the same NetworkRequesterModel slot that initDVK fills with
            // its JSON body.
            val requestParams = ArrayList<Pair<String, String>>()
            // The JSON is returned unchanged with an empty parameter array. Every POST helper
            // sends its body through here.
            return Pair(requestJson, requestParams.toTypedArray())
        }
    }
}
