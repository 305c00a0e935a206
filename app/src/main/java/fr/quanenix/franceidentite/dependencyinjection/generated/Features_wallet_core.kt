package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.core.implementation.DefaultWallet
import fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the wallet core, FeaturesLockUiLambda0 branch 24: one DefaultWallet bound as
// Wallet and initializer provider, over the "wallet" database of the storage. module_core_cleaner,
// module_core_event, module_core_initializer and module_core_live join the includes once they are
// declared.
@JvmField
val module_features_wallet_core: Module = module {
  includes(module_core_storage, module_core_utils)
  single {
    val storage = inject<Storage>()
    DefaultWallet(lazy { (storage.value as DefaultStorage).database(type = WalletDatabase::class.java, name = "wallet") })
  } binds arrayOf(Wallet::class, Initializer.Provider::class)
}
