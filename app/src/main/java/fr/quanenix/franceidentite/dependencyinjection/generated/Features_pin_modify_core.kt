package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.pin.modify.core.Modify
import fr.quanenix.franceidentite.features.pin.modify.core.implementation.DefaultModify
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * DefaultModify's definition (Features_nfc_uiLambda0 13) as Modify, over the network and the
 * history.
 */
val module_features_pin_modify_core: Module = Module().apply {
    includes(module_core_network, module_features_history_core)
    single { DefaultModify(inject(), inject()) } bind Modify::class
}
