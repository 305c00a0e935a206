package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.DefaultHistory
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the history core, moved from Features_home_uiKt$$ExternalSyntheticLambda0
// branch 26: one DefaultHistory bound as History, initializer provider and cleaner, over the
// "history" database of the storage (MutableLazyProvider branch 22). module_core_cleaner,
// module_core_event, module_core_initializer and module_core_live join the includes once they
// are declared or compile.
@JvmField
val module_features_history_core: Module = module {
  includes(module_core_storage, module_core_utils)
  single {
    val storage = inject<Storage>()
    DefaultHistory(lazy { (storage.value as DefaultStorage).database(type = HistoryDatabase::class.java, name = "history") })
  } binds arrayOf(History::class, Initializer.Provider::class, Cleaner::class)
}
