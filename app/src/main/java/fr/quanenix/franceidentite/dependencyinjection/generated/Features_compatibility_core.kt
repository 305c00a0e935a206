package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the compatibility core, moved from Features_home_uiKt$$ExternalSyntheticLambda0
// branch 11 with the definition of ConnectUiDefinitions 22: one DefaultCompatibility, over the
// "compatibility" properties of the storage, bound as Compatibility and initializer provider.
// module_core_event, module_core_initializer and module_core_live join the includes once they
// are declared or compile.
@JvmField
val module_features_compatibility_core: Module = module {
  includes(module_core_appinfo, module_core_network, module_core_storage, module_core_traceparent, module_core_utils)
  single {
    val storage = inject<Storage>()
    DefaultCompatibility(inject<Network>(), lazy { (storage.value as DefaultStorage).properties("compatibility") }, inject<AppInfo>())
  } binds arrayOf(Compatibility::class, Initializer.Provider::class)
}
