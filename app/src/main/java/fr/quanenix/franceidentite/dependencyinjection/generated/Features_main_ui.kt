package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.main.ui.implementation.MainScanRouteProvider
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Koin module of the main screen, moved from FeaturesLockUiLambda0 branch 2 (its creation body is
// Features_nfc_uiLambda0 9): the main view model over the user, the certification, the identity
// and every scan route provider. WalletExtension, the other includes and the app module's include
// of this module join once they compile and Identity is bound.
@JvmField
val module_features_main_ui = module {
  viewModel { MainViewModel(get(), get(), get(), ArrayList(getAll<MainScanRouteProvider>())) }
}
