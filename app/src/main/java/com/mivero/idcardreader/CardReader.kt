package com.mivero.idcardreader

import android.app.Activity
import com.mivero.idcardreader.jmrtd.Util
import com.mivero.idcardreader.api.IDKFlow
import com.mivero.idcardreader.api.ReadCardCallback
import com.mivero.idcardreader.managers.CardReaderManager
import com.mivero.idcardreader.managers.checkNextStep
import com.mivero.idcardreader.managers.getFlowManager
import com.mivero.idcardreader.models.IDCardReaderError
import com.mivero.idcardreader.models.IDKResponse
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idcardreader.models.InitResponseModel
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idcardreader.models.PinInfo
import com.mivero.idutils.TypePin
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.ArrayList

class CardReader {

    var sid: String? = null
    lateinit var ccImpl: CardControllerRequester
    internal lateinit var readCardManager: CardReaderManager

    lateinit var typeCredCAN: IDTypeCredentials
    lateinit var typeCredPIN: IDTypeCredentials
    lateinit var typeCredNPIN: IDTypeCredentials
    lateinit var defaultPinType: PinInfo

    companion object {

        /**
         * Updates the current flow after a PIN step, depending on the pin type.
         *
         * @param typePin The type of pin to be updated
         */
        @JvmStatic
        fun updatePinFlow(typePin: TypePin) {
            when (typePin) {

                // Checking the passcode moves the flow straight to READ_CARD without consulting
                // the registered steps.
                TypePin.CONFIRM_PIN -> {
                    val flowManager = getFlowManager()
                    flowManager.addPreviousFlow()
                    flowManager.currentFlow = IDKFlow.READ_CARD
                }

                TypePin.NEW_PIN -> {
                    val flowManager = getFlowManager()
                    flowManager.addPreviousFlow()
                    val state = IDKFlow.NEED_NEW_PIN
                    // The next step depends on which steps initializeScenario registered, so this
                    // must run after initialization.
                    val newState = checkNextStep((flowManager.selectedAF as ArrayList<String>).toTypedArray(), state)
                    flowManager.currentFlow = newState
                }

                TypePin.PIN -> {
                    val flowManager = getFlowManager()
                    flowManager.addPreviousFlow()
                    val state = IDKFlow.NEED_PIN_OR_FINGERPRINT
                    val newState = checkNextStep((flowManager.selectedAF as ArrayList<String>).toTypedArray(), state)
                    flowManager.currentFlow = newState
                }

                else -> {}
            }
        }
    }


    /**
     * Checks the init status and the NFC, then starts reading the card.
     *
     * @param activity The activity used to access the NFC
     * @param callback Receives the read result; errors are reported through onReadCardError:
     * SCENARIO_NOT_INITIALIZED if initialization wasn't called before,
     * NFC_NOT_AVAILABLE if the NFC of the device is disabled
     */
    suspend fun checkAndReadCard(
        activity: Activity,
        callback: ReadCardCallback
    ) {
        // sid is copied to a local value so the null check smart-casts it for startReadCard.
        val sid = this.sid

        /**
         * Here we test if SID is null which means that initializeScenario was never called
         */
        if (sid != null) {

            // Check if NFC is present and enabled
            val nfcAdapter = readCardManager.isNFCAvailable(activity.applicationContext)

            // The NFC error is reported through the callback and the read is not started.
            if (!nfcAdapter.isEnabled) {

                val exception = InternalCardReaderException(
                    IDCardReaderError.NFC_NOT_AVAILABLE,
                    "The NFC is not available"
                )

                exception.message
                callback.onReadCardError(exception.toCardReaderException())
                return
            }

            // Only the PIN credential type is passed; the CAN and new PIN settings are not used by
            // this call.
            readCardManager.startReadCard(sid, typeCredPIN, activity, callback)
        } else {
            callback.onReadCardError(
                InternalCardReaderException(
                    IDCardReaderError.SCENARIO_NOT_INITIALIZED,
                    "SID is null, initialize the scenario before"
                )
                    .toCardReaderException()
            )
        }
    }

    /**
     * Read the IdTypeCredentials for the given scenario SID
     * @param sid the SID of the scenario to get the credentials
     */
    suspend fun initializeScenario(sid: String): InitResponseModel {
        // The SID is stored before the remote call, so a failing initScenario still leaves a
        // non-null sid and checkCardReader-style checks will pass.
        this.sid = sid
        getFlowManager().initScenario()
        val initResponse = ccImpl.initScenario(sid)
        val info = initResponse
        typeCredCAN = info.can
        typeCredPIN = info.pin
        typeCredNPIN = info.npin
        defaultPinType = PinInfo()

        // Register the application flows required by the credentials
        if (typeCredCAN != IDTypeCredentials.NOT_NEEDED || info.mrz != IDTypeCredentials.NOT_NEEDED) {
            (getFlowManager().selectedAF as ArrayList<String>).add("AFT-CARD-PACA")
        }
        if (typeCredPIN != IDTypeCredentials.NOT_NEEDED) {
            (getFlowManager().selectedAF as ArrayList<String>).add("AFT-CARD-PIN")
        }
        // A new PIN needs two registered steps: entering it and confirming it.
        if (typeCredNPIN != IDTypeCredentials.NOT_NEEDED) {
            (getFlowManager().selectedAF as ArrayList<String>).add("AFT-CARD-NEWPIN")
            (getFlowManager().selectedAF as ArrayList<String>).add("AFT-CARD-CONFIRMPIN")
        }
        getFlowManager()
        val flowManager = getFlowManager()
        flowManager.addPreviousFlow()
        // The next step is computed from the flow's current state, so the registry must be filled
        // first or checkNextStep may skip steps that are needed.
        val state = flowManager.currentFlow as IDKFlow
        val newState = checkNextStep((flowManager.selectedAF as ArrayList<String>).toTypedArray(), state)
        flowManager.currentFlow = newState
        return info
    }



    /**
     * Method called to send the CAN to the SID
     * @param can the card access number (CAN) of the card
     *
     * @return IDKResponse : SDK Response
     *
     * @throws InternalCardReaderException CAN_BAD_FORMAT If CAN doesn't respect the regex "^[0-9]{6}$"
     * @throws InternalCardReaderException SCENARIO_ERROR If the scenario does not need a CAN
     * @throws InternalCardReaderException SCENARIO_NOT_INITIALIZED If initialization wasn't
     * called before
     */
    suspend fun sendCAN(can: String): IDKResponse {
        // The whole string must be exactly six ASCII digits: "123456" passes, while "12345",
        // "1234567" or "12a456" throw CAN_BAD_FORMAT before any credential state is read.
        if (Regex("^[0-9]{6}$").find(can) == null) {
            throw InternalCardReaderException(IDCardReaderError.CAN_BAD_FORMAT, "The CAN does not respect the requested format")
        }
        if (!this::typeCredCAN.isInitialized) {
            throw InternalCardReaderException(IDCardReaderError.SCENARIO_NOT_INITIALIZED, "SID is null, initialize the scenario before")
        }
        // Here we have to check which behavior need to be done, depending on credential
        return when (typeCredCAN) {
            IDTypeCredentials.LOCAL -> {
                this.setCAN(can)
                IDKResponse()
            }
            IDTypeCredentials.LOCAL_AND_REMOTE -> {
                // The server is sent the CAN first, so if sending throws, no local key is stored
                // and the flow does not move on.
                sendCANtoServer(can)
                setCAN(can)
                IDKResponse()
            }
            IDTypeCredentials.REMOTE -> {
                // When only the server receives the CAN, no PACE key is stored locally, so the
                // flow is advanced here instead of in setCAN.
                sendCANtoServer(can)
                val flowManager = getFlowManager()
                flowManager.addPreviousFlow()
                val state = IDKFlow.NEED_CAN
                val newState = checkNextStep((flowManager.selectedAF as ArrayList<String>).toTypedArray(), state)
                flowManager.currentFlow = newState
                IDKResponse()
            }
            IDTypeCredentials.NOT_NEEDED -> throw InternalCardReaderException(IDCardReaderError.SCENARIO_ERROR, "The scenario does not need a CAN")
        }
    }


    suspend fun sendCANtoServer(can: String) {
        val requestParams = Triple(can, null, null)

        // The multipart body is built before the SID is checked, so the CAN is packaged even when
        // no scenario was initialized.
        // If sid is null, a SCENARIO_NOT_INITIALIZED error is raised.
        val sid = sid ?: throw InternalCardReaderException(
            IDCardReaderError.SCENARIO_NOT_INITIALIZED,
            "SID is null, initialize the scenario before"
        )
        ccImpl.sendData(sid, requestParams)
    }

    /**
     * Keeps a PIN typed on the phone for the card, then moves the flow on: the PIN as its PACE key
     * (slot 3), a new PIN as it is (slot 4), whose confirmation must repeat it.
     */
    fun setPIN(pin: ByteArray, typePin: TypePin) {
        when (typePin) {
            TypePin.PIN -> readCardManager.accessCodes[3.toByte()] = Util.derivePACEKey(pin)
            TypePin.NEW_PIN -> readCardManager.accessCodes[4.toByte()] = pin.copyOf()
            TypePin.CONFIRM_PIN -> if (!pin.contentEquals(readCardManager.accessCodes[4.toByte()])) {
                throw InternalCardReaderException(IDCardReaderError.PIN_DIFFERENTS, "The new PIN and its confirmation differ").toCardReaderException()
            }
        }
        updatePinFlow(typePin)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    internal fun setCAN(can: String) {
        // The flow is advanced before the key is derived, so a failure in key derivation leaves
        // the flow already past NEED_CAN.
        val flowManager = getFlowManager()
        flowManager.addPreviousFlow()
        val state = IDKFlow.NEED_CAN
        val newState = checkNextStep((flowManager.selectedAF as ArrayList<String>).toTypedArray(), state)
        flowManager.currentFlow = newState
        val accessCAN: ByteArray = can.toByteArray()
        // The PACE key is derived from the CAN's bytes in the platform default charset, which
        // after the format check are plain digit bytes.
        val key: ByteArray = Util.derivePACEKey(accessCAN)
        // Store the PACE key derived from the CAN
        readCardManager.accessCodes[1.toByte()] = key
    }

}
