/*
 * Runs one NFC card-reading session: startReadCard clears the MesurementManager timings, asks
 * interfaceNetwork to start a scenario for the session id, and hands the returned commands to a
 * CardCommandManager registered as the NFC reader-mode callback. That command manager reports
 * progress through onStatusCallback and ends the session through onScanFinish, which turns reader
 * mode off. Depending on the error code, onScanFinish then wipes some or all stored access codes
 * and tells IDKFlowManager to restart, reset or skip. Fields such as activity, delegate and
 * typeCredPIN are set by startReadCard, so onScanFinish relies on it having run first.
 */
package com.mivero.idcardreader.managers

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.mivero.idcardreader.CardControllerRequester
import com.mivero.idcardreader.api.IDKCardStatus
import com.mivero.idcardreader.api.ReadCardCallback
import com.mivero.idcardreader.exceptions.CardReaderException
import com.mivero.idcardreader.jmrtd.Util
import com.mivero.idcardreader.models.IDCardReaderError
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idcardreader.models.ScenarioResponse
import com.mivero.idutils.api.SDKErrorCode

class CardReaderManager {
    lateinit var interfaceNetwork: CardControllerRequester
    var delegate: ReadCardCallback? = null
    lateinit var typeCredPIN: IDTypeCredentials
    lateinit var activity: Activity
    private var nfcAdapter: NfcAdapter? = null
    lateinit var sid: String
    /**
     * Slots 1 to 4 are the only keys this class reads or clears, and each value goes through
     * Util.reset before it is removed.
     */
    var accessCodes: LinkedHashMap<Byte, ByteArray> = LinkedHashMap()
    suspend fun startReadCard(sid: String, typeCredPIN: IDTypeCredentials, activity: Activity, delegate: ReadCardCallback) {
        this.sid = sid
        this.delegate = delegate
        this.activity = activity
        this.typeCredPIN = typeCredPIN


        val mesurementManager = MesurementManager

        // Clears every timing counter and map so that results from an earlier session do not carry
        // over. currentTitle names the first entry that MesurementManager will store.
        mesurementManager.jsonMap = HashMap()
        mesurementManager.mapInfo = HashMap()
        mesurementManager.currentMap = HashMap()
        mesurementManager.currentTitle = "FirstCMD"
        mesurementManager.TIME_NETWORK = 0
        mesurementManager.TIME_ASC = 0
        mesurementManager.TIME_WRAP = 0
        mesurementManager.TIME_UNWRAP = 0
        mesurementManager.mapInfo["model"] = Build.MANUFACTURER + " " + Build.MODEL
        mesurementManager.mapInfo["androidVersion"] = Build.VERSION.SDK_INT.toString()

        nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        // A disabled adapter only shows a toast, and reader mode is still enabled below. On a
        // phone without NFC, getDefaultAdapter returns null and the !! throws.
        if (nfcAdapter!!.isEnabled == false) {
            Toast.makeText(activity, "NFC disabled on this device. Turn on to proceed", Toast.LENGTH_SHORT).show()
        }

        try {
            val oReponseStart: ScenarioResponse = interfaceNetwork.startScenario(this.sid)
            val cardCommands: CardCommandManager? = CardCommandManager(
                sid,
                accessCodes,
                oReponseStart.commands,
                (::onStatusCallback to ::onScanFinish),
                interfaceNetwork
            )

            val discoveryListener: NfcAdapter.ReaderCallback = cardCommands!!

            // Reads only NFC-A and NFC-B tags, skips the NDEF check, and sets the presence-check
            // delay to 4200 ms.
            nfcAdapter!!.enableReaderMode(
                activity, discoveryListener,
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                Bundle().apply {
                    putInt( NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 4200)
                }
            )
        } catch (ex: InternalCardReaderException) {
            // The session id is appended to the error details, and the session then ends through
            // the same path as a card error.
            ex.additionalInfo += "- Exception start scenario id:" + this.sid
            loge(ex.message)
            onScanFinish(ex.toCardReaderException())
        }
    }

    private fun onStatusCallback(status: Int) {
        // first throws NoSuchElementException if no IDKCardStatus has this code.
        delegate?.onReadCardStatus(IDKCardStatus.values().first { it.code == status })
    }

    /** The phone's NFC adapter; a phone without NFC gives NFC_NOT_AVAILABLE. */
    fun isNFCAvailable(context: Context): NfcAdapter = NfcAdapter.getDefaultAdapter(context)
        ?: throw InternalCardReaderException(IDCardReaderError.NFC_NOT_AVAILABLE, "This device has no NFC")

    private fun loge(message: String?) = Log.e("CardReaderManager", message.orEmpty())

    /**
     * A null error means success: all access codes are wiped and the delegate gets
     * onReadCardSuccess with "0". A non-null error always reaches onReadCardError after the flow
     * handling below.
     */
    internal fun onScanFinish(e: CardReaderException?) {
        loge("onScanFinish status $e")
        if (nfcAdapter!!.isEnabled) {
            nfcAdapter?.disableReaderMode(activity)
        }
        if (e != null)  {
            val iKey = e.cardReaderCode
            if(iKey != null) {
                // The range test depends on declaration order in SDKErrorCode, so every code
                // declared between PACE_FAILED and INTERNAL_SERVER_ERROR is handled here.
                if(iKey.ordinal >= SDKErrorCode.PACE_FAILED.ordinal && iKey.ordinal <= SDKErrorCode.INTERNAL_SERVER_ERROR.ordinal) {
                    when(iKey) {
                        SDKErrorCode.PACE_FAILED -> {
                           releaseAccessCodes()
                           val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                           iManager.initScenario()
                        }

                        // Authentication failures wipe every access code and reset the flow
                        // instead of restarting the scenario.
                        SDKErrorCode.CHIP_AUTH_FAILED, SDKErrorCode.PASSIVE_AUTH_FAILED -> {
                           releaseAccessCodes()
                           val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                           iManager.reset()
                        }

                        SDKErrorCode.PIN_LOCKED -> {
                           // PIN_LOCKED clears only slots 3 and 4 and keeps 1 and 2; what happens
                           // next depends on the credential type.
                           Util.reset(accessCodes[3])
                           accessCodes[3].toString()
                           accessCodes.remove(3)
                           accessCodes[3].toString()
                           Util.reset(accessCodes[4])
                           accessCodes.remove(4)
                           when(typeCredPIN) {
                                IDTypeCredentials.LOCAL -> {
                                    val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                                    iManager.setValueIf(FragmentEventResult.SKIP)
                                }

                                IDTypeCredentials.REMOTE -> {
                                   // Can blocked
                                   val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                                   iManager.initScenario()
                                }

                                IDTypeCredentials.LOCAL_AND_REMOTE -> {
                                    val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                                    iManager.initScenario()
                                }

                                else -> {}
                           }
                        }

                        SDKErrorCode.PUK_LOCKED -> {
                           // PUK_LOCKED clears only slots 1 and 2.
                           Util.reset(accessCodes[1])
                           accessCodes.remove(1)

                           Util.reset(accessCodes[2])
                           accessCodes.remove(2)
                           val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                           iManager.initScenario()
                        }

                        else -> {
                           val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                           iManager.initScenario()
                        }
                    }
                } else if (iKey != SDKErrorCode.TAG_CONNECTION_LOST) {
                    val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                    iManager.initScenario()
                }
            } else {
                releaseAccessCodes()
                val iManager: IDKFlowManager = IDKFlowManager.getInstance()
                iManager.initScenario()
            }
            delegate!!.onReadCardError(e)
            return
        }

        releaseAccessCodes()
        delegate!!.onReadCardSuccess(0.toString())
    }

    /**
     * Wipes and then removes slots 1 to 4; for an absent slot, Util.reset is passed null.
     */
    fun releaseAccessCodes() {
        // overwrite accessCodes
        Util.reset(accessCodes[1])
        accessCodes.remove(1)
        Util.reset(accessCodes[2])
        accessCodes.remove(2)
        Util.reset(accessCodes[3])
        accessCodes.remove(3)
        Util.reset(accessCodes[4])
        accessCodes.remove(4)
    }
}
