@file:JvmName("Features_pin_unlock_agent_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * DefaultAgent's definition (Features_nfc_uiLambda0 16) as Agent and cleaner: the unlock API over
 * the network, the "agent" store (MutableLazyProvider's last branch), identity, certification and
 * history.
 */
@JvmField
val module_features_pin_unlock_agent_core: Module = module {
    includes(module_core_network, module_core_storage, module_features_authentication_core, module_features_history_core)
    single {
        val storage = inject<Storage>()
        DefaultAgent(inject<Network>(), lazy { (storage.value as DefaultStorage).properties("agent") }, inject(), inject(), inject())
    } binds arrayOf(Agent::class, Cleaner::class)
}
