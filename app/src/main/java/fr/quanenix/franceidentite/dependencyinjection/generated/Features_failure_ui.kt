package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.internet.InternetFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.keystore.KeystoreFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.nfc.NfcFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.security.IllegitimateDeviceFailureScreen
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the failure UI, moved from Features_home_uiKt$$ExternalSyntheticLambda0 branch
// 25: the failure screens (first the internet one, over the phone's network state), each a
// singleton bound to Failure.Screen so that the failure route finds them, and the error report's
// view model (branch 15), and the network screen's (branch 16).
@JvmField
val module_features_failure_ui = module {
  single { InternetFailureScreen(inject()) } binds arrayOf(Failure.Screen::class)
  single { KeystoreFailureScreen() } binds arrayOf(Failure.Screen::class)
  single { NetworkFailureScreen() } binds arrayOf(Failure.Screen::class)
  single { NfcFailureScreen() } binds arrayOf(Failure.Screen::class)
  single { IllegitimateDeviceFailureScreen() } binds arrayOf(Failure.Screen::class)
  viewModel { FailureViewModel(get(), get(), get(), get(), get()) }
  viewModel { NetworkFailureViewModel() }
}
