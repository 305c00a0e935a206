/*
 * Registers the pre-activation screens with Koin and pulls in the core module that their
 * constructors' get() calls resolve against. The activation link and failure screen are singletons
 * that can also be found under shared interface types. Each view model is built by Koin's
 * viewModel factory instead.
 */
@file:JvmName("Features_preactivation_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.PreActivationViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.applink.PreActivationAppLink
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure.PreActivationFailureScreen
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure.PreActivationFailureViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationRequestViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.loading.PreActivationLoadingViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The pre-activation's screens (body moved from the shared definition lambda, FeaturesLockUiLambda0
 * 15): the activation link's provider, the pre-activation's, its loading's and its request's view
 * models; its failure screen and view model (ScreenKtExternalSyntheticLambda0 1 and 3).
 */
@JvmField
val module_features_preactivation_ui: Module = module {
    // Including core here means loading this module alone also loads the definitions these
    // constructors need.
    includes(module_features_preactivation_core)
    // inject() hands over a lazy value, so its dependency is resolved on first use rather than
    // when this single is built.
    single { PreActivationAppLink(inject()) } bind AppLink.Provider::class
    viewModel { PreActivationViewModel(get(), get()) }
    viewModel { PreActivationLoadingViewModel(get()) }
    viewModel { PreActivationRequestViewModel(get(), get()) }
    // The bind lets a lookup by Failure.Screen return this same single instance.
    single { PreActivationFailureScreen() } bind Failure.Screen::class
    viewModel { PreActivationFailureViewModel(get()) }
}
