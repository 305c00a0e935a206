package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.main.ui.implementation.MainScanRouteProvider
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.WalletExtension
import fr.quanenix.franceidentite.core.ui.router.Router
import org.koin.dsl.bind
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Koin module of the main screen, moved from FeaturesLockUiLambda0 branch 2 (its creation body is
// Features_nfc_uiLambda0 9): the main view model over the user, the certification, the identity
// and every scan route provider; the wallet's screens (WalletExtension) in the main graph; the
// driving licence's view models. The other includes join once they compile.
@JvmField
val module_features_main_ui = module {
  includes(module_features_wallet_ui, module_features_user_ui, module_features_driving_license_ui)
  includes(module_features_beam_verifier_ui)
  includes(module_features_driving_common_ui)
  single { WalletExtension } bind Router.Extension.Provider::class
  viewModel { MainViewModel(get(), get(), get(), ArrayList(getAll<MainScanRouteProvider>())) }
}
