@file:JvmName("Features_pin_unlock_franceconnect_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnectReport
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * DefaultFranceConnectReport's definition (Features_preactivation_uiKtExternalSyntheticLambda1 1)
 * as FranceConnectReport and cleaner, over the report API of the network, its store, the e-mail and
 * the user (their modules join the app's with the user core, whose initializer the start does not
 * run yet); DefaultFranceConnect's (Features_nfc_uiLambda0's last branch) as FranceConnect, over the
 * network and the history.
 */
@JvmField
val module_features_pin_unlock_franceconnect_core: Module = module {
    includes(module_core_network, module_core_storage, module_features_history_core)
    single {
        val network = inject<Network>()
        val storage = inject<Storage>()
        DefaultFranceConnectReport(lazy { network.value.createApi(Network.Settings.Internal) },
            lazy { (storage.value as DefaultStorage).properties("franceConnectReport") }, inject(), inject())
    } binds arrayOf(FranceConnectReport::class, Cleaner::class)
    single { DefaultFranceConnect(inject<Network>(), inject()) } binds arrayOf(FranceConnect::class)
}
