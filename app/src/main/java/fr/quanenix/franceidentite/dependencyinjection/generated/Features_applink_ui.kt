package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.module

public val module_features_applink_ui: Module = module {
    // Includes pull in the utils, applink and failure definitions the view model needs
    // (module_features_failure_core joins once it is declared).
    includes(
        module_core_utils,
        module_features_applink_core,
        module_features_failure_ui
    )
    // A factory gives each request a fresh view model, so no state is shared between screens.
    factory { new(::AppLinkViewModel) }
}
