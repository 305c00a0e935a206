/*
 * Declares the Koin definitions of the vehicle registrations' screens. There is one view model per
 * step of adding, retrieving, correcting, updating, showing and sharing a registration, plus a
 * wallet delegate, the wallet document provider and the detail region's provider. The provider
 * reads its delegates through getAll() once, when it is created, and the wallet then finds it
 * under WalletUI.Document.Composer.Provider. The delegate and the region are singles, shared by
 * every lookup.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.DrivingRegistrationAddViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form.DrivingRegistrationFormViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.save.DrivingRegistrationSummarizeViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.incorrect.VehicleIncorrectDataViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.card.DrivingRegistrationCardViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent.DrivingRegistrationConsentViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error.DrivingRegistrationErrorViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.DrivingRegistrationLoadingViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.DrivingRegistrationDetailRegionProvider
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.DrivingRegistrationDetailViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.gyro.DrivingRegistrationGyroViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update.DrivingRegistrationUpdateViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.DefaultDrivingRegistrationDelegate
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.DrivingRegistrationWalletDocumentProvider
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

// Koin module of the vehicle registrations' screens (Features_home_uiKtExternalSyntheticLambda0
// branch 20, bodies Features_email_uiKtExternalSyntheticLambda1 11 to 22), as far as they are in
// the build: the view models of the import (form, consent, card, loading, add), the update, the
// detail and the gyro card; the wallet's delegate and the provider of the registrations' card,
// screen, import and update; the error's view model; the provider of the detail region.
@JvmField
val module_features_driving_registration_ui: Module = module {
  // Only the environment and the registration core are included. A get() whose type they don't
  // supply needs another module loaded in the same Koin start, or building that view model fails.
  includes(module_core_environment, module_features_driving_registration_core)
  viewModel { DrivingRegistrationAddViewModel(get()) }
  viewModel { DrivingRegistrationFormViewModel(get()) }
  viewModel { DrivingRegistrationSummarizeViewModel(get()) }
  viewModel { VehicleIncorrectDataViewModel(get()) }
  // The card and loading view models take no dependencies. The viewModel definition still gives
  // one instance per owner.
  viewModel { DrivingRegistrationCardViewModel() }
  viewModel { DrivingRegistrationConsentViewModel(get(), get()) }
  // All three arguments are resolved eagerly, when the error view model is created.
  viewModel { DrivingRegistrationErrorViewModel(get(), get(), get()) }
  viewModel { DrivingRegistrationLoadingViewModel() }
  viewModel { DrivingRegistrationDetailViewModel(get()) }
  viewModel { DrivingRegistrationGyroViewModel(get()) }
  viewModel { DrivingRegistrationUpdateViewModel(get()) }
  // Within these modules this single is the only definition bound to
  // DrivingRegistrationWalletDocumentProvider.Delegate, so the provider's getAll() yields a
  // one-element list. Any further delegate bound to that type would be added to the list.
  single { DefaultDrivingRegistrationDelegate(get()) } bind DrivingRegistrationWalletDocumentProvider.Delegate::class
  // Because getAll() runs inside a single, the delegate list is fixed at the provider's first
  // lookup. Delegates registered after that are not seen.
  single { DrivingRegistrationWalletDocumentProvider(getAll()) } bind WalletUI.Document.Composer.Provider::class
  // An object returned as is and bound to Region.Provider like the licence's regions, so a getAll
  // over that type includes it.
  single { DrivingRegistrationDetailRegionProvider } bind Region.Provider::class
}
