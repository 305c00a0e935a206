/*
 * Declares the Koin definitions of the driving licence's screens. The view models cover the DSR
 * screen and its retrieval, update, detail, gyro card, error and sharing, plus the NEPH forms and
 * the RIR scan and detail. Region providers are bound to Region.Provider, two wallet delegates
 * feed one wallet document provider, and the licence's failure screen is bound to Failure.Screen.
 * View models are kept per ViewModel store owner. The regions, the provider and the failure screen
 * are single instances. The provider gathers its delegates through getAll() only when it is first
 * created.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none.NephNoLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion.AfterInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion.AfterInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion.BeforeInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion.BeforeInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion.DefaultInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion.DefaultInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro.DrivingLicenseGyroViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.DsrDetailRegionProvider
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.main.LicenseDetailMainViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error.DrivingLicenseErrorViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.share.menu.ShareDrivingLicenseMenuViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.card.DrivingLicenseCardViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent.AddLicenseConsentViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading.LoadingLicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add.scan.LicenseScanViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateDsrViewModel
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.LicenseScreenDsrRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.DrivingLicenseWalletProvider
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.DsrWalletProviderDelegate
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.RirWalletProviderDelegate
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.DrivingLicenseWalletCardViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.LicenseCardDsrRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.DrivingLicenseFailureScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.DrivingLicenseFailureViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.notification.LicenseMigrationNotification
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.notification.LicenseMigrationNotificationViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail.LicenseDetailViewModel as RirDetailViewModel
import fr.quanenix.franceidentite.features.failure.core.Failure
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

// Koin module of the driving licence's screens (Features_home_uiKtExternalSyntheticLambda0 branch
// 18, whose definitions Features_driving_license_uiKt.kt lists), as far as they are in the build:
// the licence screen's, the NEPH forms' (the card licence, the paper ones and the licence not held), the import's scan, the view models of
// the DSR's retrieval (consent, card, loading), of its update, of its detail and of its gyro card,
// the licence screen's DSR region and the paper NEPH's input regions. The others, the RIR's region and the wallet provider join as
// they compile.
@JvmField
val module_features_driving_license_ui: Module = module {
  // Only these three modules are included. Any get() below whose type they do not supply must come
  // from another module loaded in the same Koin start; otherwise resolution fails when that view
  // model is first built.
  includes(module_core_environment, module_features_driving_license_core, module_features_user_core)
  viewModel { LicenseDsrViewModel(get()) }
  // The NEPH forms' view models take no dependencies. The viewModel definition still ties each
  // instance to its owner, so it outlives configuration changes.
  viewModel { NephCardLicenseViewModel() }
  viewModel { AfterInputViewModel() }
  viewModel { BeforeInputViewModel() }
  viewModel { DefaultInputViewModel() }
  viewModel { NephNoLicenseViewModel() }
  viewModel { LicenseScanViewModel(get(), get()) }
  viewModel { AddLicenseConsentViewModel(get(), get()) }
  viewModel { DrivingLicenseCardViewModel() }
  viewModel { LoadingLicenseDsrViewModel(get()) }
  viewModel { LicenseUpdateDsrViewModel(get()) }
  // This is the DSR's detail view model. The RIR's class has the same simple name, so it is
  // imported as RirDetailViewModel. Each registers under its own class, so neither overrides the
  // other.
  viewModel { LicenseDetailViewModel(get()) }
  viewModel { DrivingLicenseGyroViewModel(get(), get()) }
  viewModel { LicenseDetailMainViewModel(get()) }
  viewModel { DrivingLicenseErrorViewModel(get(), get(), get()) }
  viewModel { ShareDrivingLicenseMenuViewModel(get()) }
  // Each region provider is an object returned as is by a single, so the definition adds no state.
  // Several definitions can share the secondary type Region.Provider because each keeps its own
  // class as primary type.
  single { DsrDetailRegionProvider } bind Region.Provider::class
  single { LicenseScreenDsrRegion } bind Region.Provider::class
  // DefaultInputRegion is reached through its INSTANCE field, whereas the neighbouring regions are
  // used by name.
  single { DefaultInputRegion.INSTANCE } bind Region.Provider::class
  single { BeforeInputRegion } bind Region.Provider::class
  single { AfterInputRegion } bind Region.Provider::class
  // This delegate is a factory, but the provider below holds the instance made when its single
  // runs getAll(), which happens once. Any other lookup of this class builds a fresh one.
  factory { RirWalletProviderDelegate(get()) } bind DrivingLicenseWalletProvider.Delegate::class
  single { DsrWalletProviderDelegate(get(), get()) } bind DrivingLicenseWalletProvider.Delegate::class
  // getAll() collects every definition bound to DrivingLicenseWalletProvider.Delegate, which here
  // means the RIR's delegate and the DSR's delegate. The provider is in turn bound to
  // WalletUI.Document.Composer.Provider.
  single { DrivingLicenseWalletProvider(getAll()) } bind WalletUI.Document.Composer.Provider::class
  // The wallet card (its region's DSR provider, 0, its view model, 10), the RIR's detail (17), the
  // migration's notification (23, 5) and the RIR's failure screen (connect definitions 20, 13).
  single { LicenseCardDsrRegion } bind Region.Provider::class
  // Both arguments are resolved when the view model is created, not lazily.
  viewModel { DrivingLicenseWalletCardViewModel(get(), get()) }
  viewModel { RirDetailViewModel(get()) }
  single { LicenseMigrationNotification } bind Region.Provider::class
  viewModel { LicenseMigrationNotificationViewModel(get()) }
  // This is the licence's own failure screen. It sits beside the card reader's under
  // Failure.Screen, and each keeps its own class as primary type.
  single { DrivingLicenseFailureScreen() } bind Failure.Screen::class
  // Takes no dependencies, so it can be built without any of the included modules.
  viewModel { DrivingLicenseFailureViewModel() }
}
