package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration.LockConfigurationViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.secure.LockViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion.LockSuggestionViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure.LockUnsecureSettingsViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val module_features_lock_ui: Module =
    module {
        // Includes lock core, so loading the UI module also loads all of core's included modules.
        // module_core_analytics, module_core_compose, module_core_initializer and module_core_live
        // join once they are declared in Kotlin.
        includes(
            module_core_biometric,
            module_core_labels,
            module_core_ui,
            module_core_utils,
            module_features_lock_core,
        )
        // Body of the shared lambda's branch 0 (FeaturesNfcUiLambda0 5 and 7): a new view model on
        // each resolution. LockConfigurationViewModel (4) and LockSuggestionViewModel (6) too.
        viewModel { LockViewModel(get()) }
        viewModel { LockUnsecureSettingsViewModel(get()) }
        viewModel { LockConfigurationViewModel(get()) }
        viewModel { LockSuggestionViewModel(get()) }
    }
