package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.core.module.Module
import org.koin.dsl.module

val module_features_lock_ui: Module =
    module {
        // Includes lock core, so loading the UI module also loads all of core's included modules.
        includes(
            module_core_analytics,
            module_core_biometric,
            module_core_compose,
            module_core_initializer,
            module_core_labels,
            module_core_live,
            module_core_ui,
            module_core_utils,
            module_features_lock_core,
        )
    }
