/*
 * Builds a configured card reader: initializeSDK checks SdkSecurity, registers the provider,
 * parses the JSON configuration and packs its results into an IDConfigInstance. Constructing
 * IdCardReader from that instance sets process-wide state and builds a CardReader whose controller
 * and manager share one CardControllerRequester. The public calls start coroutines that hand work
 * to extension functions and report through callbacks, while the flow getters translate library
 * flow states into the app's IDKFlow.
 */
package com.mivero.idsec.cardreader

import android.app.Activity
import android.content.Context
import android.util.Patterns
import com.mivero.idcardreader.CardControllerRequester
import com.mivero.idcardreader.CardReader
import com.mivero.idcardreader.ProviderManager
import com.mivero.idcardreader.api.ReadCardCallback
import com.mivero.idcardreader.jmrtd.sc
import com.mivero.idcardreader.managers.IDKFlowManager
import com.mivero.idcardreader.managers.CardReaderManager
import com.mivero.idcardreader.models.IDKFlow
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.idcardreader.models.PinInfo
import com.mivero.idsec.exceptions.IDMoliereSDKException
import com.mivero.idsec.model.IDConfigInstance
import com.mivero.idsec.network.ASCOkHttpManager
import com.mivero.idutils.IdConfig
import com.mivero.secu.mobile.SdkSecurity
import java.security.Security
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.mivero.idcardreader.IdaktoBouncyCastleProvider
import org.json.JSONException

class IdCardReader(
    val conf: IDConfigInstance,
) {

    companion object {
        @JvmStatic
        @Throws(IDMoliereSDKException::class)
        fun initializeSDK(configuration: String): IdCardReader {
            val security = SdkSecurity.instance
            if (!security.configured) {
                throw IDMoliereSDKException("ASCP not initialized", 9441280)
            }
            val provider = IdaktoBouncyCastleProvider()
            try {
                val providers = Security.getProviders()
                // A fresh provider instance is added only if getProviders() holds no entry equal
                // to it, and any exception while adding becomes an IDMoliereSDKException.
                if (!providers.contains(provider)) {
                    Security.addProvider(provider)
                }
            } catch (e: Exception) {
                throw IDMoliereSDKException("Exception at adding provider", 9437184)
            }
            val config = try {
                IdConfig(configuration)
            } catch (e: JSONException) {
                throw IDMoliereSDKException("Exception at parsing JSON file", 9445379)
            }
            // The domain must match Android's WEB_URL pattern, so a bad domain is rejected before
            // any HTTP client or config instance is built.
            if (!Patterns.WEB_URL.matcher(config.domain).matches()) {
                throw IDMoliereSDKException("The url does not respect the requested format ", 9441281)
            }
            if (!security.configured || !security.isInitialized()) {
                throw IDMoliereSDKException("SdkSecurity Not initialized", 9445379)
            }
            val client = security.clientWithAttestation
            val pool = ASCOkHttpManager(client)
            val domain = config.domain!!
            val secureRandom = security.getSecureRandom()
            val ccPath = config.ccPath
            val configInstance = IDConfigInstance(pool, domain, secureRandom, provider, ccPath)
            try {
                // Holding the companion's lock keeps two initializeSDK calls from building readers
                // at the same time, because each construction rewrites global state; a failure
                // while building is wrapped as an IDMoliereSDKException.
                return synchronized(IdCardReader.Companion) {
                    IdCardReader(configInstance)
                }
            } catch (e: InternalCardReaderException) {
                throw IDMoliereSDKException(e.message, 9437184)
            }
        }
    }

    /**
     * The sc and ProviderManager.INSTANCE globals are set before CardReader() runs, so every new
     * IdCardReader replaces the values left by an earlier one.
     */
    val idCardReader: CardReader = synchronized(CardReader) {

        sc = conf.secureRandom

        synchronized(ProviderManager::class.java) {
            ProviderManager.INSTANCE = ProviderManager(conf.provider)
        }

        CardReader().apply {

            this.defaultPinType = PinInfo()

            val dvk = CardControllerRequester(null, null)

            dvk.dvkData = conf.networkManager
            dvk.dvkNetwork = conf.baseUrl

            IntRange(7340032, 8388607)

            // The path is joined to the base by plain concatenation with no separator added: base
            // "B" and ccPath "/p" give "B/p", while a null or empty ccPath leaves the base alone.
            if (conf.ccPath?.isNotEmpty() == true) {
                dvk.dvkNetwork = conf.baseUrl + conf.ccPath
            }

            this.ccImpl = dvk

            // The manager uses the same requester as ccImpl, starts with an empty
            // insertion-ordered access-code map and expects local PIN credentials.
            this.readCardManager = CardReaderManager().apply {
                this.interfaceNetwork = dvk
                this.accessCodes = LinkedHashMap()
                this.typeCredPIN = IDTypeCredentials.LOCAL
            }
        }
    }

    /** Where the reading stands, as the app sees it. */
    val currentFlow: IDKFlow? get() = appFlow(IDKFlowManager.getInstance().currentFlow)

    /** The step before the current one. */
    fun previousFlow(): IDKFlow? = appFlow(IDKFlowManager.getInstance().history.lastOrNull() as com.mivero.idcardreader.api.IDKFlow?)

    /** Starts the scenario over: its steps are forgotten. */
    fun initScenario() = IDKFlowManager.getInstance().initScenario()

    /** Initialises the card scenario [sid] off the caller's thread; [callback] gets the outcome. */
    fun initializeScenario(sid: String, context: Context, callback: (Result<Unit>) -> Unit) {
        // Each call makes a new scope that no lifecycle owns, so the work is never cancelled from
        // here and the callback runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch { runInitializeScenario(sid, context, callback) }
    }

    /** Sends the CAN off the caller's thread; [callback] gets the outcome. */
    fun sendCAN(can: String, callback: (Result<Unit>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { runSendCan(can, callback) }
    }

    /** Reads the card on the tag that [activity] meets; [callback] gets the outcome. */
    fun readCard(activity: Activity, callback: ReadCardCallback) {
        // Unlike the other two calls, reading runs on the Main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { runReadCard(activity, callback) }
    }

    /**
     * The three CAN/MRZ requests all become CAN, and four other library states map to their own
     * app values. Any other state maps to the IDKFlow entry with the same name, or to OTHER if no
     * entry has that name.
     */
    private fun appFlow(flow: com.mivero.idcardreader.api.IDKFlow?): IDKFlow? = when (flow) {
        null -> null
        com.mivero.idcardreader.api.IDKFlow.NEED_CAN_OR_MRZ, com.mivero.idcardreader.api.IDKFlow.NEED_CAN, com.mivero.idcardreader.api.IDKFlow.NEED_MRZ -> IDKFlow.CAN
        com.mivero.idcardreader.api.IDKFlow.NEED_PIN_OR_FINGERPRINT -> IDKFlow.CHECK_PIN
        com.mivero.idcardreader.api.IDKFlow.NEED_NEW_PIN -> IDKFlow.SET_PIN
        com.mivero.idcardreader.api.IDKFlow.NEED_CONFIRM_PIN -> IDKFlow.CONFIRM_PIN
        com.mivero.idcardreader.api.IDKFlow.START_AUTHENT -> IDKFlow.INIT_SCENARIO
        else -> IDKFlow.entries.firstOrNull { it.name == flow.name } ?: IDKFlow.OTHER
    }
}
