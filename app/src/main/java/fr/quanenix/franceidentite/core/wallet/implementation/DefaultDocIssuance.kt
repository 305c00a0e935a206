package fr.quanenix.franceidentite.core.wallet.implementation

import android.util.Patterns

import com.mivero.idsec.network.ASCOkHttpManager
import com.mivero.idwallet.IDDocIssuance
import com.mivero.idwallet.IDMultiDocIssuance
import com.mivero.idwallet.ReceiverAttestations
import com.mivero.idwallet.ReceiverPreparedDoc
import com.mivero.idwallet.model.IDWalletConfig
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.okhttp.Builder

import fr.quanenix.franceidentite.core.json.toJson
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.wallet.Wallet

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import org.json.JSONException
import org.json.JSONObject

class DefaultDocIssuance(network: Network, private val useMultiDoc: Boolean, private val domain: String, private val path: String,
                         private val executor: WalletExecutor){

    /**
     * Lazy, so the configuration check and the SdkSecurity check run on first access; a failed
     * init throws on that access.
     */
    private val docIssuance by lazy {
        val config = Config(serverDomain = domain, path = path)
        val json = config.toJson()
        try {
            // Parse JSON configuration file
            val clientConfig = fromJSON(json)
            // Check if the server url respect the format by using the pattern of Android
            if (!clientConfig.domain.matches(Patterns.WEB_URL.toRegex()))
                throw IDWalletException(IDWalletError.WRONG_FORMAT,"The url does not respect the requested format ")
            // SdkSecurity must be both configured and initialized before any client is built,
            // otherwise a SECURE_CHANNEL_ERROR is raised.
            with(SdkSecurity.instance) {
                if (!configured || !isInitialized()) {
                    throw IDWalletException(IDWalletError.SECURE_CHANNEL_ERROR,"ASCP not configured / Initialized")
                }
                val client = if (clientConfig.useASCP) {
                    ASCOkHttpManager(clientWithAttestation)
                } else {
                    ASCOkHttpManager(Builder(false))
                }
                IDDocIssuance(client, clientConfig.domain,clientConfig.idcPath)
            }
        } catch (e: Exception) {
            // Catch an other type of exception than JSON graceful
            when (e) {
                is JSONException ->
                    throw IDWalletException(IDWalletError.WRONG_FORMAT, "Exception on parsing JSON file")
                is IDWalletException -> throw e
                else -> {
                    // Any other failure than JSON parsing or the WRONG_FORMAT and
                    // SECURE_CHANNEL_ERROR thrown above is rethrown as DEFAULT_ERROR.
                    throw IDWalletException(IDWalletError.DEFAULT_ERROR, "Exception Init SDK")
                }
            }

        }
    }

    /**
     * Same setup as docIssuance but builds IDMultiDocIssuance; the two must be kept in step when
     * either changes.
     */
    internal val multiDocIssuance by lazy {
        val config = Config(serverDomain = domain, path = path)
        val json = config.toJson()
        try {
            // Parse JSON configuration file
            val clientConfig = fromJSON(json)
            // Check if the server url respect the format by using the pattern of Android
            if (!clientConfig.domain.matches(Patterns.WEB_URL.toRegex()))
                throw IDWalletException(IDWalletError.WRONG_FORMAT,"The url does not respect the requested format ")
            with(SdkSecurity.instance) {
                if (!configured || !isInitialized()) {
                    throw IDWalletException(IDWalletError.SECURE_CHANNEL_ERROR,"ASCP not configured / Initialized")
                }
                val client = if (clientConfig.useASCP) {
                    ASCOkHttpManager(clientWithAttestation)
                } else {
                    ASCOkHttpManager(Builder(false))
                }
                IDMultiDocIssuance(client, clientConfig.domain,clientConfig.idcPath)
            }
        } catch (e: Exception) {
            // Catch an other type of exception than JSON graceful
            when (e) {
                is JSONException ->
                    throw IDWalletException(IDWalletError.WRONG_FORMAT, "Exception on parsing JSON file")
                is IDWalletException -> throw e
                else -> {
                    // As above, failures other than the specific wallet errors thrown inside the
                    // try are replaced by DEFAULT_ERROR.
                    throw IDWalletException(IDWalletError.DEFAULT_ERROR, "Exception Init SDK")
                }
            }

        }
    }

    /**
     * Opens the issuance of [documentType]: the OpenID address where the holder logs in to
     * authorize it.
     */
    suspend fun authorize(documentType: String): String = executor.execute {
        if (useMultiDoc) multiDocIssuance.createDocIssuanceV2(listOf(documentType)).openIDUrl ?: throw IDWalletException(IDWalletError.WRONG_FORMAT)
        else docIssuance.createDocIssuance(documentType).openIDUrl
    } as String

    /**
     * Issues the documents that the login's authorization [code] allows, with the data [attributes]
     * collected: once the server has prepared them (it is polled on the main looper), their dates
     * and contents.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun issue(code: String, attributes: Map<String, Any?>): List<Wallet.DocIssuance.Info> = executor.execute {
        val result = CompletableDeferred<List<Wallet.DocIssuance.Info>>()
        if (useMultiDoc) {
            multiDocIssuance.updateDocIssuanceV3(code, LinkedHashMap(attributes), object : ReceiverAttestations {
                override fun onAttestationsReceived(attestations: List<String>) {
                    CoroutineScope(Dispatchers.IO).launch {
                        try { onAttestationsReceived(result) } catch (e: IDWalletException) { result.completeExceptionally(e) }
                    }
                }

                override fun onError(error: IDWalletException) { result.completeExceptionally(error) }
            })
        } else {
            docIssuance.updateDocIssuance(code, LinkedHashMap(attributes.filterValues { it != null } as Map<String, Any>), object : ReceiverPreparedDoc {
                override fun onResult(documents: List<Wallet.DocIssuance.Info>) { result.complete(documents) }

                override fun onError(error: IDWalletException) { result.completeExceptionally(error) }
            })
        }
        result.await()
    } as List<Wallet.DocIssuance.Info>

    @Serializable
    data class Config(
        @SerialName("server_domain")
        val serverDomain: String,
        @SerialName("idc_path")
        val path: String,
        @Required
        @SerialName("useASCP")
        val useAscp: Boolean = true,
    )
}

/**
 * The wallet client's configuration as [DefaultDocIssuance.Config] writes it: the server's domain,
 * the document issuance path and whether calls go through the secure channel (so by default).
 */
internal fun fromJSON(json: String): IDWalletConfig = JSONObject(json).let {
    IDWalletConfig(it.getString("server_domain"), it.getString("idc_path"), it.optBoolean("useASCP", true))
}
