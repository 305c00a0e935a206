@file:JvmName("Features_authentication_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultAuthentication
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * DefaultAuthentication's definition (FeaturesBeamCoreLambda 11) as Authentication, over the
 * authenticator API of the network, the device and the app's info. DefaultOpenId (12) joins once
 * it compiles.
 */
@JvmField
val module_features_authentication_core: Module = module {
    includes(module_core_appinfo, module_core_device, module_core_network)
    single {
        val network = inject<Network>()
        DefaultAuthentication(lazy { network.value.createApi(Network.Settings.Internal) }, inject(), inject())
    } bind Authentication::class
}
