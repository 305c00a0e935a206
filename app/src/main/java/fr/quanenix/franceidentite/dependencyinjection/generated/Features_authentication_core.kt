@file:JvmName("Features_authentication_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultAuthentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultOpenId
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * DefaultAuthentication's definition (FeaturesBeamCoreLambda 11) as Authentication, over the
 * authenticator API of the network, the device and the app's info; DefaultOpenId's (12) as
 * Authentication.OpenId, over the network, the device and the user.
 */
@JvmField
val module_features_authentication_core: Module = module {
    includes(module_core_appinfo, module_core_device, module_core_network, module_features_user_core)
    single {
        val network = inject<Network>()
        DefaultAuthentication(lazy { network.value.createApi(Network.Settings.Internal) }, inject(), inject())
    } bind Authentication::class
    single { DefaultOpenId(inject(), inject(), inject()) } bind Authentication.OpenId::class
}
