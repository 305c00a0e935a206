/*
 * Runs a card-reading scenario driven by a server. When an NFC tag appears, it connects an
 * IDCardService, runs a batch of CommandModel entries against the card, sends the Base64 responses
 * to the server through CardControllerRequester, and then runs whatever commands come back.
 * process and pushResponsesToServer call each other, one server round trip per call, until the
 * server's first command has the id DONE or an error ends the loop. Progress goes to the first
 * callback and the final outcome to the second, where null means success. Local commands use
 * access codes held in memory instead of APDUs from the server.
 */
package com.mivero.idcardreader.managers

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.util.Base64


import com.mivero.idcardreader.exceptions.CardReaderException
import com.mivero.idcardreader.jmrtd.APDUServiceException
import com.mivero.idcardreader.CardControllerRequester
import com.mivero.idcardreader.api.AccessCodeDataType
import com.mivero.idcardreader.models.CommandModel
import com.mivero.idcardreader.models.CommandResponseModel
import com.mivero.idcardreader.models.IDCommandAPDU
import com.mivero.idcardreader.jmrtd.IDCardService
import com.mivero.idcardreader.api.IDKFlow
import com.mivero.idcardreader.models.IDResponseAPDU
import com.mivero.idcardreader.models.InternalCardProcessException
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idcardreader.models.ScenarioWrapper
import com.mivero.idutils.decodeHex
import com.mivero.idutils.api.SDKErrorCode

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch




/**
 * The code reads the byte keys of accessCodes as 1 for the CAN, 2 for the MRZ, 3 for the PIN and 4
 * for the new PIN used by LOCAL_SET_PIN. cmds is the first batch, run once the tag connects.
 */
class CardCommandManager(
    val sid: String,
    val accessCodes: LinkedHashMap<Byte, ByteArray>,
    val cmds: Array<CommandModel>,
    val callabacks: Pair<(Int) -> Unit, (error: CardReaderException?) -> Unit>,
    val interfaceNetwork: CardControllerRequester
) : NfcAdapter.ReaderCallback {
    /**
     * Millisecond timestamp set when the tag is discovered; on DONE, the time elapsed since then
     * goes to MesurementManager.
     */
    var timer: Long = 0
    /**
     * Makes sure the APDULENGTH entry is sent only once per manager instance, after the first
     * command that yields a response, even across later round trips.
     */
    var isFirstProcess = true
    /**
     * Shared by every round trip; it is connected in startReadCArd and closed on DONE or on any
     * reported error.
     */
    val apduService: IDCardService = IDCardService()
    /**
     * This runs on the NFC reader callback, so the work moves to an IO coroutine; progress 0 is
     * reported before connecting.
     */
    override fun onTagDiscovered(tag: Tag) {
        timer = Date().time
        CoroutineScope(Dispatchers.IO).launch {
            callabacks.first.invoke(0)
            startReadCArd(tag = tag)
        }
    }

    /**
     * One round trip. Only InternalCardProcessException is handled here; anything else propagates
     * to the caller, which is pushResponsesToServer for later rounds or startReadCArd for the
     * first.
     */
    suspend fun process(it: Array<CommandModel>) {
        try {
            val cmdsResponde = processCmds(it)
            pushResponsesToServer(cmdsResponde)
        } catch (exception: InternalCardProcessException) {
            when (exception.cardReaderCode) {
                // On a lost tag, the server is told with a single TAGLOST response that carries
                // the exception message; any failure of that report is swallowed so that the local
                // error callback still runs.
                SDKErrorCode.TAG_CONNECTION_LOST ->  {
                    try {
                        val errorMessage = exception.message.toString()
                        val cmdsReponse: Array<CommandResponseModel> = arrayOf(
                            CommandResponseModel(
                                payload = errorMessage,
                                sw = 0L,
                                id = "TAGLOST",
                                ssc = 0,
                            )
                        )
                        val requestPayload = Pair(sid, cmdsReponse.toMutableList())
                        val response = interfaceNetwork.processScenario(requestPayload)
                        val mySessionID = response.sessionID
                    }catch(e : Exception){

                    }
                }
                else -> {

                }
            }
            // The reported error keeps the card reader code of the internal exception, for example
            // TAG_CONNECTION_LOST, and its cause, but not the exception itself.
            val ex =
                CardReaderException("Exception Process Scenario", "Exception process scenario ; id : $sid",
                    null, exception.cardReaderCode
                )
            ex.cause = exception.cause
            apduService.closeConnection()
            callabacks.second.invoke(ex)
        }
    }

    /**
     * Runs the commands in order and collects one response for each command that produced one.
     * Commands that return null, such as a local PACE without its access code or FORGET_PACE_KEYS,
     * add nothing to the list.
     */
    fun processCmds(arrayCmd : Array<CommandModel>) : ArrayList<CommandResponseModel>{
        val cnieService = apduService
        val cmdsResponses : ArrayList<CommandResponseModel> = arrayListOf()
        arrayCmd.forEach {
            val type = it.type
            // A type of -1 means this command sends no progress update.
            if(type != -1){
                callabacks.first.invoke(type)
            }
            val resp = try {
                when (it.id) {
                    "LOCAL_PACE_CAN" -> {
                            val can = accessCodes[1.toByte()] as ByteArray?
                            if (can != null) {
                                cnieService.doPace(can, AccessCodeDataType.CAN)
                            } else {
                                null
                            }
                    }
                    "LOCAL_PACE_CAN_OR_MRZ" -> {
                        // The CAN takes precedence; the MRZ is used only when key 1 is absent, and
                        // with neither code the command yields no response.
                        if (accessCodes[1.toByte()] != null) {
                            val can = accessCodes[1.toByte()] as ByteArray
                            cnieService.doPace(
                                can, AccessCodeDataType.CAN
                            )
                        } else {
                            if (accessCodes[2.toByte()] != null) {
                                val mrz = accessCodes[2.toByte()] as ByteArray
                                cnieService.doPace(
                                    mrz, AccessCodeDataType.MRZ
                                )
                            } else {
                                null
                            }
                        }
                    }
                    "FORGET_PACE_KEYS" ->  {
                        // drop the cached PACE keys
                        cnieService.cardAccess = null
                        // If the service's inner cnieService is null, this throws an exception
                        // that none of the catches below handle. It escapes process and is
                        // reported as UNKNOWN_ERROR by the caller's general catch.
                        val latch = cnieService.cnieService
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property cnieService has not been initialized"
                            )
                        latch.wrapper = null
                        null
                    }
                    "LOCAL_PACE_PIN" ->  {
                        val pin = accessCodes[3.toByte()] as ByteArray?
                        if (pin != null) {
                            cnieService.doPace(
                                pin,
                                AccessCodeDataType.PIN
                            )
                        } else {
                            null
                        }
                    }
                    "LOCAL_SET_PIN" ->  {
                        // Without a wrapper, the set-PIN command is skipped and no response is
                        // sent for it.
                        val wrapper = it.wrapper as ScenarioWrapper?
                        if (wrapper != null) {
                            try {
                                val newPin = accessCodes[4.toByte()] as ByteArray?
                                    ?: throw InternalCardProcessException(
                                        "Error no Access Code",
                                        "No Access code found for Set PIN",
                                        SDKErrorCode.SET_PIN_ERROR
                                    )
                                cnieService.decodeSetPinResponse(
                                    cnieService.transmitAPDU(cnieService.setPin(newPin, wrapper), it.SSC),
                                    wrapper
                                )
                            } catch (e: Exception) {
                                // Internal exceptions, such as the missing new PIN above, pass
                                // through unchanged; any other failure becomes SET_PIN_ERROR with
                                // the original as its cause.
                                if (e is InternalCardProcessException) {
                                    throw e
                                }
                                val ex = InternalCardProcessException(e.localizedMessage, SDKErrorCode.SET_PIN_ERROR)
                                ex.cause = e
                                throw ex
                            }
                        } else {
                            null
                        }
                    }
                    "READ_EF_CARD_ACCESS" ->  {
                        // The server sends the APDU as Base64 without line wraps; readCardAccess
                        // gets the decoded command together with the command's SSC.
                        var decodedKyes = Base64.decode(it.APDU as String, Base64.NO_WRAP)
                        cnieService.readCardAccess(IDCommandAPDU(decodedKyes), it.SSC)
                    }
                    else ->  {
                        // Any other id is treated as a raw APDU from the server and sent with its
                        // SSC.
                        val decodedKyes = Base64.decode(it.APDU as String, Base64.NO_WRAP)
                        (cnieService.transmitAPDU(IDCommandAPDU(decodedKyes), it.SSC))
                    }
                }
            }catch(e : InternalCardProcessException) {
                // A card error that carries a status word becomes a response holding only that
                // word, with SSC -1, so the server sees it and the scenario does not stop. For
                // example, sw 0x6982 becomes the hex text 6982, which is passed to decodeHex.
                // Without a status word, the exception is rethrown to process.
                val sw = e.sw
                val tcn = if(sw != null){
                    val hex = sw.toString(16)
                    IDResponseAPDU(decodeHex(hex), -1)
                }else{
                    throw e
                }
                tcn
            }catch (e : APDUServiceException){
                // Here -1 means no status word was received, and that case is reported as
                // UNKNOWN_ERROR, or TAG_CONNECTION_LOST when the card has left the field.
                val tcn = if(e.sw != -1){
                    val hex = e.sw.toString(16)
                    IDResponseAPDU(decodeHex(hex), -1)
                }else {
                    throw InternalCardProcessException("Error Process Cmds", e.message,
                        if (e.cause is TagLostException) SDKErrorCode.TAG_CONNECTION_LOST else SDKErrorCode.UNKNOWN_ERROR
                    )
                }
                tcn
            }
            // The status word from getSW is widened to Long for the model, and the payload is the
            // full response bytes in Base64.
            if (resp != null) {
                val sw = resp.getSW().toLong()
                val encResp = Base64.encodeToString(resp.getBytes(), Base64.NO_WRAP)
                val payloadResp = Base64.encodeToString(resp.getBytes(), Base64.NO_WRAP)
                cmdsResponses.add(
                    CommandResponseModel(
                        sw = sw,
                        payload = payloadResp,
                        id = it.getId(),
                        ssc = resp.ssc
                    )
                )
                // The extra APDULENGTH entry reports the IsoDep maximum transceive length as text,
                // or 256 when there is no IsoDep.
                if(isFirstProcess){
                    cmdsResponses.add(CommandResponseModel(
                        sw = 0L,
                        payload = "${cnieService.isoDep?.maxTransceiveLength ?: 256}",
                        id = "APDULENGTH",
                        ssc = 0
                    ))
                    isFirstProcess = false
                    cnieService.isoDep?.maxTransceiveLength
                }
            }
        }
        return cmdsResponses
    }
    /**
     * Sends the collected responses under the session id. Any exception here, including failures
     * from deeper rounds started by process, ends in the catch below.
     */
    suspend fun pushResponsesToServer(cmdsResponses : ArrayList<CommandResponseModel>){
        try {
            val requestPayload = Pair(this.sid, cmdsResponses)
            val response = interfaceNetwork.processScenario(requestPayload)
            val serverCmds = response.commands

            // An empty command list is treated as an error, because the loop has nothing to run
            // next.
            if (serverCmds.isEmpty()) {
                val ex = CardReaderException(
                    "Exception APDU", "No APDU in commands", null, SDKErrorCode.GENERAL_SDK_ERROR)
                apduService.closeConnection()
                callabacks.second.invoke(ex)
            } else {
                // Only the first command's id is checked; on DONE, any other commands in the list
                // are ignored.
                if (serverCmds.get(0).id == "DONE") {
                    apduService.closeConnection()
                    // Elapsed milliseconds since tag discovery; for example, discovery at 1000 and
                    // DONE at 4500 gives 3500.
                    val mesurement = MesurementManager.MM.finishLog(Date().time - timer)
                    // move the flow tracking to the end of the flow
                    val flowManager = IDKFlowManager.getInstance()
                    // If history or selectedAF is not an ArrayList, the cast throws and the catch
                    // below reports UNKNOWN_ERROR. Otherwise, history ends up holding only
                    // BEFORE_INIT_SCENARIO.
                    val scopeRegistry = flowManager.history as ArrayList<Any?>
                    scopeRegistry.clear()
                    (flowManager.selectedAF as ArrayList<Any?>).clear()
                    scopeRegistry.add(IDKFlow.BEFORE_INIT_SCENARIO)
                    flowManager.currentFlow = IDKFlow.END_FLOW
                    // A failed measurement upload of this type does not stop the success callback.
                    try {
                        interfaceNetwork.sendMesurement(response.sessionID, mesurement)
                    } catch (e: InternalCardReaderException) {

                    }
                    callabacks.second(null)
                } else {
                    // Each server round adds a level to the call stack, until DONE or an error.
                    process(serverCmds)
                }
            }
        }
        catch (exception: java.lang.Exception) {
            // Only InternalCardReaderException brings its own code and remaining tries, and a null
            // error code maps through -1; every other exception is reported as UNKNOWN_ERROR.
            var errorWithCode = SDKErrorCode.UNKNOWN_ERROR
            var remainingTries : Int? = null
            if(exception is InternalCardReaderException){
                remainingTries = exception.remainingTries
                errorWithCode = SDKErrorCode.fromLong((exception.typeError.errorCode ?: -1).toLong())
            }
            val ex = CardReaderException(
                "Exception Process Scenario",
                "Exception process scenario ; id : ${this.sid}",
                null, errorWithCode
            )
            ex.remainingTries = remainingTries
            ex.cause = exception.cause
            apduService.closeConnection()
            callabacks.second.invoke(ex)
        }
    }
    suspend fun startReadCArd(tag: Tag) {
        try {
            // process handles its own InternalCardProcessException, so any exception of that type
            // that reaches the first catch below comes from connecting.
            apduService.connect(tag)
            process(cmds)
        } catch (exception: InternalCardProcessException) {
            // InternalCardProcessException keeps its own title, message and codes here.
            val ex = CardReaderException(exception.title, exception.message, exception.code, exception.cardReaderCode)
            callabacks.second.invoke(ex)
        } catch (exception: java.lang.Exception) {
            // Any other failure is reported as UNKNOWN_ERROR after closing the connection.
            val ex = CardReaderException(
                "Exception Process Scenario",
                "Exception process scenario ; id : ${this.sid}",
                null, SDKErrorCode.UNKNOWN_ERROR
            )
            ex.cause = exception
            apduService.closeConnection()
            callabacks.second.invoke(ex)
        }
    }

}
