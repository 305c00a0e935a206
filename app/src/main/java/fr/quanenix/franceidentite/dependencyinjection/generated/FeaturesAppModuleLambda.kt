package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultCleaner
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultInitializer
import fr.quanenix.franceidentite.features.app.ui.implementation.AppSpecificRouteProvider
import fr.quanenix.franceidentite.features.app.ui.implementation.AppViewModel
import fr.quanenix.franceidentite.features.app.ui.implementation.launch.LaunchViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.binds

/**
 * Bodies of the app modules, moved from the shared module lambda (branches 23 and 24); the
 * constructors follow FeaturesAppUiDefinition. Includes that are declared nowhere yet, or whose
 * modules do not compile yet, are left out: see out-of-build.txt.
 */
class FeaturesAppModuleLambda(val classId: Int) : Function1<Module, Unit> {

  override fun invoke(module: Module) {
    when (classId) {
      23 -> {
          // Left out until they compile: module_core_cleaner, module_core_device,
          // module_core_initializer, module_core_live, module_core_utils.
          // cleaners gathers every Cleaner binding in the graph, such as DefaultDevice and
          // DefaultAttestation.
          module.single { DefaultCleaner(ArrayList(getAll<Cleaner>())) } binds arrayOf(App.Cleaner::class)
          // initializers gathers every Initializer.Provider binding: labels, migration, storage,
          // history, document detector, compatibility and NFC.
          module.single { DefaultInitializer(getAll<Initializer.Provider>()) } binds arrayOf(App.Initializer::class)
      }
      24 -> {
          // Left out until they are declared or compile: the other 33 includes of branch 24
          // (core environment, initializer, labels, live, migration, traceparent, ui, utils;
          // features app2app, applink, attestation, authentication, cardreader, certification,
          // compatibility, connect, enrollment, failure, lock, main, preactivation, user), the
          // AppContent.DefaultScreen region, the eager activity provider, and the pre-activation
          // route provider and router extension.
          module.includes(module_features_app_core, module_features_nfc_core)
          module.viewModel { AppViewModel(get(), get(), get(), get(), get(), ArrayList(getAll<AppSpecificRouteProvider>())) }
          module.viewModel { LaunchViewModel(get<App.Initializer>()) }
      }
    }
  }
}
