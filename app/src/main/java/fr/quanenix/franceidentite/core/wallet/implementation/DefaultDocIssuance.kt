package fr.quanenix.franceidentite.core.wallet.implementation

import android.util.Patterns

import com.mivero.idwallet.IDDocIssuance
import com.mivero.idwallet.IDMultiDocIssuance
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.okhttp.Builder

import fr.quanenix.franceidentite.core.network.Network

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import okhttp3.ConnectionPool

import org.json.JSONException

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
                if (!configured || !isInitialized) {
                    throw IDWalletException(IDWalletError.SECURE_CHANNEL_ERROR,"ASCP not configured / Initialized")
                }
                val client = if (clientConfig.useASCP) {
                    ConnectionPool(getClientWithAttestation())
                } else {
                    ConnectionPool(Builder(false))
                }
                IDDocIssuance(client, clientConfig.domain,clientConfig.idcPath)
            }
        } catch (e: Exception) {
            // Catch an other type of exception than JSON graceful
            when (e) {
                is JSONException ->
                    throw IDWalletException(IDWalletError.WRONG_FORMAT, "Exception on parsing JSON file")
                else -> {
                    // Any failure other than JSON parsing, including the WRONG_FORMAT and
                    // SECURE_CHANNEL_ERROR thrown above, is rethrown as DEFAULT_ERROR.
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
                if (!configured || !isInitialized) {
                    throw IDWalletException(IDWalletError.SECURE_CHANNEL_ERROR,"ASCP not configured / Initialized")
                }
                val client = if (clientConfig.useASCP) {
                    ConnectionPool(getClientWithAttestation())
                } else {
                    ConnectionPool(Builder(false))
                }
                IDMultiDocIssuance(client, clientConfig.domain,clientConfig.idcPath)
            }
        } catch (e: Exception) {
            // Catch an other type of exception than JSON graceful
            when (e) {
                is JSONException ->
                    throw IDWalletException(IDWalletError.WRONG_FORMAT, "Exception on parsing JSON file")
                else -> {
                    // As above, the specific wallet errors thrown inside the try are replaced by
                    // DEFAULT_ERROR.
                    throw IDWalletException(IDWalletError.DEFAULT_ERROR, "Exception Init SDK")
                }
            }

        }
    }

    private val api by lazy {
        IDDocIssuanceAPI(
                network = network
        )
    }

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
