/*
 * Holds one Function1 class whose integer classId picks what invoke does: test whether a value is
 * an IDWalletException, return one of several router transition values, or fill in one Koin module
 * given as the argument. Each module branch first calls includes with the modules it depends on.
 * It then registers singletons with single, or a new instance per request with factory, and uses
 * binds so other code can resolve the class through its interface type. Constructor arguments are
 * lambdas wrapping get() or getAll(), so a lookup runs only when the built class calls that
 * lambda, not when the definition is registered. Apart from the Koin container it fills, the only
 * state is the immutable classId.
 */
package fr.quanenix.franceidentite.core.wallet

import com.mivero.idwallet.model.IDWalletException
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.cev.implementation.DefaultCev
import fr.quanenix.franceidentite.core.cev.implementation.ResourceProvider
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.device.implementation.DefaultDevice
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.jwt.implementation.DefaultJwt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultLabels
import fr.quanenix.franceidentite.core.migration.Migration
import fr.quanenix.franceidentite.core.migration.implementation.DefaultMigration
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.implementation.DefaultNetwork
import fr.quanenix.franceidentite.core.network.implementation.clients.SecureClient
import fr.quanenix.franceidentite.core.network.implementation.cookies.Cookies
import fr.quanenix.franceidentite.core.network.implementation.middlewares.HttpMiddleware
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.security.implementation.DefaultSecurity
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.region.RegionProviders
import fr.quanenix.franceidentite.core.ui.region.RegionViewModel
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.RouterViewModel
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultVp
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultWallet
import fr.quanenix.franceidentite.core.wallet.implementation.WalletExecutor
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_appinfo
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_cev
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_cleaner
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_device
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_environment
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_event
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_initializer
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_jwt
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_labels
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_live
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_migration
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_network
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_security
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_storage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_traceparent
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_utils
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_wallet
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_address_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_app2app_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_app2app_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_app_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_applink_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_applink_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_attestation_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_attestation_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_authentication_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_beam_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_beam_verifier_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_beam_verifier_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_cardreader_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_cardreader_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_certification_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_certification_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_compatibility_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_compatibility_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_connect_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_connect_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_email_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_email_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_enrollment_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_enrollment_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_failure_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_failure_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_history_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_history_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_lock_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_lock_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_main_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_nfc_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_modify_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_modify_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_all_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_all_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_preactivation_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_preactivation_ui
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_scan_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_support_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_user_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_user_ui
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.AccountSettingsRegion
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.app.AboutAppViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.devices.DeleteDevicesViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsHomeViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.identity.DeleteIdentityViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.information.InformationViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.localdata.DeleteLocalDataViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.support.SupportViewModel
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.core.implementation.DefaultAddress
import fr.quanenix.franceidentite.features.address.ui.implementation.AddressViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.search.SearchViewModel
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultCleaner
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultInitializer
import fr.quanenix.franceidentite.features.app.ui.activity.AppContent
import fr.quanenix.franceidentite.features.app.ui.implementation.AppSpecificRouteProvider
import fr.quanenix.franceidentite.features.app.ui.implementation.AppViewModel
import fr.quanenix.franceidentite.features.app.ui.implementation.PreActivationAppRouterExtension
import fr.quanenix.franceidentite.features.app.ui.implementation.PreActivationAppSpecificRouteProvider
import fr.quanenix.franceidentite.features.app.ui.implementation.launch.LaunchViewModel
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.core.implementation.DefaultApp2App
import fr.quanenix.franceidentite.features.app2app.ui.implementation.App2AppAppLink
import fr.quanenix.franceidentite.features.app2app.ui.implementation.App2AppViewModel
import fr.quanenix.franceidentite.features.app2app.ui.implementation.error.App2AppErrorViewModel
import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.scan.ScanAttestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.scan.ScanDeviceEngagement
import fr.quanenix.franceidentite.features.attestation.ui.implementation.AttestationAppLink
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card.CardViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient.RecipientViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.AttestationFailureScreen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.LoginFailureScreen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.failure.LoginFailureViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.history.DefaultAttestationHistoryEventComposer
import fr.quanenix.franceidentite.features.attestation.ui.implementation.history.PictureAttestationHistoryEventComposer
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary.SummaryCheckViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary.PayloadSummaryViewModel
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultAuthentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.DefaultOpenId
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteAndroid
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteIos
import fr.quanenix.franceidentite.features.beam.core.FranceTitre1
import fr.quanenix.franceidentite.features.beam.core.FranceTitre2
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultAuthorizedApps
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultBeam
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.scan.core.Scan
import org.koin.core.definition.binds
import org.koin.core.module.Module

/**
 * Shared lambda body: [classId] selects either a small helper (exception filter, router transitions)
 * or the declarations of one Koin module.
 */
class WalletExceptionLambda(val classId: Int) : Function1<Any?, Any?> {
  /**
   * Every branch returns a value: 0 returns a Boolean, 1 to 5 return a transition value, and every
   * module branch returns Unit once its declarations are registered. Any classId from 29 upward,
   * or a negative one, falls to the else branch.
   */
  override fun invoke(p1: Any?): Any? {
    // The argument means different things per branch: branch 0 tests its type, branches 1 to 5
    // ignore it, and every module branch requires it to be a non-null Module.
    val thisRef = p1
    // Besides negative values and 29 upward, the values 6 to 16 and 23 to 25 have no branch of
    // their own in this when, so they also reach else and register the beam declarations; for
    // example classId 7 fills the given Module exactly as classId 40 would.
    return when (classId) {
      // Exception filter: true only for IDWalletException and its subclasses. A null argument
      // gives false, not an error.
      0 -> thisRef is IDWalletException
      // Branches 1 to 3 hand back the stored Default transition unchanged, so invoke(null) with
      // classId 1 returns the same value as reading Router.Transitions.Default.exit directly.
      1 -> Router.Transitions.Default.exit
      2 -> Router.Transitions.Default.popEnter
      3 -> Router.Transitions.Default.popExit
      // The last expression is the branch's result, so this branch returns 300 and the enter value
      // read above is discarded.
      4 -> {
        // Fixed horizontal slide offset, whatever the full width
        Router.Transitions.Default.enter
        // The literal is an Int, boxed to Any? by the Function1 return type, so a caller receives
        // 300 and must treat it as a number.
        300
      }
      // Mirror of branch 4 with the opposite sign, so the slide starts from the other side: -300
      // instead of 300.
      5 -> {
        // As in branch 4, reading enter has no part in the result; only the literal on the next
        // line leaves the branch.
        Router.Transitions.Default.enter
        -300
      }
      // 6 (module_core_biometric) stands in Core_biometric.kt.
      // 7 (module_core_cev) stands in Core_cev.kt.
      // 8 (module_core_device) stands in Core_device.kt.
      // 9 (module_core_environment) and 13 (module_core_network) stand in Core_environment.kt and Core_network.kt.
      // 10 (module_core_jwt) stands in Core_jwt.kt.
      // 12 (module_core_migration) stands in Core_migration.kt.
      // 14 (module_core_security) stands in Core_security.kt.
      // 15 (module_core_storage) stands in Core_storage.kt.
      // 16 (module_core_ui) stands in Core_ui.kt.
      17 -> {
          // The !! throws a NullPointerException on a null argument, and the cast throws a
          // ClassCastException on any other type, so this branch only completes when it is handed
          // a Koin Module.
          val module = thisRef!! as Module
          // The spread operator turns the array into the vararg that Module.includes takes, so
          // loading this module also loads these four, and the VP definition below can find
          // environment, network, traceparent and utils bindings.
          module.includes(
              *arrayOf(
                  module_core_environment,
                  module_core_network,
                  module_core_traceparent,
                  module_core_utils
              )
          )
          // The Wallet.VP binding is what vpProvider in DefaultWallet and in DefaultApp2App
          // resolves to.
          module.single { DefaultVp(
            environmentProvider = { get() },
            networkProvider = { get() },
            traceParentProvider = { get() },
            utilsProvider = { get() }
        ) } binds arrayOf(Wallet.VP::class)
          // Its single dependency is the VP singleton declared just above.
          module.single { DefaultWallet(
            vpProvider = { get() }
        ) } binds arrayOf(Wallet::class)
          // No binds clause, so WalletExecutor resolves only by its concrete class.
          module.single { WalletExecutor() }
          // Returning Unit explicitly keeps the result of this branch independent of what the last
          // single call returns.
          Unit
      }
      // Account settings module: the widest include list in this class, because the one region
      // below pulls sixteen providers from many features and core modules.
      18 -> {
          // Same precondition as every module branch: a non-null Module or an exception before
          // anything is registered.
          val module = thisRef!! as Module
          // Each provider lambda of AccountSettingsRegion and the settings view models below needs
          // its type bound in one of these modules (or elsewhere in the loaded graph) by the time
          // the lambda is called; removing an include here can make a later get() fail at runtime
          // rather than at build time.
          module.includes(
              *arrayOf(
                  module_core_appinfo,
                  module_core_device,
                  module_core_environment,
                  module_core_initializer,
                  module_core_labels,
                  module_core_live,
                  module_core_ui,
                  module_core_utils,
                  module_features_app_core,
                  module_features_authentication_core,
                  module_features_beam_core,
                  module_features_beam_verifier_core,
                  module_features_beam_verifier_ui,
                  module_features_certification_core,
                  module_features_certification_ui,
                  module_features_compatibility_core,
                  module_features_compatibility_ui,
                  module_features_email_core,
                  module_features_email_ui,
                  module_features_failure_core,
                  module_features_failure_ui,
                  module_features_history_core,
                  module_features_history_ui,
                  module_features_lock_core,
                  module_features_lock_ui,
                  module_features_pin_modify_core,
                  module_features_pin_modify_ui,
                  module_features_pin_unlock_all_core,
                  module_features_pin_unlock_all_ui,
                  module_features_support_core
              )
          )
          // Bound as Region.Provider. AppContent.DefaultScreen uses the same type, so getAll of
          // Region.Provider returns both instances.
          module.single { AccountSettingsRegion(
            appProvider = { get() },
            authenticationProvider = { get() },
            beamProvider = { get() },
            beamVerifierProvider = { get() },
            certificationProvider = { get() },
            compatibilityProvider = { get() },
            devicesProvider = { get() },
            emailProvider = { get() },
            failureProvider = { get() },
            historyProvider = { get() },
            identityProvider = { get() },
            labelsProvider = { get() },
            lockProvider = { get() },
            pinProvider = { get() },
            sharedProvider = { get() },
            supportProvider = { get() },
        ) } binds arrayOf(Region.Provider::class)
          // All settings screens are factories, so each resolution builds a new view model and
          // none of them keeps state across screens.
          module.factory { AboutAppViewModel(
            account = { get() },
            utilsProvider = { get() },
        ) }
          // The type each get() looks up is inferred from the constructor parameter it fills, so
          // changing a parameter's declared type changes which binding is resolved, while renaming
          // it changes nothing.
          module.factory { DeleteDevicesViewModel(
            devicesProvider = { get() }
        ) }
          // Needs only the authentication provider, resolved through
          // module_features_authentication_core in the include list above.
          module.factory { AccountSettingsHomeViewModel(
            authenticationProvider = { get() },
        ) }
          // Takes only the beam provider, so its dependency comes from module_features_beam_core
          // in the include list.
          module.factory { DeleteIdentityViewModel(
            beamProvider = { get() }
        ) }
          // Combines labels and utils, both resolved from the core modules included at the top of
          // this branch.
          module.factory { InformationViewModel(
            labelsProvider = { get() },
            utilsProvider = { get() }
        ) }
          // The only settings view model that needs three providers here: app, beam verifier and
          // utils.
          module.factory { DeleteLocalDataViewModel(
            appProvider = { get() },
            beamVerifierProvider = { get() },
            utilsProvider = { get() }
        ) }
          // The support provider comes from module_features_support_core, the last entry in the
          // include list.
          module.factory { SupportViewModel(
            supportProvider = { get() },
            utilsProvider = { get() }
        ) }
          // Ends the account settings module; the branch yields Unit once all one singleton and
          // seven factories are registered.
          Unit
      }
      // Address core module: a small include list, because the single address service below needs
      // only network, traceparent and utils.
      19 -> {
          // Throws before any registration if the argument is null or not a Module.
          val module = thisRef!! as Module
          // Only three modules are included, matching the three provider lambdas DefaultAddress
          // receives.
          module.includes(
              *arrayOf(
                  module_core_network,
                  module_core_traceparent,
                  module_core_utils
              )
          )
          // Registered as a singleton, so every view model in branch 20 that resolves Address
          // shares this one DefaultAddress instance.
          module.single { DefaultAddress(
            networkProvider = { get() },
            traceParentProvider = { get() },
            utilsProvider = { get() }
        ) } binds arrayOf(Address::class)
          // Unit marks the end of the address core declarations.
          Unit
      }
      // Address UI module: it includes module_features_address_core so the view models below can
      // resolve Address.
      20 -> {
          // Same Module precondition as the other module branches.
          val module = thisRef!! as Module
          // module_features_address_core supplies the Address binding; the core modules supply
          // initializer, labels, live, ui and utils.
          module.includes(
              *arrayOf(
                  module_core_initializer,
                  module_core_labels,
                  module_core_live,
                  module_core_ui,
                  module_core_utils,
                  module_features_address_core
              )
          )
          // A factory, so opening the address screen again gets a fresh view model while the
          // Address service it resolves stays a shared singleton.
          module.factory { AddressViewModel(
            addressProvider = { get() },
            initializerProvider = { get() },
            labelsProvider = { get() },
            liveProvider = { get() },
            uiProvider = { get() },
            utilsProvider = { get() },
        ) }
          // Uses the same providers as AddressViewModel except ui and utils.
          module.factory { EditViewModel(
            addressProvider = { get() },
            initializerProvider = { get() },
            labelsProvider = { get() },
            liveProvider = { get() }
        ) }
          // Takes no dependencies, yet is still built through Koin as a new instance on each
          // request.
          module.factory { SearchViewModel() }
          // Unit ends the address UI declarations.
          Unit
      }
      // App-to-app core module; its include list carries module_core_wallet so the VP dependency
      // below can be found.
      21 -> {
          // Throws on a null or non-Module argument before any include or definition runs.
          val module = thisRef!! as Module
          // Nine modules are included, one for each provider lambda of DefaultApp2App except the
          // ones it shares, such as environment and network.
          module.includes(
              *arrayOf(
                  module_core_environment,
                  module_core_live,
                  module_core_network,
                  module_core_traceparent,
                  module_core_utils,
                  module_core_wallet,
                  module_features_authentication_core,
                  module_features_cardreader_core,
                  module_features_user_core
              )
          )
          // vpProvider resolves Wallet.VP, which comes from module_core_wallet in the include list
          // above.
          module.single { DefaultApp2App(
            authenticationProvider = { get() },
            cardReaderProvider = { get() },
            environmentProvider = { get() },
            liveProvider = { get() },
            networkProvider = { get() },
            traceParentProvider = { get() },
            userProvider = { get() },
            utilsProvider = { get() },
            vpProvider = { get() }
        ) } binds arrayOf(App2App::class)
          // Unit closes the app-to-app core declarations.
          Unit
      }
      // App-to-app UI module: one app link handler as a singleton and two view models as
      // factories.
      22 -> {
          // Same cast precondition as every module branch.
          val module = thisRef!! as Module
          // module_features_app2app_core brings in the App2App service, and the connect and
          // failure modules cover the other dependencies of the handler and view models below.
          module.includes(
              *arrayOf(
                  module_core_environment,
                  module_core_initializer,
                  module_core_labels,
                  module_core_live,
                  module_core_ui,
                  module_core_utils,
                  module_features_app2app_core,
                  module_features_applink_core,
                  module_features_applink_ui,
                  module_features_authentication_core,
                  module_features_connect_core,
                  module_features_connect_ui,
                  module_features_failure_core,
                  module_features_failure_ui,
                  module_features_user_core
              )
          )
          // Bound as AppLink.Provider alongside AttestationAppLink, so getAll of that type returns
          // both handlers.
          module.single { App2AppAppLink(
            app2AppProvider = { get() },
            connectProvider = { get() },
            liveProvider = { get() },
            utilsProvider = { get() }
        ) } binds arrayOf(AppLink.Provider::class)
          // Built per request; its app2App and user lambdas resolve the singletons from the
          // app-to-app and user core modules.
          module.factory { App2AppViewModel(
            app2App = { get() },
            authentication = { get() },
            initializer = { get() },
            labelsProvider = { get() },
            liveProvider = { get() },
            uiProvider = { get() },
            user = { get() },
            utilsProvider = { get() },
        ) }
          // Needs only labels, live and ui, all from core modules in the include list.
          module.factory { App2AppErrorViewModel(
            labels = { get() },
            live = { get() },
            ui = { get() }
        ) }
          // Unit ends the app-to-app UI declarations.
          Unit
      }
      // 25 (module_features_applink_core) stands in Features_applink_core.kt.
      26 -> {
          // Attestation core module; throws on a null or non-Module argument.
          val module = thisRef!! as Module
          // Sixteen modules are included because DefaultAttestation takes twelve providers, among
          // them cev, email, history, scan and user.
          module.includes(
              *arrayOf(
                  module_core_cev,
                  module_core_cleaner,
                  module_core_environment,
                  module_core_event,
                  module_core_jwt,
                  module_core_labels,
                  module_core_live,
                  module_core_network,
                  module_core_storage,
                  module_core_traceparent,
                  module_core_utils,
                  module_features_authentication_core,
                  module_features_email_core,
                  module_features_history_core,
                  module_features_scan_core,
                  module_features_user_core
              )
          )
          // Bound as Cleaner too, so DefaultCleaner's getAll includes the attestation state.
          module.single { DefaultAttestation(
            cevProvider = { get() },
            authenticationProvider = { get() },
            emailProvider = { get() },
            historyProvider = { get() },
            scanProvider = { get() },
            labelsProvider = { get() },
            liveProvider = { get() },
            networkProvider = { get() },
            storageProvider = { get() },
            traceParentProvider = { get() },
            utilsProvider = { get() },
            userProvider = { get() }
        ) } binds arrayOf(Attestation::class, Cleaner::class)
          // Both analyzers register under the same Scan.Result.Analyzer type. getAll of that type
          // returns both, while get() alone would return only one.
          module.single { ScanAttestation() } binds arrayOf(Scan.Result.Analyzer::class)
          // Both analyzers are singletons, so getAll of Scan.Result.Analyzer returns the same two
          // instances each time it is called.
          module.single { ScanDeviceEngagement() } binds arrayOf(Scan.Result.Analyzer::class)
          // Unit closes the attestation core declarations.
          Unit
      }
      // Attestation UI module: app link handler, failure screens, history composers and nine view
      // models.
      27 -> {
          // The same non-null Module requirement as the other branches.
          val module = thisRef!! as Module
          // The card reader and user UI modules are included here so view models taking
          // scanCardReaderProvider and userProvider can resolve them.
          module.includes(
              *arrayOf(
                  module_core_environment,
                  module_core_event,
                  module_core_initializer,
                  module_core_labels,
                  module_core_live,
                  module_core_storage,
                  module_core_traceparent,
                  module_core_ui,
                  module_core_utils,
                  module_features_applink_core,
                  module_features_applink_ui,
                  module_features_attestation_core,
                  module_features_authentication_core,
                  module_features_cardreader_core,
                  module_features_cardreader_ui,
                  module_features_failure_core,
                  module_features_failure_ui,
                  module_features_history_core,
                  module_features_history_ui,
                  module_features_user_core,
                  module_features_user_ui
              )
          )
          // A single, so every lookup of this handler returns the same instance; its two lambdas
          // resolve Attestation and the live provider.
          module.single { AttestationAppLink(
            attestationProvider = { get() },
            liveProvider = { get() }
        ) } binds arrayOf(AppLink.Provider::class)
          // The two failure screens share Failure.Screen, so that type has two bindings and getAll
          // returns both screens.
          module.single { AttestationFailureScreen(
            openIDProvider = { get() },
            storageProvider = { get() }
        ) } binds arrayOf(Failure.Screen::class)
          // Also a singleton under Failure.Screen; its dependencies are authentication and OpenID
          // rather than storage.
          module.single { LoginFailureScreen(
            authenticationProvider = { get() },
            openIDProvider = { get() }
        ) } binds arrayOf(Failure.Screen::class)
          // The two composers share History.Event.Composer, so that type has two bindings and
          // getAll returns both.
          module.single { DefaultAttestationHistoryEventComposer() } binds arrayOf(History.Event.Composer::class)
          // Takes no constructor arguments, like the default composer above it.
          module.single { PictureAttestationHistoryEventComposer() } binds arrayOf(History.Event.Composer::class)
          // The first of nine attestation view models, all factories, so each screen gets a fresh
          // instance while the Attestation service they resolve stays shared.
          module.factory { AttestationViewModel(
            attestationProvider = { get() },
            initializerProvider = { get() },
            labelsProvider = { get() },
            scanCardReaderProvider = { get() },
            storageProvider = { get() },
            userProvider = { get() },
            utilsProvider = { get() }
        ) }
          // Same kind of provider set as AttestationViewModel, with authentication in place of
          // storage and utils.
          module.factory { CardViewModel(
            authenticationProvider = { get() },
            initializerProvider = { get() },
            attestationProvider = { get() },
            labelsProvider = { get() },
            scanCardReaderProvider = { get() },
            userProvider = { get() }
        ) }
          // Same six providers as CardViewModel, listed in a different order; named arguments make
          // the order irrelevant.
          module.factory { DocumentViewModel(
            attestationProvider = { get() },
            authenticationProvider = { get() },
            initializerProvider = { get() },
            labelsProvider = { get() },
            scanCardReaderProvider = { get() },
            userProvider = { get() }
        ) }
          // Uses scanProvider rather than scanCardReaderProvider, so it resolves a different
          // binding from the card and document view models.
          module.factory { RecipientViewModel(
            initializerProvider = { get() },
            attestationProvider = { get() },
            labelsProvider = { get() },
            scanProvider = { get() },
            userProvider = { get() }
        ) }
          // The only view model in this branch without an attestation provider; it needs labels
          // and utils.
          module.factory { LoginFailureViewModel(
            labelsProvider = { get() },
            utilsProvider = { get() }
        ) }
          // Summary view model with five providers: initializer, attestation, authentication,
          // labels and user.
          module.factory { SummaryViewModel(
            initializerProvider = { get() },
            attestationProvider = { get() },
            authenticationProvider = { get() },
            labelsProvider = { get() },
            userProvider = { get() }
        ) }
          // Check summary for a verified document; same six providers as DocumentViewModel.
          module.factory { SummaryCheckViewModel(
            attestationProvider = { get() },
            authenticationProvider = { get() },
            initializerProvider = { get() },
            labelsProvider = { get() },
            scanCardReaderProvider = { get() },
            userProvider = { get() }
        ) }
          // Loading step for verifying a payload; it has no user provider, unlike the summary view
          // models.
          module.factory { LoadingViewModel(
            attestationProvider = { get() },
            initializerProvider = { get() },
            authenticationProvider = { get() },
            labelsProvider = { get() },
            scanCardReaderProvider = { get() }
        ) }
          // Payload summary view model, resolving utils instead of authentication.
          module.factory { PayloadSummaryViewModel(
            attestationProvider = { get() },
            initializerProvider = { get() },
            labelsProvider = { get() },
            utilsProvider = { get() }
        ) }
          // Unit ends the attestation UI declarations.
          Unit
      }
      // Authentication core module with two singletons, each bound to its own interface.
      28 -> {
          // Throws before registration if the argument is null or not a Module.
          val module = thisRef!! as Module
          // appinfo and device are included for DefaultAuthentication; network and utils serve
          // both singletons below.
          module.includes(
              *arrayOf(
                  module_core_appinfo,
                  module_core_device,
                  module_core_live,
                  module_core_network,
                  module_core_traceparent,
                  module_core_utils,
                  module_features_user_core
              )
          )
          // userProvider resolves through module_features_user_core, which is included above for
          // that reason.
          module.single { DefaultAuthentication(
            appInfoProvider = { get() },
            deviceProvider = { get() },
            networkProvider = { get() },
            liveProvider = { get() },
            traceParentProvider = { get() },
            utilsProvider = { get() },
            userProvider = { get() }
        ) } binds arrayOf(Authentication::class)
          // Bound under the nested Authentication.OpenId type, which is separate from the
          // Authentication binding above.
          module.single { DefaultOpenId(
            networkProvider = { get() },
            utilsProvider = { get() }
        ) } binds arrayOf(Authentication.OpenId::class)
          // Unit closes the authentication core declarations.
          Unit
      }
      else -> {
          // Shared by every classId without a branch of its own; it still needs a non-null Module.
          val module = thisRef!! as Module
          // Only utils is included, so labels and the providers of DefaultBeam must come from
          // modules loaded elsewhere.
          module.includes(
              *arrayOf(
                  module_core_utils
              )
          )
          // FranceTitre1 and FranceTitre2 share the Sharing type, and androidSharing below
          // collects both with getAll.
          module.single { FranceTitre1() } binds arrayOf(Beam.AuthorizedApps.Android.Sharing::class)
          // Registered under the same Sharing type as FranceTitre1, so androidSharing's getAll
          // yields both instances.
          module.single { FranceTitre2() } binds arrayOf(Beam.AuthorizedApps.Android.Sharing::class)
          // The only binding of Android.Authenticity in this branch, so androidAuthenticity's
          // getAll returns a one-element list unless another loaded module binds the same type.
          module.single { FranceIdentiteAndroid() } binds arrayOf(Beam.AuthorizedApps.Android.Authenticity::class)
          // Likewise the only Ios.Authenticity binding here, which iosAuthenticity collects with
          // getAll.
          module.single { FranceIdentiteIos() } binds arrayOf(Beam.AuthorizedApps.Ios.Authenticity::class)
          // The three lists are collected with getAll from the four singletons above, which are
          // grouped by the type they are bound to.
          module.single { DefaultAuthorizedApps(
            labelsProvider = { get() },
            utilsProvider = { get() },
            androidAuthenticity = { getAll() },
            androidSharing = { getAll() },
            iosAuthenticity = { getAll() }
        ) } binds arrayOf(Beam.AuthorizedApps::class)
          // Its provider lambdas resolve bindings from other modules. Only module_core_utils is
          // included here, so the rest must already be loaded when the lambdas are called.
          module.single { DefaultBeam(
            certificationProvider = { get() },
            scanDeviceEngagementProvider = { get() },
            environmentProvider = { get() },
            liveProvider = { get() },
            scanCardReaderProvider = { get() },
            scanQrProvider = { get() },
            sharedProvider = { get() },
            utilsProvider = { get() },
            verifierProvider = { get() },
        ) } binds arrayOf(Beam::class)
          // Unit is returned once the four authorized-app singletons, DefaultAuthorizedApps and
          // DefaultBeam are registered.
          Unit
      }
    }
  }
}
