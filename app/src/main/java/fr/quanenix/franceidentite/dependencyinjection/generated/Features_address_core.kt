@file:JvmName("Features_address_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.core.implementation.DefaultAddress
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 19 (WalletExceptionLambda), with DefaultAddress's
 * constructor as FeaturesAppUiDefinition 6 gives it: the search API of the outside network.
 */
@JvmField
val module_features_address_core = module {
    includes(module_core_network, module_core_traceparent, module_core_utils)
    single {
        val network = inject<Network>()
        DefaultAddress(lazy { network.value.createApi(Network.Settings.External()) })
    } binds arrayOf(Address::class)
}
