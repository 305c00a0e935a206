/*
 * Fills a Koin Module with dependency definitions and picks one of thirty declaration sets by the
 * integer classId it was built with. Each call to invoke first appends a fixed list of other
 * modules to the receiver's includedModules. It then creates one BeanDefinition per class in the
 * root scope, wrapped in a SingleInstanceFactory (one cached object) or a FactoryInstanceFactory
 * (a new object per lookup). Every factory is indexed under its concrete class, and service-style
 * entries are also bound to interface types such as Composer, Screen, Provider or Cleaner. Nothing
 * here runs a definition, so invoke only registers entries.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.initializer.Initializer.Provider as InitializerProvider
import fr.quanenix.franceidentite.core.ui.region.Region.Provider
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.core.implementation.DefaultDrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.DeleteDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.ForceDeleteDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.ImportDrivingRegistrationHistoryEventComposer
import fr.quanenix.franceidentite.driving.registration.ui.implementation.history.UpdateDrivingRegistrationHistoryEventComposer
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
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.DrivingRegistrationWalletDocumentProvider.Delegate as DrivingRegistrationWalletDelegate
import fr.quanenix.franceidentite.features.applink.core.AppLink.Provider as AppLinkProvider
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProver
import fr.quanenix.franceidentite.features.beam.prover.ui.implementation.history.ProverHistoryEventComposer
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.component.VerifierComponentViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.menu.VerifierMenuViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.screen.VerifierViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings.VerifierSettingsViewModel
import fr.quanenix.franceidentite.features.card.document.core.Document.Detector
import fr.quanenix.franceidentite.features.card.document.core.implementation.DefaultDocumentDetector
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrViewModel
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureScreen
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureViewModel
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc.CardReaderNfcViewModel
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import fr.quanenix.franceidentite.features.certification.ui.implementation.CertificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.cityhalls.CityHallsViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.email.EmailViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.history.CertificationHistoryEventComposer
import fr.quanenix.franceidentite.features.certification.ui.implementation.history.LossCertificationHistoryEventComposer
import fr.quanenix.franceidentite.features.certification.ui.implementation.history.RevokeCertificationHistoryEventComposer
import fr.quanenix.franceidentite.features.certification.ui.implementation.insert.prevent.PreventViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.insert.warning.WarningViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.RequestNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel.CancelNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status.StatusNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning.WarningNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.DownloadQrCodeViewModel
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility
import fr.quanenix.franceidentite.features.compatibility.ui.implement.CompatibilityViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.device.limited.LimitedDeviceViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.notification.VersionViewModel
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.core.implementation.DefaultConnect
import fr.quanenix.franceidentite.features.connect.core.implementation.scan.ScanConnect
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectAppLink
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.failure.ConnectFailureScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.history.ConnectHistoryEventComposer
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.driving.common.core.Driving
import fr.quanenix.franceidentite.features.driving.common.core.implementation.DefaultDriving
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingControlScreenProvider
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingControlViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingRegistrationControlScreenProvider
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.DrivingRegistrationControlViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.ControlAttributesViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc.ControlNfcViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select.SelectRegistrationViewModel
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense.DrivingDocument
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument
import fr.quanenix.franceidentite.features.driving.license.core.implementation.RirDocument
import fr.quanenix.franceidentite.features.driving.license.core.implementation.comparison.DrivingIdentityComparison
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense.ScanDrivingParser
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDsrDrivingParser
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanRirDrivingParser
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.LicenseScreenRirRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.DrivingLicenseWalletCardViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.LicenseCardDsrRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.LicenseCardRirRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.detail.RirDetailRegionProvider
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.DrivingLicenseFailureScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.DrivingLicenseFailureViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.DeleteDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ForceDeleteDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ImportDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ScanDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ShareDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.UpdateDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.LicenseScreenDsrRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none.NephNoLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion.AfterInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion.AfterInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion.BeforeInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion.BeforeInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion.DefaultInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion.DefaultInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.DsrDetailRegionProvider
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.main.LicenseDetailMainViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error.DrivingLicenseErrorViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro.DrivingLicenseGyroViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.notification.LicenseMigrationNotification
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.notification.LicenseMigrationNotificationViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.card.DrivingLicenseCardViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent.AddLicenseConsentViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading.LoadingLicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.LicenseRirViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add.scan.LicenseScanViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.mode.LicenseModeViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateRirViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.share.menu.ShareDrivingLicenseMenuViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.DrivingLicenseWalletProvider
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.DrivingLicenseWalletProvider.Delegate as DrivingLicenseWalletDelegate
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.DsrWalletProviderDelegate
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.RirWalletProviderDelegate
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.failure.EmailWaitingFailureScreen
import fr.quanenix.franceidentite.features.email.ui.implementation.history.EmailHistoryEventComposer
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.EmailInsertViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.menu.EmailMenuViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingViewModel
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.enrollment.core.implementation.DefaultEnrollment
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.card.AccountCardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.welcome.WelcomeViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.card.CardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.failure.EnrollmentFailureScreen
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.history.EnrollmentHistoryEventComposer
import fr.quanenix.franceidentite.features.failure.core.Failure.Screen
import fr.quanenix.franceidentite.features.failure.ui.FailureScreenViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.internet.InternetFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.keystore.KeystoreFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.nfc.NfcFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.security.IllegitimateDeviceFailureScreen
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.History.Event.Composer
import fr.quanenix.franceidentite.features.history.core.implementation.DefaultHistory
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.HomeViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenRegionProvider
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.account.WalletAccountTopBarActionViewModel
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.identity.ui.implementation.expire.IdentityExpiredViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.failure.IdentityFailureScreen
import fr.quanenix.franceidentite.features.identity.ui.implementation.history.IdentityActivationHistoryEventComposer
import fr.quanenix.franceidentite.features.identity.ui.implementation.history.IdentityExpirationHistoryEventComposer
import fr.quanenix.franceidentite.features.identity.ui.implementation.information.InformationViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.notification.NotificationViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockViewModel
import fr.quanenix.franceidentite.features.scan.core.Scan.Result.Analyzer
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI.Document.Composer.Provider as WalletComposerProvider

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds

/**
 * Koin module declarations; [classId] selects which feature module is filled in.
 */
public class `Features_home_uiKt$$ExternalSyntheticLambda0`(
  @JvmField public val classId: Int,
) : Function1<Module, Unit> {
  /**
   * Works only through the module it receives and returns nothing. Its whole effect is the
   * includes and mappings it adds to that module. The when on classId picks exactly one arm, so
   * one call fills in one feature's set. Calling it twice on the same module appends the include
   * list again and indexes the same keys a second time with new factory objects. No instance is
   * built here: each definition object is stored in its BeanDefinition, and Koin runs it only
   * later, when that type is resolved.
   */
  public override operator fun invoke(receiver: Module) {
    // Read once and reused as the scope qualifier of every BeanDefinition below. That places all
    // of them in Koin's root scope, so they resolve from the global container without opening a
    // named scope. A singleton registered here lives as long as the Koin application that loaded
    // the module.
    val org_koin_core_qualifier_rootScopeQualifier_: StringQualifier =
        ScopeRegistry.rootScopeQualifier
    // Arms 0 to 28 are matched explicitly. Every other value, including negatives and anything
    // from 29 up, falls into the else arm and registers the identity UI set. An out-of-range
    // classId therefore never fails; it quietly yields that set instead.
    when (classId) {
      // Home UI set: pulls in the core modules and a long list of feature core and UI modules. It
      // then registers the wallet home region provider as a singleton and three home view models
      // as factories.
      0 -> {
        // The local name points at the same Module passed to invoke. Assigning a reference copies
        // nothing, so every include and mapping below lands on the caller's module.
        val module: Module = receiver
        // addAll appends to the include list rather than replacing it, so earlier includes stay.
        // Each referenced module property is read as a value at the moment invoke runs. When Koin
        // loads this module it also loads every module in this list. The definitions below can
        // therefore rely on types declared there without the caller loading those modules
        // separately.
        module.includedModules.addAll(arrayOf(Core_cevKt.module_core_cev, Core_environmentKt.module_core_environment, Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_storageKt.module_core_storage, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_attestation_coreKt.module_features_attestation_core, Features_attestation_uiKt.module_features_attestation_ui, Features_authentication_coreKt.module_features_authentication_core, Features_beam_coreKt.module_features_beam_core, Features_beam_verifier_coreKt.module_features_beam_verifier_core, Features_beam_verifier_uiKt.module_features_beam_verifier_ui, Features_certification_coreKt.module_features_certification_core, Features_certification_uiKt.module_features_certification_ui, Features_compatibility_coreKt.module_features_compatibility_core, Features_connect_coreKt.module_features_connect_core, Features_driving_license_coreKt.module_features_driving_license_core, Features_driving_license_uiKt.module_features_driving_license_ui, Features_email_coreKt.module_features_email_core, Features_identity_coreKt.module_features_identity_core, Features_identity_uiKt.module_features_identity_ui, Features_lock_coreKt.module_features_lock_core, Features_lock_uiKt.module_features_lock_ui, Features_messages_coreKt.module_features_messages_core, Features_messages_uiKt.module_features_messages_ui, Features_nfc_coreKt.module_features_nfc_core, Features_nfc_uiKt.module_features_nfc_ui, Features_pin_unlock_all_coreKt.module_features_pin_unlock_all_core, Features_pin_unlock_all_uiKt.module_features_pin_unlock_all_ui, Features_pin_unlock_franceconnect_coreKt.module_features_pin_unlock_franceconnect_core, Features_pin_unlock_franceconnect_uiKt.module_features_pin_unlock_franceconnect_ui, Features_pin_unlock_letter_coreKt.module_features_pin_unlock_letter_core, Features_pin_unlock_letter_uiKt.module_features_pin_unlock_letter_ui, Features_review_coreKt.module_features_review_core, Features_scan_coreKt.module_features_scan_core, Features_scan_uiKt.module_features_scan_ui, Features_user_coreKt.module_features_user_core, Features_user_uiKt.module_features_user_ui, Features_wallet_coreKt.module_features_wallet_core, Features_wallet_uiKt.module_features_wallet_ui))
        // The KClass kept here becomes the definition's primary type, which is the key used to
        // look up the concrete class itself.
        val persistedInstance = WalletHomeScreenRegionProvider::class
        // SingleInstanceFactory runs the definition on the first resolution and returns that
        // cached object on every later lookup, whether the lookup is by the class or by a bound
        // type. Throughout this file, Kind.Singleton always goes with SingleInstanceFactory and
        // Kind.Factory with FactoryInstanceFactory.
        val single = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(0), kind = Kind.Singleton))
        // indexPrimaryType adds the factory to the module's mappings under the concrete class,
        // with no qualifier, in the root scope. A definition that was built but never indexed
        // could not be found by any lookup.
        module.indexPrimaryType(single)
        // binds adds Region.Provider (imported as the short name Provider) to the definition's
        // secondary types and indexes the same factory under that type. A lookup of the interface
        // therefore reaches this one singleton as well. Several definitions in this file bind
        // Provider, so a single lookup of that type cannot tell them apart. Koin's getAll reaches
        // them all by scanning definitions for the type among their primary and secondary types.
        KoinDefinition(module, single) binds arrayOf(Provider::class)
        val persistedInstance1 = WalletHomeViewModel::class
        // A FactoryInstanceFactory runs its definition on every lookup, so each request for
        // WalletHomeViewModel gets a separate object. No binds call follows, so the only way to
        // reach it is by its concrete class.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance1,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(20), kind = Kind.Factory)))
        val persistedInstance2 = WalletAccountTopBarActionViewModel::class
        // WalletAccountTopBarActionViewModel follows the same factory pattern, with a new object
        // per request and no interface binding.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance2,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(21), kind = Kind.Factory)))
        val persistedInstance3 = HomeViewModel::class
        // HomeViewModel is the last entry of this arm. The three view models here differ only in
        // their class and their definition object, and none of them is bound to an interface.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance3,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(22), kind = Kind.Factory)))
        // Each arm ends in Unit so that every branch of the when has the same type; this line does
        // nothing at runtime.
        Unit
      }
      // Prover core set: includes live, utils, beam core and history core, then registers
      // DefaultProver as a singleton that can also be found as Prover.
      1 -> {
        val module1: Module = receiver
        // This is the shortest include list in this file, with four modules. The prover's
        // definition can only rely on types from these modules or from modules loaded some other
        // way.
        module1.includedModules.addAll(arrayOf(Core_liveKt.module_core_live, Core_utilsKt.module_core_utils, Features_beam_coreKt.module_features_beam_core, Features_history_coreKt.module_features_history_core))
        val persistedInstance4 = DefaultProver::class
        // The definition object for this arm comes from a different class than the home arm's,
        // with integer 18. Across this file, each pair of class and integer is used by exactly one
        // definition.
        val single1 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance4,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(18), kind = Kind.Singleton))
        module1.indexPrimaryType(single1)
        // The binding lets callers ask for the Prover interface and get the one shared
        // DefaultProver object. No other definition in this file binds Prover.
        KoinDefinition(module1, single1) binds arrayOf(Prover::class)
        Unit
      }
      // Prover UI set: registers one history event composer as a singleton. This arm has no view
      // models.
      2 -> {
        val module2: Module = receiver
        // The include list contains the prover core module, so loading this UI module also brings
        // in the DefaultProver definition from the previous arm's module.
        module2.includedModules.addAll(arrayOf(Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_uiKt.module_core_ui, Features_beam_coreKt.module_features_beam_core, Features_beam_prover_coreKt.module_features_beam_prover_core, Features_history_coreKt.module_features_history_core, Features_history_uiKt.module_features_history_ui))
        val persistedInstance5 = ProverHistoryEventComposer::class
        val single2 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance5,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(19), kind = Kind.Singleton))
        module2.indexPrimaryType(single2)
        // ProverHistoryEventComposer joins the many definitions bound to History.Event.Composer
        // (imported as Composer); many arms add one. A single lookup of Composer returns only one
        // of them, so code that needs every composer has to collect them with a lookup over all
        // matches.
        KoinDefinition(module2, single2) binds arrayOf(Composer::class)
        Unit
      }
      // Verifier core set: DefaultVerifier as a singleton bound to Verifier. Its includes bring in
      // the event, live, storage, utils and beam core modules.
      3 -> {
        val module3: Module = receiver
        module3.includedModules.addAll(arrayOf(Core_eventKt.module_core_event, Core_liveKt.module_core_live, Core_storageKt.module_core_storage, Core_utilsKt.module_core_utils, Features_beam_coreKt.module_features_beam_core))
        val persistedInstance6 = DefaultVerifier::class
        val single3 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance6,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(20), kind = Kind.Singleton))
        module3.indexPrimaryType(single3)
        // Verifier is bound only here, so a lookup of the interface returns this single cached
        // DefaultVerifier.
        KoinDefinition(module3, single3) binds arrayOf(Verifier::class)
        Unit
      }
      // Verifier UI set: five view models, each a factory found only by its own class. This arm
      // has no singletons and no interface bindings.
      4 -> {
        val module4: Module = receiver
        // Besides the verifier core, this list brings in the nfc and scan core and UI modules, so
        // their definitions load whenever this arm's module does.
        module4.includedModules.addAll(arrayOf(Core_cevKt.module_core_cev, Core_environmentKt.module_core_environment, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_beam_coreKt.module_features_beam_core, Features_beam_verifier_coreKt.module_features_beam_verifier_core, Features_nfc_coreKt.module_features_nfc_core, Features_nfc_uiKt.module_features_nfc_ui, Features_scan_coreKt.module_features_scan_core, Features_scan_uiKt.module_features_scan_ui))
        val persistedInstance7 = AuthenticityViewModel::class
        // AuthenticityViewModel is rebuilt on every request, like each view model in this arm.
        // Among these five definitions only the class and the integer handed to the definition
        // object change, from 21 to 25.
        module4.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance7,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(21), kind = Kind.Factory)))
        val persistedInstance8 = VerifierComponentViewModel::class
        module4.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance8,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(22), kind = Kind.Factory)))
        val persistedInstance9 = VerifierMenuViewModel::class
        module4.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance9,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(23), kind = Kind.Factory)))
        val persistedInstance10 = VerifierViewModel::class
        // VerifierViewModel and VerifierComponentViewModel are separate factories, so holding one
        // never gives access to the other's state through Koin.
        module4.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance10,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(24), kind = Kind.Factory)))
        val persistedInstance11 = VerifierSettingsViewModel::class
        module4.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance11,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(25), kind = Kind.Factory)))
        Unit
      }
      // Card document core set: one singleton DefaultDocumentDetector, bound both as
      // Document.Detector and as Initializer.Provider.
      5 -> {
        val module5: Module = receiver
        module5.includedModules.addAll(arrayOf(Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_storageKt.module_core_storage, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils))
        val persistedInstance12 = DefaultDocumentDetector::class
        val single4 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance12,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(26), kind = Kind.Singleton))
        module5.indexPrimaryType(single4)
        // One cached detector answers lookups for Detector and for InitializerProvider alike. Code
        // that gathers initializer providers and code that asks for the detector therefore see the
        // same object. Initializer.Provider is also bound by the compatibility, connect, driving
        // license (twice) and history core sets.
        KoinDefinition(module5, single4) binds arrayOf(Detector::class, InitializerProvider::class)
        Unit
      }
      // Card document UI set: three view models, all factories, with failure and scan modules
      // among the includes.
      6 -> {
        val module6: Module = receiver
        module6.includedModules.addAll(arrayOf(Core_cevKt.module_core_cev, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_securityKt.module_core_security, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_card_document_coreKt.module_features_card_document_core, Features_failure_coreKt.module_features_failure_core, Features_failure_uiKt.module_features_failure_ui, Features_scan_coreKt.module_features_scan_core, Features_scan_uiKt.module_features_scan_ui))
        // The full package is written because the short name DocumentViewModel is imported from
        // the enrollment feature, and the enrollment set uses that meaning. Writing the short name
        // here would register the enrollment class a second time and leave this card document
        // class unregistered.
        val persistedInstance13 = fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.DocumentViewModel::class
        module6.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance13,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(27), kind = Kind.Factory)))
        val persistedInstance14 = CanViewModel::class
        // CanViewModel and OcrViewModel are plain factories found only by their concrete classes.
        module6.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance14,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(28), kind = Kind.Factory)))
        val persistedInstance15 = OcrViewModel::class
        module6.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance15,
            definition = `Features_beam_coreKt$$ExternalSyntheticLambda1`(29), kind = Kind.Factory)))
        Unit
      }
      // Card reader core set: DefaultCardReader bound to CardReader, with environment,
      // traceparent, utils and authentication core as its includes.
      7 -> {
        val module7: Module = receiver
        module7.includedModules.addAll(arrayOf(Core_environmentKt.module_core_environment, Core_traceparentKt.module_core_traceparent, Core_utilsKt.module_core_utils, Features_authentication_coreKt.module_features_authentication_core))
        val persistedInstance16 = DefaultCardReader::class
        // Unlike every other service bound to an interface in this file, this one is a factory.
        // Each lookup of DefaultCardReader or CardReader runs the definition again and returns a
        // new object, so two holders never share a reader through Koin.
        val factory = FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance16,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(1), kind = Kind.Factory))
        module7.indexPrimaryType(factory)
        // binds works on any InstanceFactory, so lookups through CardReader also get a new
        // instance each time rather than a shared one.
        KoinDefinition(module7, factory) binds arrayOf(CardReader::class)
        Unit
      }
      // Card reader UI set: a failure screen as a singleton bound to Failure.Screen, then three
      // view-model factories.
      8 -> {
        val module8: Module = receiver
        module8.includedModules.addAll(arrayOf(Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_authentication_coreKt.module_features_authentication_core, Features_card_document_uiKt.module_features_card_document_ui, Features_cardreader_coreKt.module_features_cardreader_core, Features_compatibility_coreKt.module_features_compatibility_core, Features_failure_coreKt.module_features_failure_core, Features_failure_uiKt.module_features_failure_ui, Features_identity_coreKt.module_features_identity_core, Features_nfc_coreKt.module_features_nfc_core, Features_nfc_uiKt.module_features_nfc_ui))
        val persistedInstance17 = CardReaderFailureScreen::class
        val single5 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance17,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(2), kind = Kind.Singleton))
        module8.indexPrimaryType(single5)
        // Failure.Screen (imported as Screen) is bound by several arms, with one or more screens
        // per feature. A single lookup of Screen cannot choose among them; reaching all of them
        // takes a lookup over all matches.
        KoinDefinition(module8, single5) binds arrayOf(Screen::class)
        // The full path is needed because the short name CardViewModel stands for the enrollment
        // card view model. Dropping the package would register the wrong class here.
        val persistedInstance18 = fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.CardViewModel::class
        module8.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance18,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(3), kind = Kind.Factory)))
        val persistedInstance19 = CardReaderFailureViewModel::class
        module8.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance19,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(4), kind = Kind.Factory)))
        val persistedInstance20 = CardReaderNfcViewModel::class
        // CardReaderNfcViewModel is the last of this arm's three factories, and none of them is
        // bound to an interface.
        module8.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance20,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(5), kind = Kind.Factory)))
        Unit
      }
      // Certification core set: DefaultCertification as a singleton bound as Certification and as
      // Cleaner. Its includes add app core, device, network and user core.
      9 -> {
        val module9: Module = receiver
        module9.includedModules.addAll(arrayOf(Core_appinfoKt.module_core_appinfo, Core_cleanerKt.module_core_cleaner, Core_deviceKt.module_core_device, Core_eventKt.module_core_event, Core_liveKt.module_core_live, Core_networkKt.module_core_network, Core_storageKt.module_core_storage, Core_traceparentKt.module_core_traceparent, Core_utilsKt.module_core_utils, Features_app_coreKt.module_features_app_core, Features_authentication_coreKt.module_features_authentication_core, Features_email_coreKt.module_features_email_core, Features_history_coreKt.module_features_history_core, Features_identity_coreKt.module_features_identity_core, Features_user_coreKt.module_features_user_core))
        val persistedInstance21 = DefaultCertification::class
        val single6 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance21,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(6), kind = Kind.Singleton))
        module9.indexPrimaryType(single6)
        // Cleaner is also bound by the driving license, driving registration, email, history and
        // identity core sets. Each of these is a single cached object, so code that gathers every
        // Cleaner reaches the same instances the features use themselves.
        KoinDefinition(module9, single6) binds arrayOf(Certification::class, Cleaner::class)
        Unit
      }
      // Certification UI set: three history event composers as singletons, then twelve view models
      // as factories.
      10 -> {
        val module10: Module = receiver
        // This list includes support core and the email UI module, which the certification core
        // set does not include.
        module10.includedModules.addAll(arrayOf(Core_environmentKt.module_core_environment, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_authentication_coreKt.module_features_authentication_core, Features_cardreader_coreKt.module_features_cardreader_core, Features_cardreader_uiKt.module_features_cardreader_ui, Features_certification_coreKt.module_features_certification_core, Features_email_coreKt.module_features_email_core, Features_email_uiKt.module_features_email_ui, Features_history_coreKt.module_features_history_core, Features_history_uiKt.module_features_history_ui, Features_support_coreKt.module_features_support_core, Features_user_coreKt.module_features_user_core))
        val persistedInstance22 = CertificationHistoryEventComposer::class
        // The definition objects here share one class, with integers 13, 19 and 20 for the
        // composers and 21, 7 to 12 and 14 to 18 for the view models. The numbers do not follow
        // declaration order, so none can be inferred from its position.
        val single7 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance22,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(13), kind = Kind.Singleton))
        module10.indexPrimaryType(single7)
        KoinDefinition(module10, single7) binds arrayOf(Composer::class)
        val persistedInstance23 = LossCertificationHistoryEventComposer::class
        val single8 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance23,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(19), kind = Kind.Singleton))
        module10.indexPrimaryType(single8)
        // Loss and revoke composers each take their own singleton under Composer, next to
        // CertificationHistoryEventComposer.
        KoinDefinition(module10, single8) binds arrayOf(Composer::class)
        val persistedInstance24 = RevokeCertificationHistoryEventComposer::class
        val single9 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance24,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(20), kind = Kind.Singleton))
        module10.indexPrimaryType(single9)
        KoinDefinition(module10, single9) binds arrayOf(Composer::class)
        // This is the certification feature's own CertificationViewModel, taken from the short
        // import. The connect feature's class with the same simple name is written out in full in
        // the connect UI set.
        val persistedInstance25 = CertificationViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance25,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(21), kind = Kind.Factory)))
        // The full name is written because the short name CardViewModel already means the
        // enrollment card view model.
        val persistedInstance26 = fr.quanenix.franceidentite.features.certification.ui.implementation.card.CardViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance26,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(7), kind = Kind.Factory)))
        val persistedInstance27 = CityHallsViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance27,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(8), kind = Kind.Factory)))
        val persistedInstance28 = EmailViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance28,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(9), kind = Kind.Factory)))
        val persistedInstance29 = PreventViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance29,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(10), kind = Kind.Factory)))
        val persistedInstance30 = WarningViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance30,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(11), kind = Kind.Factory)))
        val persistedInstance31 = RequestNotificationViewModel::class
        // The three notification view models are separate factories, and so are the bottom cancel,
        // status and warning ones that follow. No notification view model is shared between
        // screens through Koin.
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance31,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(12), kind = Kind.Factory)))
        val persistedInstance32 = CancelNotificationViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance32,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(14), kind = Kind.Factory)))
        val persistedInstance33 = StatusNotificationViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance33,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(15), kind = Kind.Factory)))
        val persistedInstance34 = WarningNotificationViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance34,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(16), kind = Kind.Factory)))
        val persistedInstance35 = QrCodeViewModel::class
        // QrCodeViewModel and DownloadQrCodeViewModel are registered apart, each a new object per
        // request.
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance35,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(17), kind = Kind.Factory)))
        val persistedInstance36 = DownloadQrCodeViewModel::class
        module10.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance36,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(18), kind = Kind.Factory)))
        Unit
      }
      // Compatibility core set: DefaultCompatibility as a singleton, reachable as Compatibility
      // and as Initializer.Provider.
      11 -> {
        val module11: Module = receiver
        module11.includedModules.addAll(arrayOf(Core_appinfoKt.module_core_appinfo, Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_liveKt.module_core_live, Core_networkKt.module_core_network, Core_storageKt.module_core_storage, Core_traceparentKt.module_core_traceparent, Core_utilsKt.module_core_utils))
        val persistedInstance37 = DefaultCompatibility::class
        val single10 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance37,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(22), kind = Kind.Singleton))
        module11.indexPrimaryType(single10)
        // The one cached instance answers both types, so the object gathered as an initializer
        // provider is the same one callers get as Compatibility.
        KoinDefinition(module11, single10) binds arrayOf(Compatibility::class, InitializerProvider::class)
        Unit
      }
      // Compatibility UI set: three view-model factories with no bindings. Its includes list the
      // compatibility core module, so the service above loads along with it.
      12 -> {
        val module12: Module = receiver
        module12.includedModules.addAll(arrayOf(Core_environmentKt.module_core_environment, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_compatibility_coreKt.module_features_compatibility_core))
        val persistedInstance38 = CompatibilityViewModel::class
        module12.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance38,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(23), kind = Kind.Factory)))
        val persistedInstance39 = LimitedDeviceViewModel::class
        module12.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance39,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(24), kind = Kind.Factory)))
        val persistedInstance40 = VersionViewModel::class
        module12.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance40,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(25), kind = Kind.Factory)))
        Unit
      }
      // Connect core set: two singletons, DefaultConnect and ScanConnect, with one of the longer
      // core include lists in this file.
      13 -> {
        val module13: Module = receiver
        module13.includedModules.addAll(arrayOf(Core_cevKt.module_core_cev, Core_environmentKt.module_core_environment, Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_securityKt.module_core_security, Core_storageKt.module_core_storage, Core_traceparentKt.module_core_traceparent, Core_utilsKt.module_core_utils, Core_walletKt.module_core_wallet, Features_authentication_coreKt.module_features_authentication_core, Features_cardreader_coreKt.module_features_cardreader_core, Features_certification_coreKt.module_features_certification_core, Features_email_coreKt.module_features_email_core, Features_failure_coreKt.module_features_failure_core, Features_history_coreKt.module_features_history_core, Features_scan_coreKt.module_features_scan_core, Features_user_coreKt.module_features_user_core))
        val persistedInstance41 = DefaultConnect::class
        val single11 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance41,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(26), kind = Kind.Singleton))
        module13.indexPrimaryType(single11)
        // DefaultConnect is both the Connect service and one of the initializer providers, and
        // lookups through either type share its single instance.
        KoinDefinition(module13, single11) binds arrayOf(Connect::class, InitializerProvider::class)
        val persistedInstance42 = ScanConnect::class
        val single12 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance42,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(27), kind = Kind.Singleton))
        module13.indexPrimaryType(single12)
        // ScanConnect is bound only as Scan.Result.Analyzer, not as Connect. The driving license
        // core set binds ScanDrivingLicense to Analyzer too, so two analyzers share that type.
        KoinDefinition(module13, single12) binds arrayOf(Analyzer::class)
        Unit
      }
      // Connect UI set: an app-link provider, a failure screen and a history composer as
      // singletons, then five view-model factories.
      14 -> {
        val module14: Module = receiver
        module14.includedModules.addAll(arrayOf(Core_environmentKt.module_core_environment, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_applink_coreKt.module_features_applink_core, Features_applink_uiKt.module_features_applink_ui, Features_authentication_coreKt.module_features_authentication_core, Features_beam_coreKt.module_features_beam_core, Features_beam_verifier_coreKt.module_features_beam_verifier_core, Features_cardreader_coreKt.module_features_cardreader_core, Features_cardreader_uiKt.module_features_cardreader_ui, Features_certification_coreKt.module_features_certification_core, Features_certification_uiKt.module_features_certification_ui, Features_connect_coreKt.module_features_connect_core, Features_failure_coreKt.module_features_failure_core, Features_failure_uiKt.module_features_failure_ui, Features_history_coreKt.module_features_history_core, Features_history_uiKt.module_features_history_ui, Features_identity_coreKt.module_features_identity_core, Features_identity_uiKt.module_features_identity_ui, Features_nfc_coreKt.module_features_nfc_core, Features_nfc_uiKt.module_features_nfc_ui, Features_pin_unlock_franceconnect_coreKt.module_features_pin_unlock_franceconnect_core, Features_pin_unlock_franceconnect_uiKt.module_features_pin_unlock_franceconnect_ui))
        val persistedInstance43 = ConnectAppLink::class
        // ConnectAppLink is the only definition in this file bound to AppLink.Provider, so a
        // lookup of that type finds exactly this singleton.
        val single13 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance43,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(0), kind = Kind.Singleton))
        module14.indexPrimaryType(single13)
        KoinDefinition(module14, single13) binds arrayOf(AppLinkProvider::class)
        val persistedInstance44 = ConnectFailureScreen::class
        val single14 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance44,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(28), kind = Kind.Singleton))
        module14.indexPrimaryType(single14)
        // ConnectFailureScreen adds the connect feature's entry to the shared Failure.Screen type.
        KoinDefinition(module14, single14) binds arrayOf(Screen::class)
        val persistedInstance45 = ConnectHistoryEventComposer::class
        val single15 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance45,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda1`(29), kind = Kind.Singleton))
        module14.indexPrimaryType(single15)
        KoinDefinition(module14, single15) binds arrayOf(Composer::class)
        val persistedInstance46 = ConnectViewModel::class
        // From here on, the definition objects come from a second class, with integers 0 to 4. Its
        // integers 5 to 29 are used by the driving sets that follow.
        module14.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance46,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(0), kind = Kind.Factory)))
        val persistedInstance47 = AttributesViewModel::class
        module14.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance47,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(1), kind = Kind.Factory)))
        // The full path names the connect consent card view model and keeps it apart from the
        // enrollment CardViewModel behind the short import.
        val persistedInstance48 = fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModel::class
        module14.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance48,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(2), kind = Kind.Factory)))
        val persistedInstance49 = LoadingViewModel::class
        module14.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance49,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(3), kind = Kind.Factory)))
        // The full path keeps this connect verification class apart from the certification
        // feature's CertificationViewModel, which the short import names and the certification UI
        // set registers.
        val persistedInstance50 = fr.quanenix.franceidentite.features.connect.ui.implementation.verification.certification.CertificationViewModel::class
        module14.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance50,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(4), kind = Kind.Factory)))
        Unit
      }
      // Common driving core set: DefaultDriving as a singleton bound to Driving. Its includes
      // cover the license and registration cores as well as the prover and wallet cores.
      15 -> {
        val module15: Module = receiver
        module15.includedModules.addAll(arrayOf(Core_cleanerKt.module_core_cleaner, Core_liveKt.module_core_live, Core_utilsKt.module_core_utils, Features_beam_coreKt.module_features_beam_core, Features_beam_prover_coreKt.module_features_beam_prover_core, Features_driving_license_coreKt.module_features_driving_license_core, Features_driving_registration_coreKt.module_features_driving_registration_core, Features_history_coreKt.module_features_history_core, Features_user_coreKt.module_features_user_core, Features_wallet_coreKt.module_features_wallet_core))
        val persistedInstance51 = DefaultDriving::class
        val single16 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance51,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(5), kind = Kind.Singleton))
        module15.indexPrimaryType(single16)
        KoinDefinition(module15, single16) binds arrayOf(Driving::class)
        Unit
      }
      // Common driving UI set: two control screen providers as singletons bound to
      // Region.Provider, then five view-model factories.
      16 -> {
        val module16: Module = receiver
        module16.includedModules.addAll(arrayOf(Core_environmentKt.module_core_environment, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_beam_coreKt.module_features_beam_core, Features_driving_common_coreKt.module_features_driving_common_core, Features_driving_license_coreKt.module_features_driving_license_core, Features_driving_registration_coreKt.module_features_driving_registration_core, Features_nfc_coreKt.module_features_nfc_core, Features_nfc_uiKt.module_features_nfc_ui, Features_wallet_coreKt.module_features_wallet_core))
        val persistedInstance52 = DrivingRegistrationControlScreenProvider::class
        val single17 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance52,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(6), kind = Kind.Singleton))
        module16.indexPrimaryType(single17)
        // The registration control screen provider is bound to the same Region.Provider type as
        // the home and license region providers. A single lookup of Provider cannot choose it;
        // only a lookup over all matches reaches every provider.
        KoinDefinition(module16, single17) binds arrayOf(Provider::class)
        val persistedInstance53 = DrivingControlScreenProvider::class
        val single18 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance53,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(7), kind = Kind.Singleton))
        module16.indexPrimaryType(single18)
        // DrivingControlScreenProvider takes the same Provider binding. The two control providers
        // are separate singletons with separate cached objects.
        KoinDefinition(module16, single18) binds arrayOf(Provider::class)
        val persistedInstance54 = DrivingRegistrationControlViewModel::class
        module16.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance54,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(8), kind = Kind.Factory)))
        val persistedInstance55 = SelectRegistrationViewModel::class
        // SelectRegistrationViewModel, like the other control view models here, is found only by
        // its class and rebuilt per request.
        module16.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance55,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(9), kind = Kind.Factory)))
        val persistedInstance56 = DrivingControlViewModel::class
        module16.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance56,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(10), kind = Kind.Factory)))
        val persistedInstance57 = ControlAttributesViewModel::class
        module16.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance57,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(11), kind = Kind.Factory)))
        val persistedInstance58 = ControlNfcViewModel::class
        module16.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance58,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(12), kind = Kind.Factory)))
        Unit
      }
      // Driving license core set: seven singletons, six of them bound to interfaces. Its includes
      // add the prover, scan and wallet cores.
      17 -> {
        val module17: Module = receiver
        module17.includedModules.addAll(arrayOf(Core_cevKt.module_core_cev, Core_cleanerKt.module_core_cleaner, Core_environmentKt.module_core_environment, Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_storageKt.module_core_storage, Core_traceparentKt.module_core_traceparent, Core_utilsKt.module_core_utils, Core_walletKt.module_core_wallet, Features_authentication_coreKt.module_features_authentication_core, Features_beam_coreKt.module_features_beam_core, Features_beam_prover_coreKt.module_features_beam_prover_core, Features_history_coreKt.module_features_history_core, Features_scan_coreKt.module_features_scan_core, Features_user_coreKt.module_features_user_core, Features_wallet_coreKt.module_features_wallet_core))
        val persistedInstance59 = DsrDocument::class
        val single19 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance59,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(13), kind = Kind.Singleton))
        module17.indexPrimaryType(single19)
        // DsrDocument is bound as DefaultDrivingLicense.DrivingDocument and as
        // Initializer.Provider. RirDocument below takes the same two types, giving one cached
        // object per document kind under each type.
        KoinDefinition(module17, single19) binds arrayOf(DrivingDocument::class, InitializerProvider::class)
        val persistedInstance60 = ScanDsrDrivingParser::class
        val single20 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance60,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(14), kind = Kind.Singleton))
        module17.indexPrimaryType(single20)
        // ScanDsrDrivingParser and ScanRirDrivingParser both bind
        // ScanDrivingLicense.ScanDrivingParser. A single lookup of that type returns only one of
        // them, so reaching both parsers needs a lookup over all matches.
        KoinDefinition(module17, single20) binds arrayOf(ScanDrivingParser::class)
        val persistedInstance61 = DefaultDrivingLicense::class
        val single21 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance61,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(15), kind = Kind.Singleton))
        module17.indexPrimaryType(single21)
        // DefaultDrivingLicense can be reached as DrivingLicense and as Cleaner, and both lookups
        // share one instance.
        KoinDefinition(module17, single21) binds arrayOf(DrivingLicense::class, Cleaner::class)
        val persistedInstance62 = ScanDrivingLicense::class
        val single22 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance62,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(16), kind = Kind.Singleton))
        module17.indexPrimaryType(single22)
        // ScanDrivingLicense joins ScanConnect as a Scan.Result.Analyzer.
        KoinDefinition(module17, single22) binds arrayOf(Analyzer::class)
        val persistedInstance63 = RirDocument::class
        val single23 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance63,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(17), kind = Kind.Singleton))
        module17.indexPrimaryType(single23)
        // RirDocument mirrors DsrDocument's two bindings, so gathering DrivingDocument or
        // initializer providers yields both document singletons.
        KoinDefinition(module17, single23) binds arrayOf(DrivingDocument::class, InitializerProvider::class)
        val persistedInstance64 = DrivingIdentityComparison::class
        val single24 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance64,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(18), kind = Kind.Singleton))
        // DrivingIdentityComparison is indexed but never bound, so only a lookup by its concrete
        // class finds it. It is the only singleton in this file without a binds call.
        module17.indexPrimaryType(single24)
        val persistedInstance65 = ScanRirDrivingParser::class
        val single25 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance65,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(19), kind = Kind.Singleton))
        module17.indexPrimaryType(single25)
        KoinDefinition(module17, single25) binds arrayOf(ScanDrivingParser::class)
        Unit
      }
      // Driving license UI set: twenty singletons, bound to Region.Provider, the license wallet
      // delegate, Composer, the wallet composer provider or Screen, followed by twenty-three
      // view-model factories. Their definition objects come from three classes.
      18 -> {
        val module18: Module = receiver
        // This list includes both the driving common core and UI modules, so the control screens
        // registered in the common UI set load with license UI.
        module18.includedModules.addAll(arrayOf(Core_cevKt.module_core_cev, Core_environmentKt.module_core_environment, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_authentication_coreKt.module_features_authentication_core, Features_beam_coreKt.module_features_beam_core, Features_beam_prover_coreKt.module_features_beam_prover_core, Features_cardreader_coreKt.module_features_cardreader_core, Features_cardreader_uiKt.module_features_cardreader_ui, Features_driving_common_coreKt.module_features_driving_common_core, Features_driving_common_uiKt.module_features_driving_common_ui, Features_driving_license_coreKt.module_features_driving_license_core, Features_failure_coreKt.module_features_failure_core, Features_failure_uiKt.module_features_failure_ui, Features_history_coreKt.module_features_history_core, Features_history_uiKt.module_features_history_ui, Features_nfc_coreKt.module_features_nfc_core, Features_nfc_uiKt.module_features_nfc_ui, Features_scan_coreKt.module_features_scan_core, Features_scan_uiKt.module_features_scan_ui, Features_user_coreKt.module_features_user_core, Features_wallet_coreKt.module_features_wallet_core, Features_wallet_uiKt.module_features_wallet_ui))
        val persistedInstance66 = LicenseCardDsrRegion::class
        val single26 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance66,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(0), kind = Kind.Singleton))
        module18.indexPrimaryType(single26)
        // LicenseCardDsrRegion is the first of ten region providers in this arm that are bound to
        // Region.Provider, each a separate cached object.
        KoinDefinition(module18, single26) binds arrayOf(Provider::class)
        val persistedInstance67 = LicenseScreenDsrRegion::class
        // The definition object here comes from the connect class with integer 22, while the
        // neighbouring region providers use the driving license class. The class is not tied to
        // the feature being registered.
        val single27 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance67,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(22), kind = Kind.Singleton))
        module18.indexPrimaryType(single27)
        KoinDefinition(module18, single27) binds arrayOf(Provider::class)
        val persistedInstance68 = AfterInputRegion::class
        val single28 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance68,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(4), kind = Kind.Singleton))
        module18.indexPrimaryType(single28)
        // The three paper input regions (after, before and default) are each a singleton under
        // Provider, and each has a matching view model registered as a factory further down.
        KoinDefinition(module18, single28) binds arrayOf(Provider::class)
        val persistedInstance69 = BeforeInputRegion::class
        val single29 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance69,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(16), kind = Kind.Singleton))
        module18.indexPrimaryType(single29)
        KoinDefinition(module18, single29) binds arrayOf(Provider::class)
        val persistedInstance70 = DefaultInputRegion::class
        val single30 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance70,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(20), kind = Kind.Singleton))
        module18.indexPrimaryType(single30)
        KoinDefinition(module18, single30) binds arrayOf(Provider::class)
        val persistedInstance71 = DsrDetailRegionProvider::class
        val single31 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance71,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(21), kind = Kind.Singleton))
        module18.indexPrimaryType(single31)
        KoinDefinition(module18, single31) binds arrayOf(Provider::class)
        val persistedInstance72 = LicenseMigrationNotification::class
        val single32 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance72,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(23), kind = Kind.Singleton))
        module18.indexPrimaryType(single32)
        // LicenseMigrationNotification is bound as a region provider like the other regions, and
        // LicenseMigrationNotificationViewModel is registered separately below.
        KoinDefinition(module18, single32) binds arrayOf(Provider::class)
        val persistedInstance73 = DsrWalletProviderDelegate::class
        val single33 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance73,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(24), kind = Kind.Singleton))
        module18.indexPrimaryType(single33)
        // DsrWalletProviderDelegate and, further down, RirWalletProviderDelegate both bind
        // DrivingLicenseWalletProvider.Delegate, one delegate per license kind under that type.
        KoinDefinition(module18, single33) binds arrayOf(DrivingLicenseWalletDelegate::class)
        val persistedInstance74 = ScanDrivingHistoryEventComposer::class
        val single34 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance74,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(25), kind = Kind.Singleton))
        module18.indexPrimaryType(single34)
        // Six driving license history composers follow, each its own singleton under Composer:
        // scan, import, update, delete, force delete and share.
        KoinDefinition(module18, single34) binds arrayOf(Composer::class)
        val persistedInstance75 = ImportDrivingHistoryEventComposer::class
        val single35 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance75,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(26), kind = Kind.Singleton))
        module18.indexPrimaryType(single35)
        KoinDefinition(module18, single35) binds arrayOf(Composer::class)
        val persistedInstance76 = UpdateDrivingHistoryEventComposer::class
        val single36 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance76,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(11), kind = Kind.Singleton))
        module18.indexPrimaryType(single36)
        KoinDefinition(module18, single36) binds arrayOf(Composer::class)
        val persistedInstance77 = DeleteDrivingHistoryEventComposer::class
        val single37 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance77,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(22), kind = Kind.Singleton))
        module18.indexPrimaryType(single37)
        KoinDefinition(module18, single37) binds arrayOf(Composer::class)
        val persistedInstance78 = ForceDeleteDrivingHistoryEventComposer::class
        val single38 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance78,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(27), kind = Kind.Singleton))
        module18.indexPrimaryType(single38)
        // The force delete composer is separate from the plain delete composer, so the two are two
        // distinct Composer entries.
        KoinDefinition(module18, single38) binds arrayOf(Composer::class)
        val persistedInstance79 = ShareDrivingHistoryEventComposer::class
        val single39 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance79,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(28), kind = Kind.Singleton))
        module18.indexPrimaryType(single39)
        KoinDefinition(module18, single39) binds arrayOf(Composer::class)
        val persistedInstance80 = DrivingLicenseWalletProvider::class
        val single40 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance80,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(29), kind = Kind.Singleton))
        module18.indexPrimaryType(single40)
        // DrivingLicenseWalletProvider is bound to WalletUI.Document.Composer.Provider. The
        // driving registration UI set binds its wallet document provider to the same type, so a
        // lookup over all matches of that type returns both.
        KoinDefinition(module18, single40) binds arrayOf(WalletComposerProvider::class)
        val persistedInstance81 = LicenseScreenRirRegion::class
        // The RIR region providers take their definition objects from a third class, with integers
        // 1 to 3.
        val single41 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance81,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(1), kind = Kind.Singleton))
        module18.indexPrimaryType(single41)
        KoinDefinition(module18, single41) binds arrayOf(Provider::class)
        val persistedInstance82 = LicenseCardRirRegion::class
        val single42 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance82,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(2), kind = Kind.Singleton))
        module18.indexPrimaryType(single42)
        KoinDefinition(module18, single42) binds arrayOf(Provider::class)
        val persistedInstance83 = RirDetailRegionProvider::class
        val single43 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance83,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(3), kind = Kind.Singleton))
        module18.indexPrimaryType(single43)
        KoinDefinition(module18, single43) binds arrayOf(Provider::class)
        val persistedInstance84 = DrivingLicenseFailureScreen::class
        val single44 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance84,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(20), kind = Kind.Singleton))
        module18.indexPrimaryType(single44)
        // The license failure screen joins the per-feature screens bound to Failure.Screen.
        KoinDefinition(module18, single44) binds arrayOf(Screen::class)
        val persistedInstance85 = RirWalletProviderDelegate::class
        val single45 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance85,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(21), kind = Kind.Singleton))
        module18.indexPrimaryType(single45)
        // RirWalletProviderDelegate completes the pair under the license wallet delegate type
        // begun by the DSR delegate.
        KoinDefinition(module18, single45) binds arrayOf(DrivingLicenseWalletDelegate::class)
        val persistedInstance86 = LicenseDsrViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance86,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(23), kind = Kind.Factory)))
        val persistedInstance87 = NephCardLicenseViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance87,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(24), kind = Kind.Factory)))
        val persistedInstance88 = NephNoLicenseViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance88,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(25), kind = Kind.Factory)))
        val persistedInstance89 = AfterInputViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance89,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(26), kind = Kind.Factory)))
        val persistedInstance90 = BeforeInputViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance90,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(27), kind = Kind.Factory)))
        val persistedInstance91 = DefaultInputViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance91,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(28), kind = Kind.Factory)))
        // This LicenseDetailViewModel is the DSR detail class from the short import. The RIR class
        // with the same simple name is written out in full further down. Swapping either form
        // would register one class twice and leave the other missing.
        val persistedInstance92 = LicenseDetailViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance92,
            definition = `Features_connect_uiKt$$ExternalSyntheticLambda4`(29), kind = Kind.Factory)))
        val persistedInstance93 = LicenseDetailMainViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance93,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(1), kind = Kind.Factory)))
        val persistedInstance94 = DrivingLicenseErrorViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance94,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(2), kind = Kind.Factory)))
        val persistedInstance95 = DrivingLicenseGyroViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance95,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(3), kind = Kind.Factory)))
        val persistedInstance96 = LicenseMigrationNotificationViewModel::class
        // LicenseMigrationNotificationViewModel is a factory, while the notification region it
        // goes with is a singleton. The region object persists, but each request gets a new view
        // model.
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance96,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(5), kind = Kind.Factory)))
        val persistedInstance97 = DrivingLicenseCardViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance97,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(6), kind = Kind.Factory)))
        val persistedInstance98 = AddLicenseConsentViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance98,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(7), kind = Kind.Factory)))
        val persistedInstance99 = LoadingLicenseDsrViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance99,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(8), kind = Kind.Factory)))
        val persistedInstance100 = LicenseUpdateDsrViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance100,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(9), kind = Kind.Factory)))
        val persistedInstance101 = DrivingLicenseWalletCardViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance101,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(10), kind = Kind.Factory)))
        val persistedInstance102 = ShareDrivingLicenseMenuViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance102,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(12), kind = Kind.Factory)))
        val persistedInstance103 = DrivingLicenseFailureViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance103,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(13), kind = Kind.Factory)))
        val persistedInstance104 = LicenseRirViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance104,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(14), kind = Kind.Factory)))
        val persistedInstance105 = LicenseScanViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance105,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(15), kind = Kind.Factory)))
        // The full package path tells the RIR detail view model apart from the imported DSR
        // LicenseDetailViewModel.
        val persistedInstance106 = fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail.LicenseDetailViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance106,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(17), kind = Kind.Factory)))
        val persistedInstance107 = LicenseModeViewModel::class
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance107,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(18), kind = Kind.Factory)))
        val persistedInstance108 = LicenseUpdateRirViewModel::class
        // LicenseUpdateRirViewModel is the last entry of this arm and, like
        // LicenseUpdateDsrViewModel, is rebuilt per request.
        module18.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance108,
            definition = `Features_driving_license_uiKt$$ExternalSyntheticLambda1`(19), kind = Kind.Factory)))
        Unit
      }
      // Driving registration core set: DefaultDrivingRegistration as a singleton, reachable as
      // DrivingRegistration and as Cleaner.
      19 -> {
        val module19: Module = receiver
        module19.includedModules.addAll(arrayOf(Core_cevKt.module_core_cev, Core_cleanerKt.module_core_cleaner, Core_environmentKt.module_core_environment, Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_storageKt.module_core_storage, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Core_walletKt.module_core_wallet, Features_authentication_coreKt.module_features_authentication_core, Features_history_coreKt.module_features_history_core, Features_wallet_coreKt.module_features_wallet_core))
        val persistedInstance109 = DefaultDrivingRegistration::class
        val single46 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance109,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(4), kind = Kind.Singleton))
        module19.indexPrimaryType(single46)
        // The one cached object serves both bindings, so it is the same instance whether it is
        // gathered as a Cleaner or looked up as DrivingRegistration.
        KoinDefinition(module19, single46) binds arrayOf(DrivingRegistration::class, Cleaner::class)
        Unit
      }
      // Driving registration UI set: four history composers, a detail region provider, a wallet
      // delegate and a wallet document provider as singletons, then eleven view-model factories.
      20 -> {
        val module20: Module = receiver
        module20.includedModules.addAll(arrayOf(Core_environmentKt.module_core_environment, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_authentication_coreKt.module_features_authentication_core, Features_cardreader_coreKt.module_features_cardreader_core, Features_cardreader_uiKt.module_features_cardreader_ui, Features_driving_common_coreKt.module_features_driving_common_core, Features_driving_common_uiKt.module_features_driving_common_ui, Features_driving_registration_coreKt.module_features_driving_registration_core, Features_history_coreKt.module_features_history_core, Features_history_uiKt.module_features_history_ui, Features_user_coreKt.module_features_user_core, Features_wallet_coreKt.module_features_wallet_core, Features_wallet_uiKt.module_features_wallet_ui))
        val persistedInstance110 = ImportDrivingRegistrationHistoryEventComposer::class
        // The import composer uses integer 14, while the definitions around it use 5 to 13 and 15
        // to 22. Here too the integers do not follow declaration order.
        val single47 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance110,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(14), kind = Kind.Singleton))
        module20.indexPrimaryType(single47)
        KoinDefinition(module20, single47) binds arrayOf(Composer::class)
        val persistedInstance111 = UpdateDrivingRegistrationHistoryEventComposer::class
        val single48 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance111,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(5), kind = Kind.Singleton))
        module20.indexPrimaryType(single48)
        KoinDefinition(module20, single48) binds arrayOf(Composer::class)
        val persistedInstance112 = DeleteDrivingRegistrationHistoryEventComposer::class
        val single49 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance112,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(6), kind = Kind.Singleton))
        module20.indexPrimaryType(single49)
        KoinDefinition(module20, single49) binds arrayOf(Composer::class)
        val persistedInstance113 = ForceDeleteDrivingRegistrationHistoryEventComposer::class
        val single50 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance113,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(7), kind = Kind.Singleton))
        module20.indexPrimaryType(single50)
        KoinDefinition(module20, single50) binds arrayOf(Composer::class)
        val persistedInstance114 = DrivingRegistrationDetailRegionProvider::class
        val single51 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance114,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(8), kind = Kind.Singleton))
        module20.indexPrimaryType(single51)
        // DrivingRegistrationDetailRegionProvider adds one more singleton under Region.Provider,
        // next to the home, control and license regions.
        KoinDefinition(module20, single51) binds arrayOf(Provider::class)
        val persistedInstance115 = DefaultDrivingRegistrationDelegate::class
        val single52 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance115,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(9), kind = Kind.Singleton))
        module20.indexPrimaryType(single52)
        // DefaultDrivingRegistrationDelegate binds
        // DrivingRegistrationWalletDocumentProvider.Delegate. That type is different from the
        // license wallet delegate bound in the license UI set, so the two delegates never share a
        // key.
        KoinDefinition(module20, single52) binds arrayOf(DrivingRegistrationWalletDelegate::class)
        val persistedInstance116 = DrivingRegistrationWalletDocumentProvider::class
        val single53 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance116,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(10), kind = Kind.Singleton))
        module20.indexPrimaryType(single53)
        // This binds the same wallet composer provider type as DrivingLicenseWalletProvider, so a
        // lookup over all matches of that type returns both document providers.
        KoinDefinition(module20, single53) binds arrayOf(WalletComposerProvider::class)
        val persistedInstance117 = DrivingRegistrationAddViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance117,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(11), kind = Kind.Factory)))
        val persistedInstance118 = DrivingRegistrationFormViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance118,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(12), kind = Kind.Factory)))
        val persistedInstance119 = DrivingRegistrationSummarizeViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance119,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(13), kind = Kind.Factory)))
        val persistedInstance120 = VehicleIncorrectDataViewModel::class
        // VehicleIncorrectDataViewModel, like each view model here, is a factory with no interface
        // binding.
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance120,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(15), kind = Kind.Factory)))
        val persistedInstance121 = DrivingRegistrationCardViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance121,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(16), kind = Kind.Factory)))
        val persistedInstance122 = DrivingRegistrationConsentViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance122,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(17), kind = Kind.Factory)))
        val persistedInstance123 = DrivingRegistrationErrorViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance123,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(18), kind = Kind.Factory)))
        val persistedInstance124 = DrivingRegistrationLoadingViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance124,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(19), kind = Kind.Factory)))
        val persistedInstance125 = DrivingRegistrationDetailViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance125,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(20), kind = Kind.Factory)))
        val persistedInstance126 = DrivingRegistrationGyroViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance126,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(21), kind = Kind.Factory)))
        val persistedInstance127 = DrivingRegistrationUpdateViewModel::class
        module20.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance127,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(22), kind = Kind.Factory)))
        Unit
      }
      // Email core set: DefaultEmail as a singleton bound as Email and as Cleaner. Its includes
      // add device, network and history core.
      21 -> {
        val module21: Module = receiver
        module21.includedModules.addAll(arrayOf(Core_cleanerKt.module_core_cleaner, Core_deviceKt.module_core_device, Core_eventKt.module_core_event, Core_liveKt.module_core_live, Core_networkKt.module_core_network, Core_storageKt.module_core_storage, Core_traceparentKt.module_core_traceparent, Core_utilsKt.module_core_utils, Features_history_coreKt.module_features_history_core))
        val persistedInstance128 = DefaultEmail::class
        val single54 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance128,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(23), kind = Kind.Singleton))
        module21.indexPrimaryType(single54)
        // Binding to Cleaner places the email service among the singletons reachable through that
        // shared type.
        KoinDefinition(module21, single54) binds arrayOf(Email::class, Cleaner::class)
        Unit
      }
      // Email UI set: a waiting-failure screen and a history composer as singletons, then five
      // view-model factories.
      22 -> {
        val module22: Module = receiver
        module22.includedModules.addAll(arrayOf(Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_authentication_coreKt.module_features_authentication_core, Features_cardreader_coreKt.module_features_cardreader_core, Features_cardreader_uiKt.module_features_cardreader_ui, Features_certification_coreKt.module_features_certification_core, Features_email_coreKt.module_features_email_core, Features_failure_coreKt.module_features_failure_core, Features_failure_uiKt.module_features_failure_ui, Features_history_coreKt.module_features_history_core, Features_history_uiKt.module_features_history_ui))
        val persistedInstance129 = EmailWaitingFailureScreen::class
        val single55 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance129,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(0), kind = Kind.Singleton))
        module22.indexPrimaryType(single55)
        // EmailWaitingFailureScreen is the email feature's entry under Failure.Screen.
        KoinDefinition(module22, single55) binds arrayOf(Screen::class)
        val persistedInstance130 = EmailHistoryEventComposer::class
        val single56 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance130,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(24), kind = Kind.Singleton))
        module22.indexPrimaryType(single56)
        KoinDefinition(module22, single56) binds arrayOf(Composer::class)
        // The full path names the email card view model, not the enrollment CardViewModel of the
        // short import.
        val persistedInstance131 = fr.quanenix.franceidentite.features.email.ui.implementation.card.CardViewModel::class
        module22.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance131,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(25), kind = Kind.Factory)))
        val persistedInstance132 = EditViewModel::class
        module22.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance132,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(26), kind = Kind.Factory)))
        val persistedInstance133 = EmailInsertViewModel::class
        module22.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance133,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(27), kind = Kind.Factory)))
        val persistedInstance134 = EmailMenuViewModel::class
        module22.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance134,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(28), kind = Kind.Factory)))
        val persistedInstance135 = WaitingViewModel::class
        // WaitingViewModel is a factory, so each waiting screen gets a new object per request
        // rather than a shared timer holder.
        module22.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance135,
            definition = `Features_email_uiKt$$ExternalSyntheticLambda1`(29), kind = Kind.Factory)))
        Unit
      }
      // Enrollment core set: DefaultEnrollment as a singleton bound to Enrollment alone. Its
      // includes bring in the lock core and the three pin unlock core modules.
      23 -> {
        val module23: Module = receiver
        module23.includedModules.addAll(arrayOf(Core_deviceKt.module_core_device, Core_liveKt.module_core_live, Core_networkKt.module_core_network, Core_traceparentKt.module_core_traceparent, Core_utilsKt.module_core_utils, Features_app_coreKt.module_features_app_core, Features_authentication_coreKt.module_features_authentication_core, Features_cardreader_coreKt.module_features_cardreader_core, Features_certification_coreKt.module_features_certification_core, Features_email_coreKt.module_features_email_core, Features_history_coreKt.module_features_history_core, Features_lock_coreKt.module_features_lock_core, Features_pin_unlock_all_coreKt.module_features_pin_unlock_all_core, Features_pin_unlock_franceconnect_coreKt.module_features_pin_unlock_franceconnect_core, Features_pin_unlock_letter_coreKt.module_features_pin_unlock_letter_core, Features_user_coreKt.module_features_user_core))
        val persistedInstance136 = DefaultEnrollment::class
        val single57 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance136,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(1), kind = Kind.Singleton))
        module23.indexPrimaryType(single57)
        KoinDefinition(module23, single57) binds arrayOf(Enrollment::class)
        Unit
      }
      // Enrollment UI set: a failure screen and a history composer as singletons, then five
      // view-model factories. This is the set that registers the short-named CardViewModel and
      // DocumentViewModel, both of them enrollment classes.
      24 -> {
        val module24: Module = receiver
        module24.includedModules.addAll(arrayOf(Core_cevKt.module_core_cev, Core_environmentKt.module_core_environment, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_networkKt.module_core_network, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_attestation_coreKt.module_features_attestation_core, Features_attestation_uiKt.module_features_attestation_ui, Features_authentication_coreKt.module_features_authentication_core, Features_card_document_uiKt.module_features_card_document_ui, Features_cardreader_coreKt.module_features_cardreader_core, Features_cardreader_uiKt.module_features_cardreader_ui, Features_certification_coreKt.module_features_certification_core, Features_certification_uiKt.module_features_certification_ui, Features_enrollment_coreKt.module_features_enrollment_core, Features_failure_coreKt.module_features_failure_core, Features_failure_uiKt.module_features_failure_ui, Features_history_coreKt.module_features_history_core, Features_history_uiKt.module_features_history_ui, Features_identity_coreKt.module_features_identity_core, Features_identity_uiKt.module_features_identity_ui, Features_pin_unlock_all_coreKt.module_features_pin_unlock_all_core, Features_pin_unlock_all_uiKt.module_features_pin_unlock_all_ui, Features_scan_coreKt.module_features_scan_core, Features_scan_uiKt.module_features_scan_ui, Features_terms_uiKt.module_features_terms_ui, Features_user_coreKt.module_features_user_core))
        val persistedInstance137 = EnrollmentFailureScreen::class
        val single58 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance137,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(2), kind = Kind.Singleton))
        module24.indexPrimaryType(single58)
        // EnrollmentFailureScreen adds the enrollment entry to the shared Failure.Screen type.
        KoinDefinition(module24, single58) binds arrayOf(Screen::class)
        val persistedInstance138 = EnrollmentHistoryEventComposer::class
        val single59 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance138,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(3), kind = Kind.Singleton))
        module24.indexPrimaryType(single59)
        KoinDefinition(module24, single59) binds arrayOf(Composer::class)
        val persistedInstance139 = EnrollmentViewModel::class
        module24.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance139,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(4), kind = Kind.Factory)))
        val persistedInstance140 = AccountCardViewModel::class
        module24.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance140,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(5), kind = Kind.Factory)))
        val persistedInstance141 = WelcomeViewModel::class
        module24.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance141,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(6), kind = Kind.Factory)))
        val persistedInstance142 = CardViewModel::class
        // Here the short name CardViewModel resolves to the enrollment card view model, through
        // the import. The other CardViewModel classes in this file are all written with full
        // paths.
        module24.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance142,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(7), kind = Kind.Factory)))
        val persistedInstance143 = DocumentViewModel::class
        module24.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance143,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(8), kind = Kind.Factory)))
        Unit
      }
      // Shared failure UI set: five failure screens as singletons, all bound to Failure.Screen,
      // then three view-model factories.
      25 -> {
        val module25: Module = receiver
        module25.includedModules.addAll(arrayOf(Core_appinfoKt.module_core_appinfo, Core_deviceKt.module_core_device, Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_networkKt.module_core_network, Core_securityKt.module_core_security, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_failure_coreKt.module_features_failure_core, Features_nfc_coreKt.module_features_nfc_core, Features_support_coreKt.module_features_support_core))
        val persistedInstance144 = InternetFailureScreen::class
        val single60 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance144,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(9), kind = Kind.Singleton))
        module25.indexPrimaryType(single60)
        // Each of the five screens here is a separate singleton under Screen, alongside the
        // per-feature failure screens from other sets.
        KoinDefinition(module25, single60) binds arrayOf(Screen::class)
        val persistedInstance145 = KeystoreFailureScreen::class
        val single61 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance145,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(10), kind = Kind.Singleton))
        module25.indexPrimaryType(single61)
        KoinDefinition(module25, single61) binds arrayOf(Screen::class)
        val persistedInstance146 = NetworkFailureScreen::class
        val single62 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance146,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(11), kind = Kind.Singleton))
        module25.indexPrimaryType(single62)
        KoinDefinition(module25, single62) binds arrayOf(Screen::class)
        val persistedInstance147 = NfcFailureScreen::class
        val single63 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance147,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(12), kind = Kind.Singleton))
        module25.indexPrimaryType(single63)
        KoinDefinition(module25, single63) binds arrayOf(Screen::class)
        val persistedInstance148 = IllegitimateDeviceFailureScreen::class
        val single64 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance148,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(13), kind = Kind.Singleton))
        module25.indexPrimaryType(single64)
        // IllegitimateDeviceFailureScreen is the last screen of this set and shares the Screen
        // binding with the internet, keystore, network and nfc screens.
        KoinDefinition(module25, single64) binds arrayOf(Screen::class)
        val persistedInstance149 = FailureScreenViewModel::class
        // FailureScreenViewModel and FailureViewModel come from different packages and are
        // registered as separate factories.
        module25.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance149,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(14), kind = Kind.Factory)))
        val persistedInstance150 = FailureViewModel::class
        module25.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance150,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(15), kind = Kind.Factory)))
        val persistedInstance151 = NetworkFailureViewModel::class
        module25.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance151,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(16), kind = Kind.Factory)))
        Unit
      }
      // History core set: DefaultHistory as a singleton, including cleaner, event, initializer and
      // storage core.
      26 -> {
        val module26: Module = receiver
        module26.includedModules.addAll(arrayOf(Core_cleanerKt.module_core_cleaner, Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_liveKt.module_core_live, Core_storageKt.module_core_storage, Core_utilsKt.module_core_utils))
        val persistedInstance152 = DefaultHistory::class
        val single65 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance152,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(17), kind = Kind.Singleton))
        module26.indexPrimaryType(single65)
        // The one instance answers three types: History, Initializer.Provider and Cleaner. It is
        // the only definition in this file with three bindings.
        KoinDefinition(module26, single65) binds arrayOf(History::class, InitializerProvider::class, Cleaner::class)
        Unit
      }
      // History UI set: detail and list view models, both factories, with failure core and UI
      // among the includes.
      27 -> {
        val module27: Module = receiver
        module27.includedModules.addAll(arrayOf(Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_failure_coreKt.module_features_failure_core, Features_failure_uiKt.module_features_failure_ui, Features_history_coreKt.module_features_history_core))
        val persistedInstance153 = HistoryDetailViewModel::class
        module27.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance153,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(18), kind = Kind.Factory)))
        val persistedInstance154 = HistoryListViewModel::class
        module27.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance154,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(19), kind = Kind.Factory)))
        Unit
      }
      // Identity core set: DefaultIdentity as a singleton bound as Identity and as Cleaner. Its
      // includes add the biometric and jwt core modules, which no other set includes.
      28 -> {
        val module28: Module = receiver
        module28.includedModules.addAll(arrayOf(Core_biometricKt.module_core_biometric, Core_cleanerKt.module_core_cleaner, Core_deviceKt.module_core_device, Core_eventKt.module_core_event, Core_jwtKt.module_core_jwt, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_networkKt.module_core_network, Core_securityKt.module_core_security, Core_storageKt.module_core_storage, Core_traceparentKt.module_core_traceparent, Core_utilsKt.module_core_utils, Features_authentication_coreKt.module_features_authentication_core, Features_history_coreKt.module_features_history_core))
        val persistedInstance155 = DefaultIdentity::class
        val single66 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance155,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(23), kind = Kind.Singleton))
        module28.indexPrimaryType(single66)
        KoinDefinition(module28, single66) binds arrayOf(Identity::class, Cleaner::class)
        Unit
      }
      else -> {
        // This arm runs for any classId not matched above and registers identity UI: a failure
        // screen and two history composers as singletons, then five view-model factories.
        val module29: Module = receiver
        module29.includedModules.addAll(arrayOf(Core_initializerKt.module_core_initializer, Core_labelsKt.module_core_labels, Core_liveKt.module_core_live, Core_traceparentKt.module_core_traceparent, Core_uiKt.module_core_ui, Core_utilsKt.module_core_utils, Features_authentication_coreKt.module_features_authentication_core, Features_cardreader_coreKt.module_features_cardreader_core, Features_cardreader_uiKt.module_features_cardreader_ui, Features_enrollment_coreKt.module_features_enrollment_core, Features_failure_coreKt.module_features_failure_core, Features_failure_uiKt.module_features_failure_ui, Features_history_coreKt.module_features_history_core, Features_history_uiKt.module_features_history_ui, Features_identity_coreKt.module_features_identity_core))
        val persistedInstance156 = IdentityFailureScreen::class
        val single67 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance156,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(24), kind = Kind.Singleton))
        module29.indexPrimaryType(single67)
        // IdentityFailureScreen is the identity entry under Failure.Screen.
        KoinDefinition(module29, single67) binds arrayOf(Screen::class)
        val persistedInstance157 = IdentityActivationHistoryEventComposer::class
        val single68 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance157,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(25), kind = Kind.Singleton))
        module29.indexPrimaryType(single68)
        // The activation and expiration composers are separate singletons under Composer, so each
        // counts as its own entry in a lookup over all Composer matches.
        KoinDefinition(module29, single68) binds arrayOf(Composer::class)
        val persistedInstance158 = IdentityExpirationHistoryEventComposer::class
        val single69 = SingleInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance158,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(26), kind = Kind.Singleton))
        module29.indexPrimaryType(single69)
        KoinDefinition(module29, single69) binds arrayOf(Composer::class)
        // The full path names the identity card view model, not the enrollment one behind the
        // short import.
        val persistedInstance159 = fr.quanenix.franceidentite.features.identity.ui.implementation.card.CardViewModel::class
        module29.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance159,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(27), kind = Kind.Factory)))
        val persistedInstance160 = IdentityExpiredViewModel::class
        module29.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance160,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(28), kind = Kind.Factory)))
        val persistedInstance161 = InformationViewModel::class
        module29.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance161,
            definition = `Features_home_uiKt$$ExternalSyntheticLambda1`(29), kind = Kind.Factory)))
        val persistedInstance162 = NotificationViewModel::class
        // The last two definitions in this set take their definition objects from another class,
        // with integers 1 and 2.
        module29.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance162,
            definition = `Features_nfc_uiKt$$ExternalSyntheticLambda0`(1), kind = Kind.Factory)))
        val persistedInstance163 = UnlockViewModel::class
        module29.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(org_koin_core_qualifier_rootScopeQualifier_, persistedInstance163,
            definition = `Features_nfc_uiKt$$ExternalSyntheticLambda0`(2), kind = Kind.Factory)))
        // This ends the fall-through arm: any classId outside 0 to 28 finishes here, with this
        // identity UI set registered.
        Unit
      }
    }
  }
}
