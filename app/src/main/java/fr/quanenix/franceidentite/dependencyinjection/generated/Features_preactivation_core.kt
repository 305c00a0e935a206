@file:JvmName("Features_preactivation_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.preactivation.core.implementation.DefaultPreActivation
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * DefaultPreActivation's definition (Features_preactivation_uiKtExternalSyntheticLambda1, its last
 * branch) as PreActivation: the pre-activation API of the network, the user, the agent, the device,
 * the enrollment, the environment; no state is kept. The user core joins the includes with the
 * app's (its initializer does not run at the start yet).
 */
@JvmField
val module_features_preactivation_core: Module = module {
    includes(module_core_device, module_core_environment, module_core_network, module_features_pin_unlock_agent_core)
    single {
        val network = inject<Network>()
        DefaultPreActivation(lazy { network.value.createApi(Network.Settings.Internal) }, inject(), inject(), inject(), inject(), inject(), lazyOf(null))
    } bind PreActivation::class
}
