package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.activity.AppContent
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultCleaner
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultInitializer
import fr.quanenix.franceidentite.features.app.ui.implementation.AppSpecificRouteProvider
import fr.quanenix.franceidentite.features.app.ui.implementation.AppViewModel
import fr.quanenix.franceidentite.features.app.ui.implementation.PreActivationAppRouterExtension
import fr.quanenix.franceidentite.features.app.ui.implementation.PreActivationAppSpecificRouteProvider
import fr.quanenix.franceidentite.features.app.ui.implementation.launch.LaunchViewModel
import fr.quanenix.franceidentite.features.app.ui.implementation.error.ErrorHandlers
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.onClose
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
          // module_core_cleaner, module_core_initializer and module_core_live join the includes
          // once they are declared or compile.
          module.includes(module_core_device, module_core_utils)
          module.includes(module_core_jwt, module_core_migration)
          // cleaners gathers every Cleaner binding in the graph, such as DefaultDevice and
          // DefaultAttestation.
          module.single { DefaultCleaner(ArrayList(getAll<Cleaner>())) } binds arrayOf(App.Cleaner::class)
          // initializers gathers every Initializer.Provider binding: labels, migration, storage,
          // history, document detector, compatibility and NFC.
          module.single { DefaultInitializer(getAll<Initializer.Provider>()) } binds arrayOf(App.Initializer::class)
      }
      24 -> {
          // Left out until they are declared or compile: the other includes of branch 24 (core
          // initializer, live, migration; features app2app, attestation,
          // authentication, certification, connect, enrollment,
          // failure, main, preactivation).
          module.includes(module_core_environment, module_core_labels, module_core_traceparent, module_core_ui, module_core_utils, Features_app_coreKt.module_features_app_core, module_features_applink_core, module_features_failure_ui, module_features_history_core, module_features_history_ui, module_features_lock_core, module_features_nfc_core, module_features_nfc_ui, module_features_user_core)
          module.includes(module_features_cardreader_core, module_features_cardreader_ui)
          module.includes(module_features_lock_ui)
          module.includes(module_features_compatibility_core, module_features_compatibility_ui)
          module.includes(module_features_authentication_core, module_features_enrollment_core, module_features_pin_modify_core, module_features_pin_unlock_agent_core, module_features_pin_unlock_franceconnect_core, module_features_preactivation_core)
          module.includes(module_features_pin_unlock_letter_core)
          module.includes(module_features_identity_core)
          module.includes(module_features_main_ui, module_features_cardreader_ui)
          module.includes(module_features_enrollment_ui)
          module.includes(module_features_preactivation_ui)
          module.includes(module_features_pin_unlock_letter_ui)
          module.includes(module_features_pin_unlock_franceconnect_ui)
          module.includes(module_features_pin_unlock_agent_ui)
          module.includes(module_features_pin_modify_ui, module_features_pin_unlock_all_ui)
          // The account, address, terms and review modules, which main_ui, letter_ui, enrollment_ui and home_ui include once declared.
          module.includes(module_features_account_ui, module_features_address_ui, module_features_terms_ui, module_features_review_core)
          // FeaturesAppUiDefinition 16, created when Koin starts: the error bus's handlers.
          module.single(createdAtStart = true) { ErrorHandlers(androidApplication(), inject()) } onClose { it?.close() }
          // FeaturesAppUiDefinition 17, bound as AppSpecificRouteProvider.
          module.single { PreActivationAppSpecificRouteProvider(get()) } binds arrayOf(AppSpecificRouteProvider::class)
          module.single { PreActivationAppRouterExtension } binds arrayOf(Router.Extension.Provider::class)
          module.viewModel { LaunchViewModel(get<App.Initializer>()) }
          // FeaturesAppUiDefinition 19: lock, user, compatibility, activity provider, app link and
          // every AppSpecificRouteProvider.
          module.viewModel { AppViewModel(get(), get(), get(), get(), get(), ArrayList(getAll<AppSpecificRouteProvider>())) }
          module.includes(module_features_attestation_core, module_features_certification_core, module_features_certification_ui)
          module.includes(module_features_connect_core, module_features_app2app_core)
          module.includes(module_features_connect_ui)
          module.includes(module_features_app2app_ui)
          module.includes(module_features_home_ui)
          module.includes(module_core_wallet)
          module.includes(module_core_cev)
          module.includes(module_features_beam_verifier_core, module_features_attestation_ui)
          module.includes(module_features_wallet_core)
          module.includes(module_features_driving_registration_core, module_features_driving_registration_ui)
          module.includes(module_features_transport_core, module_features_transport_ui)
          // The app screen's region, drawn by the activity's app route.
          module.single { AppContent.DefaultScreen } binds arrayOf(Region.Provider::class)
          module.includes(module_features_scan_core, module_features_scan_ui)
          module.includes(module_features_applink_ui)
      }
    }
  }
}
