package fr.quanenix.franceidentite.dependencyinjection.generated

import android.util.Patterns
import com.mivero.idsec.network.ASCOkHttpManager
import com.mivero.idwallet.model.IDWalletConfig
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.secu.mobile.SdkSecurity
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.json.toJson
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultVp
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultWallet
import fr.quanenix.franceidentite.core.wallet.implementation.WalletExecutor
import fr.quanenix.franceidentite.core.wallet.implementation.fromJSON
import org.json.JSONException
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.IDWalletVPInstantIssuing

/**
 * Body moved from the shared module lambda's branch 17 (WalletExceptionLambda), with the
 * constructors as they are: the presentations (DefaultVp, bound as Wallet.VP, over the instant
 * issuing client built below on first use), the wallet (DefaultWallet: its document issuances over
 * the network) and the executor that runs the wallet's calls.
 */
@JvmField
val module_core_wallet: Module = module {
    includes(module_core_environment, module_core_network, module_core_traceparent, module_core_utils)
    single { DefaultVp(lazy { instantIssuing(get()) }, inject()) } binds arrayOf(Wallet.VP::class)
    single { DefaultWallet(inject<Network>(), inject<Wallet.VP>(), inject<WalletExecutor>()) } binds arrayOf(Wallet::class)
    single { WalletExecutor(inject()) }
}

/** The instant issuing client of the environment's API (moved from MutableLazyProvider's branch 5). */
private fun instantIssuing(environment: Environment): IDWalletVPInstantIssuing {
    // Builds the instant issuing client for the environment's API URL
    val json: String = DefaultVp.Config(environment.urls.api).toJson()
    val instance: SdkSecurity
    val config: IDWalletConfig
    try {
        // Security setup must be configured before the config is even parsed; being
        // initialized is checked only later, after the URL has been validated.
        instance = SdkSecurity.instance
        if (!instance.configured) {
            throw IDWalletException(IDWalletError.SECURE_CHANNEL_ERROR, "ASCP not configured")
        }
        config = fromJSON(json)
    } catch (jsonException: JSONException) {
        throw IDWalletException(
            IDWalletError.WRONG_FORMAT,
            "Exception on parsing JSON file"
        )
    } catch (e: IDWalletException) {
        throw e
    } catch (e: Exception) {
        throw IDWalletException(IDWalletError.DEFAULT_ERROR, "Exception Init SDK")
    }
    val url = config.domain
    return try {
        // A domain not matching Android's WEB_URL pattern is rejected before any
        // client is built.
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            throw IDWalletException(
                IDWalletError.WRONG_FORMAT,
                "The url does not respect the requested format "
            )
        }
        if (!instance.isInitialized()) {
            throw IDWalletException(IDWalletError.SECURE_CHANNEL_ERROR, "ASCP not initialized")
        }
        // The client's connection pool is built from the attested HTTP client, so
        // requests go through the security layer's attestation.
        IDWalletVPInstantIssuing(ASCOkHttpManager(instance.clientWithAttestation), url, config.idcPath)
    } catch (jsonException: JSONException) {
        throw IDWalletException(
            IDWalletError.WRONG_FORMAT,
            "Exception on parsing JSON file"
        )
    } catch (e: IDWalletException) {
        throw e
    } catch (e: Exception) {
        throw IDWalletException(IDWalletError.DEFAULT_ERROR, "Exception Init SDK")
    }
}
