/*
 * Sends the JSON requests of a card-reading session to a remote controller and converts network
 * failures into NetworkManagerException. Each request method builds a path from baseurl,
 * "/api/cards/controller/v2/internal/", a session id and an action segment ("init", "process" or
 * "data"). The body goes through transformParameter and then to
 * networkManager.fireRequestForResponse. initScenario and processScenario hand replies to their
 * callback classes, which get this instance. sendData handles its own reply and passes any error
 * through manageException.
 */
package com.mivero.idcardreader

import com.google.zxing.BinaryBitmap
import com.mivero.idcardreader.models.AccessCodeDataModel
import com.mivero.idcardreader.models.CommandResponseModel
import com.mivero.idnetwork.api.IDNetworkOptions
import com.mivero.idnetwork.api.NetworkException
import com.mivero.idnetwork.exceptions.NetworkManagerException
import com.mivero.idsec.network.ASCOkHttpManager
import com.mivero.idutils.api.IDOptions
import com.mivero.idutils.api.SDKErrorCode
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date

internal class NetCardReaderRequester(private val networkManager: ASCOkHttpManager, IDOptions: IDOptions, urlSuffix: String?) {
    /**
     * The suffix is appended only when it is non-empty, so a null or "" urlSuffix leaves the base
     * URL unchanged; the cast requires the options to be an IDNetworkOptions or construction
     * fails.
     */
    private val baseurl: String = (IDOptions as IDNetworkOptions).baseUrl + if (!urlSuffix.isNullOrEmpty()) urlSuffix else ""
    val statusSecureChannel : IntRange = IntRange(start = 7340032, endInclusive = 8388607)

    companion object {

        // Pairs the serialized body with an empty parameter array, the shape
        // fireRequestForResponse takes in all three requests.
        fun transformParameter(data: String): Pair<String, Array<Pair<String, Any>>> {
            return Pair(data, ArrayList<Pair<String, Any>>().toTypedArray())
        }

        // Maps NetworkException and NetworkManagerException through their numeric code, and
        // anything else to NETWORK_ERROR; only the error code is returned.
        fun getErrorCode(error: Throwable): SDKErrorCode {
            val parameterError : Pair<SDKErrorCode, Pair<String, Int?>?> = when (error) {
                is NetworkException -> Pair(SDKErrorCode.fromLong(error.code.toLong()), null)
                is NetworkManagerException -> {
                    Pair(SDKErrorCode.fromLong(error.code.toLong()),Pair(error.credential, error.remainingTries))
                }
                else -> {
                    Pair(SDKErrorCode.NETWORK_ERROR,null)
                }
            }
            return parameterError.first
        }



        // Normalises any Throwable into a NetworkManagerException; one that is already of that
        // type is returned unchanged.
        fun manageException(error: Throwable): Throwable {
            when(error) {
                is NetworkException -> {
                    if (error.extraInfo != null) {
                        // Every key read below with getString or getInt must be present, or a
                        // JSONException sends control to the fallback in the catch.
                        try {
                            val exceptionJSONObject = JSONObject(error.extraInfo.toString())

                            return NetworkManagerException(
                                exceptionJSONObject.getString("idToken"),
                                exceptionJSONObject.getString("sdk") + " - " + exceptionJSONObject.getString("version") + " - " + exceptionJSONObject.getString("env"),
                                exceptionJSONObject.getInt("serverNonce")
                            ).apply {
                                // When these helpers yield a non-null value, it overrides the
                                // credential and remaining-tries fields.
                                exceptionJSONObject.getStringOrNull("server")?.let { this.credential = it }
                                exceptionJSONObject.getIntOrNull("status")?.let { this.remainingTries = it }
                                this.cause = error
                                // The trace parent is carried over so the wrapped error keeps its
                                // tracing context; the same is done in the other NetworkException
                                // branches.
                                this.traceparent = error.traceparent
                            }
                        } catch (exc: JSONException) {
                            return NetworkManagerException(
                                "Exception parsing card error",
                                exc.message,
                                9445379
                            ).apply {
                                this.cause = error
                                this.traceparent = error.traceparent
                            }
                        }
                    } else {
                        return NetworkManagerException(
                            "Network Exception",
                            "Network Exception Occurred",
                            error.code
                        ).apply {
                            this.cause = error
                            this.traceparent = error.traceparent
                        }
                    }

                }
                is NetworkManagerException -> return  error
                else -> return NetworkManagerException(
                    "Exception",
                    "Exception Occurred",
                    -1
                ).apply {
                    this.cause = error
                }
            }

        }
    }

    //region init senario
    fun initScenario(sessionId:String, callback: (Result<Any?>) -> Unit) {
        // The init call sends an empty JSON object as its body.
        val process = transformParameter("{}")
        val path = StringBuilder()
            .append(this.baseurl)
            .append("/api/cards/controller/v2/internal/")
            .append(sessionId)
            .append("/init")
            .toString()
        // InitScenarioCallback receives this requester and the session id along with the caller's
        // callback.
        this.networkManager.fireRequestForResponse(
            path,
            process.first,
            process.second,
            InitScenarioCallback(callback,this,sessionId)
        )
    }

    //endregion

    //region process senario
    fun processScenario(ID: BinaryBitmap, callback: (Result<Any?>) -> Unit) {
        val cardCommandStart = Date().time
        val cardCommandTime = (Date().time - cardCommandStart)
        // The network timing starts here and is passed to ProcessScenarioCallback together with
        // cardCommandTime.
        val networkReqStart = Date().time
        val bodyRequest = JSONObject().apply {
            // The bitmap's binarizer is cast to String and used as the session id, both here and
            // in the path below.
            put("SessionID", ID.binarizer as String)
            val cardResponse = JSONObject()
            (ID.matrix as List<CommandResponseModel>).forEach { cmd: CommandResponseModel ->
                cardResponse.put(cmd.id, JSONObject().apply {
                    put("SW", cmd.sw)
                    put("Data", cmd.data.trim())
                    put("SSC", cmd.ssc)
                })
            }
            put("Responses", cardResponse)
        }.let {
            // Every backslash is removed from the serialized body; for example org.json writes "/"
            // as "\/", which becomes "/".
            transformParameter(it.toString().replace("\\",""))
        }

        val path = StringBuilder()
            .append(this.baseurl)
            .append("/api/cards/controller/v2/internal/")
            .append(ID.binarizer as String)
            .append("/process")
            .toString()
        this.networkManager.fireRequestForResponse(path, bodyRequest.first, bodyRequest.second,ProcessScenarioCallback(networkReqStart,cardCommandTime,callback,this))
    }
    //endregion


    //region send Data
    fun sendData(sessionId: String, data: AccessCodeDataModel, scenarioError: (Result<Any?>) -> Unit){
        var bodyRequest : JSONObject=JSONObject()
        data.CAN?.let { bodyRequest.put("can",it) }
        data.MRZ?.let { bodyRequest.put("mrz",it) }
        // A "pin" object is always added when PIN is set, but it holds pinType and pinValue only
        // if pintype is also non-null; otherwise it is empty.
        data.PIN?.let {
            var pin = JSONObject()
            data.pintype?.let{
                pin.put("pinType",it)
                pin.put("pinValue",data.PIN)
            }
            bodyRequest.put("pin", pin)
        }
        // A document number produces both a top-level "docnumber" and a "partialMrz" object;
        // titleType is sent by its enum name.
        data.docNumber?.let {
            bodyRequest.put("docnumber",it)
            var pmrz=JSONObject()
            data.titleType?.let {
                pmrz.put("titleType",it.name)
            }
            pmrz.put("docnumber",data.docNumber)
            data.birthDate?.let {
                pmrz.put("birthDate",it)
            }
            data.expirationDate?.let {
                pmrz.put("expirationDate",it)
            }

            bodyRequest.put("partialMrz", pmrz)
        }
        val path = StringBuilder()
            .append(this.baseurl)
            .append("/api/cards/controller/v2/internal/")
            .append(sessionId)
            .append("/data")
            .toString()

        val bodyRequestPair = transformParameter(bodyRequest.toString())
        networkManager.fireRequestForResponse(
            path,
            bodyRequestPair.first,
            bodyRequestPair.second
        ) { result ->

            if(result.isSuccess){
                // A successful reply reports Result.success(0) to the callback rather than the
                // response itself.
                scenarioError(Result.success(0))
            }
            result.exceptionOrNull()?.let {
                // Failures reach the callback as the NetworkManagerException built by
                // manageException.
                scenarioError(Result.failure(manageException(it)))
            }
        }

    }
    //endregion






}
