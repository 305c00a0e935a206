/*
 * Declares the Koin module for the driving-license UI, registering each type by pairing a
 * DrivingLicenseUiDefinition id with a cast to the expected type. History event composers, input
 * regions, region providers and wallet types are singles, and screens are viewModel definitions
 * tied to the Android ViewModel lifecycle. Two wallet delegates are also bound to
 * DrivingLicenseWalletProvider.Delegate so the wallet provider can collect them. Nothing is built
 * until a consumer resolves a type, so the listing order does not decide when objects are created.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.DrivingLicenseWalletCardViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.LicenseCardDsrRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.DrivingLicenseFailureViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.DeleteDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ForceDeleteDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ImportDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ScanDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.ShareDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.history.UpdateDrivingHistoryEventComposer
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion.AfterInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion.BeforeInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion.DefaultInputRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.DsrDetailRegionProvider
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
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.mode.LicenseModeViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateRirViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.share.menu.ShareDrivingLicenseMenuViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.DrivingLicenseWalletProvider
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.DsrWalletProviderDelegate
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.RirWalletProviderDelegate

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each lambda gets the Scope as this and the ParametersHolder as it, passes both to a new
 * DrivingLicenseUiDefinition, and casts the Any result. If an id builds a different type than the
 * cast names, the first resolution throws ClassCastException, so the id and the cast type must
 * change together.
 */
val module_features_driving_license_ui: Module = module {
    // single keeps the first result for the container's lifetime. For these composers invoke
    // already returns the same instance, so single adds no caching beyond registering the type.
    single { DrivingLicenseUiDefinition(22)(this, it) as DeleteDrivingHistoryEventComposer }
    single { DrivingLicenseUiDefinition(27)(this, it) as ForceDeleteDrivingHistoryEventComposer }
    single { DrivingLicenseUiDefinition(28)(this, it) as ShareDrivingHistoryEventComposer }
    single { DrivingLicenseUiDefinition(26)(this, it) as ImportDrivingHistoryEventComposer }
    single { DrivingLicenseUiDefinition(25)(this, it) as ScanDrivingHistoryEventComposer }
    single { DrivingLicenseUiDefinition(11)(this, it) as UpdateDrivingHistoryEventComposer }

    single { DrivingLicenseUiDefinition(20)(this, it) as DefaultInputRegion }
    single { DrivingLicenseUiDefinition(16)(this, it) as BeforeInputRegion }
    single { DrivingLicenseUiDefinition(4)(this, it) as AfterInputRegion }

    // Id 29 reaches the else branch, which gathers both Delegate bindings declared at the end of
    // this module. Because this is a single, that delegate list is read once, on first resolution.
    single { DrivingLicenseUiDefinition(29)(this, it) as DrivingLicenseWalletProvider }

    single { DrivingLicenseUiDefinition(21)(this, it) as DsrDetailRegionProvider }

    // viewModel gives one instance per requesting ViewModelStoreOwner, kept until that owner is
    // cleared, rather than one per container.
    viewModel { DrivingLicenseUiDefinition(1)(this, it) as LicenseDetailMainViewModel }
    viewModel { DrivingLicenseUiDefinition(2)(this, it) as DrivingLicenseErrorViewModel }
    viewModel { DrivingLicenseUiDefinition(3)(this, it) as DrivingLicenseGyroViewModel }
    // LicenseCardDsrRegion, and LicenseMigrationNotification below, sit among the view models but
    // are singles whose ids return existing instances.
    single { DrivingLicenseUiDefinition(0)(this, it) as LicenseCardDsrRegion }
    viewModel { DrivingLicenseUiDefinition(5)(this, it) as LicenseMigrationNotificationViewModel }
    viewModel { DrivingLicenseUiDefinition(6)(this, it) as DrivingLicenseCardViewModel }
    viewModel { DrivingLicenseUiDefinition(7)(this, it) as AddLicenseConsentViewModel }
    viewModel { DrivingLicenseUiDefinition(8)(this, it) as LoadingLicenseDsrViewModel }
    viewModel { DrivingLicenseUiDefinition(9)(this, it) as LicenseUpdateDsrViewModel }
    viewModel { DrivingLicenseUiDefinition(10)(this, it) as DrivingLicenseWalletCardViewModel }
    single { DrivingLicenseUiDefinition(23)(this, it) as LicenseMigrationNotification }
    // Resolving this view model requires the DrivingLicense in scope to be a
    // DefaultDrivingLicense, because case 12 casts it.
    viewModel { DrivingLicenseUiDefinition(12)(this, it) as ShareDrivingLicenseMenuViewModel }
    viewModel { DrivingLicenseUiDefinition(14)(this, it) as LicenseRirViewModel }
    viewModel { DrivingLicenseUiDefinition(15)(this, it) as LicenseScanViewModel }
    viewModel { DrivingLicenseUiDefinition(17)(this, it) as LicenseDetailViewModel }
    viewModel { DrivingLicenseUiDefinition(18)(this, it) as LicenseModeViewModel }
    viewModel { DrivingLicenseUiDefinition(19)(this, it) as LicenseUpdateRirViewModel }
    viewModel { DrivingLicenseUiDefinition(13)(this, it) as DrivingLicenseFailureViewModel }
    // factoryOf builds RirWalletProviderDelegate through its constructor reference and gives a new
    // instance per request. bind also makes it resolvable, and collectable with getAll, as
    // DrivingLicenseWalletProvider.Delegate.
    factoryOf(::RirWalletProviderDelegate) bind DrivingLicenseWalletProvider.Delegate::class
    // Building this delegate resolves its own RirWalletProviderDelegate from the factory above. As
    // a result, the wallet provider's list holds one standalone Rir delegate plus a Dsr delegate
    // wrapping a different Rir instance.
    single { DrivingLicenseUiDefinition(24)(this, it) as DsrWalletProviderDelegate } bind DrivingLicenseWalletProvider.Delegate::class
}
