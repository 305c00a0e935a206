package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.compatibility.ui.implement.CompatibilityViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.notification.VersionViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Koin module of the compatibility screens, moved from Features_home_uiKt$$ExternalSyntheticLambda0
// branch 12 with the definitions of ConnectUiDefinitions 23 and 25. LimitedDeviceViewModel joins
// once it is written.
@JvmField
val module_features_compatibility_ui: Module = module {
  includes(module_features_compatibility_core)
  viewModel { CompatibilityViewModel(get<Compatibility>()) }
  viewModel { VersionViewModel(get<Compatibility>(), get<Environment>()) }
}
