package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.home.ui.implementation.HomeViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenRegionProvider
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.account.WalletAccountTopBarActionViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

// Koin module of the home: its view model (HomeUiModuleLambda 22: lock, verifier, e-mail, letter,
// FranceConnect report, review), the part of Features_home_uiKt.kt's module that compiles; that
// fuller copy replaces this one once its screens and view models compile.
@JvmField
val module_features_home_ui = module {
  viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
  // The account action's certified badge and update dot (HomeUiModuleLambda 21).
  viewModel { WalletAccountTopBarActionViewModel(get(), get()) }
  // The home screen's region (HomeUiModuleLambda 0) and the wallet's documents (20).
  single { WalletHomeScreenRegionProvider } bind Region.Provider::class
  viewModel { WalletHomeViewModel(get()) }
}
