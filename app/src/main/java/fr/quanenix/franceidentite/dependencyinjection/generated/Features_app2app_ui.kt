package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.app2app.ui.implementation.App2AppAppLink
import fr.quanenix.franceidentite.features.app2app.ui.implementation.App2AppViewModel
import fr.quanenix.franceidentite.features.app2app.ui.implementation.error.App2AppErrorViewModel
import fr.quanenix.franceidentite.features.applink.core.AppLink
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app-to-app link and its screens' view models (the shared module lambda's branch 22, in the
 * constructors' shape of FeaturesAppUiDefinition 11-13), over the app-to-app core and the connect
 * login's screens.
 */
@JvmField
val module_features_app2app_ui: Module = module {
    includes(module_features_app2app_core, module_features_connect_ui)
    single { App2AppAppLink(inject()) } bind AppLink.Provider::class
    viewModel { App2AppViewModel(get(), get()) }
    viewModel { App2AppErrorViewModel(get(), get()) }
}
