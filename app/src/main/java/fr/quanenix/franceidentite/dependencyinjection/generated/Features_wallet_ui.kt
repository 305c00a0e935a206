package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import org.koin.dsl.module

// Koin module of the wallet's screens (FeaturesLockUiLambda0 branch 25, the body ScreenLambda0 27):
// every bound document provider, asked in order. The includes join once they compile.
@JvmField
val module_features_wallet_ui = module {
  single { WalletUI.Document.Providers(getAll()) }
}
