/*
 * Maps an integer id to one driving-license UI dependency. For each id it either returns an
 * existing instance unchanged or builds a view model or helper from types resolved out of the Koin
 * scope. The class is itself a function of Scope and ParametersHolder, so a module definition can
 * create it with an id and call it in place of a lambda body. Each dependency comes from
 * scope.get, so a missing definition fails when the value is resolved. The result is typed Any,
 * and the caller casts it.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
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
import fr.quanenix.franceidentite.features.user.core.User

import kotlinx.coroutines.flow.map

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * classId picks the branch of invoke and stays fixed for the life of the instance. Ids 0 to 28
 * each have their own case, and 29 or any other unmatched value reaches the else branch.
 */
internal class DrivingLicenseUiDefinition(
    private val classId: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * The result depends only on classId and on what scope resolves. For example, classId 7
     * resolves Environment, then DrivingLicense, and returns an AddLicenseConsentViewModel built
     * from both.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any = when (classId) {
        // Ids 0, 4, 11, 16, 20, 21, 22, 23, 25, 26, 27 and 28 return a named instance without
        // calling a constructor, so every call with one of these ids yields the same reference.
        0 -> LicenseCardDsrRegion

        1 -> LicenseDetailMainViewModel(scope.get<DrivingLicense>())

        // Lookups run in the order written, so when several are missing, the first one, here
        // DrivingLicense, is the one that throws.
        2 -> {
            val license = scope.get<DrivingLicense>()
            val user = scope.get<User>()
            val environment = scope.get<Environment>()
            DrivingLicenseErrorViewModel(license, user, environment)
        }

        // User is resolved before DrivingLicense, but the arguments follow the constructor's
        // order, license first, not the lookup order.
        3 -> {
            val user = scope.get<User>()
            val license = scope.get<DrivingLicense>()
            DrivingLicenseGyroViewModel(license, user)
        }

        4 -> AfterInputRegion

        5 -> LicenseMigrationNotificationViewModel(scope.get<DrivingLicense>())

        // This case and case 13 take no dependencies, so each call makes a fresh instance without
        // touching scope.
        6 -> DrivingLicenseCardViewModel()

        7 -> {
            val environment = scope.get<Environment>()
            val license = scope.get<DrivingLicense>()
            AddLicenseConsentViewModel(environment, license)
        }

        8 -> LoadingLicenseDsrViewModel(scope.get<DrivingLicense>())

        9 -> LicenseUpdateDsrViewModel(scope.get<DrivingLicense>())

        10 -> {
            val license = scope.get<DrivingLicense>()
            val user = scope.get<User>()
            DrivingLicenseWalletCardViewModel(license, user)
        }

        11 -> UpdateDrivingHistoryEventComposer

        12 -> {
            // The DrivingLicense in scope must be a DefaultDrivingLicense, or the cast below
            // throws ClassCastException before the view model is returned.
            val license = scope.get<DrivingLicense>()
            val model = ShareDrivingLicenseMenuViewModel()
            // Builds the menu's "has driving document" flow; the result is not kept
            (license as DefaultDrivingLicense).drivingDocument.document
                .map { it != null }
            model
        }

        13 -> DrivingLicenseFailureViewModel()

        14 -> LicenseRirViewModel(scope.get<DrivingLicense>())

        15 -> {
            val labels = scope.get<Labels>()
            val license = scope.get<DrivingLicense>()
            LicenseScanViewModel(labels, license)
        }

        16 -> BeforeInputRegion

        17 -> LicenseDetailViewModel(scope.get<DrivingLicense>())

        18 -> LicenseModeViewModel(scope.get<DrivingLicense>())

        19 -> LicenseUpdateRirViewModel(scope.get<DrivingLicense>())

        20 -> DefaultInputRegion

        21 -> DsrDetailRegionProvider

        22 -> DeleteDrivingHistoryEventComposer

        23 -> LicenseMigrationNotification

        // The RirWalletProviderDelegate comes from the module's factory definition, so each call
        // here wraps a newly created one.
        24 -> {
            val license = scope.get<DrivingLicense>()
            val delegate = scope.get<RirWalletProviderDelegate>()
            DsrWalletProviderDelegate(license, delegate)
        }

        25 -> ScanDrivingHistoryEventComposer

        26 -> ImportDrivingHistoryEventComposer

        27 -> ForceDeleteDrivingHistoryEventComposer

        // Id 29, which the module uses for DrivingLicenseWalletProvider, falls to the else branch.
        // That branch passes every definition bound to DrivingLicenseWalletProvider.Delegate,
        // collected with getAll, so an unknown id also yields a wallet provider rather than an
        // error.
        28 -> ShareDrivingHistoryEventComposer

        else -> DrivingLicenseWalletProvider(scope.getAll<DrivingLicenseWalletProvider.Delegate>())
    }
}
