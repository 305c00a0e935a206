/*
 * Builds one object for a Koin definition. The constructor's classId picks a branch of invoke, and
 * each call of invoke resolves that branch's dependencies from the given Scope and returns the
 * connect or driving object. Dependencies fetched with get are resolved during the call. Those
 * taken with inject are handed over as Lazy values that are looked up on first use, so a missing
 * definition fails at construction in one case and later in the other.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.certification.CertificationViewModel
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
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument
import fr.quanenix.franceidentite.features.driving.license.core.implementation.RirDocument
import fr.quanenix.franceidentite.features.driving.license.core.implementation.comparison.DrivingIdentityComparison
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDsrDrivingParser
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanRirDrivingParser
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.DrivingLicenseFailureScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.LicenseScreenDsrRegion
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none.NephNoLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion.AfterInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion.BeforeInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion.DefaultInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.RirWalletProviderDelegate
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.user.core.User
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions; [classId] selects which instance is built. */
class ConnectDrivingDefinitions(val classId: Int) : Function2<Scope, ParametersHolder, Any?>
    {
  /**
   * Most ids build a new instance, but ids 6, 7 and 22 return an existing object, so repeated
   * calls give the same instance. Any classId outside 0 to 28, such as 29 or -1, falls to the else
   * branch and builds LicenseDetailViewModel.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
    when (classId) {
      // get throws at once if Connect has no definition in the scope, so the error surfaces here
      // rather than later inside the view model.
      0 -> return ConnectViewModel(scope.get<Connect>())
      1 -> return AttributesViewModel(scope.get<Connect>())
      2 -> return CardViewModel(scope.get<Connect>())
      // Both arguments are resolved eagerly in argument order, Connect first, then Identity.
      3 -> return LoadingViewModel(scope.get<Connect>(), scope.get<Identity>())
      4 -> return CertificationViewModel(scope.get<Environment>())
      // The third inject has no type argument; Koin infers it from DefaultDriving's third
      // constructor parameter. All three are Lazy, so Prover, User and that dependency are only
      // looked up when DefaultDriving first reads them.
      5 -> return DefaultDriving(scope.inject<Prover>(), scope.inject<User>(), scope
          .inject())
      // Returns the object itself rather than constructing one, so every resolution through id 6,
      // and likewise 7 and 22, yields the same instance.
      6 -> return DrivingRegistrationControlScreenProvider
      7 -> return DrivingControlScreenProvider
      8 -> return DrivingRegistrationControlViewModel(scope.get<DrivingLicense>(), scope.get<DrivingRegistration>())
      9 -> return SelectRegistrationViewModel(scope.get<DrivingRegistration>())
      10 -> return DrivingControlViewModel(scope.get<DrivingLicense>())
      11 -> return ControlAttributesViewModel(scope.get<Environment>(), scope.get<DrivingLicense>())
      12 -> return ControlNfcViewModel(scope.get<Driving>(), scope.get<Labels>())
      // Each of the four inject calls infers its type from the matching DsrDocument constructor
      // parameter, so retyping or reordering those parameters changes what is looked up.
      13 -> return DsrDocument(scope.inject(), scope.inject(), scope.inject(), scope.inject())
      14 -> return ScanDsrDrivingParser(scope.inject())
      // getAll gathers every definition bound to DefaultDrivingLicense.DrivingDocument at the
      // moment this branch runs, and gives an empty list if there are none. The five other
      // dependencies stay Lazy.
      15 -> return DefaultDrivingLicense(scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.getAll<DefaultDrivingLicense.DrivingDocument>())
      // The parsers are collected eagerly as a list in the same way, while the other two
      // dependencies stay Lazy.
      16 -> return ScanDrivingLicense(scope.getAll<ScanDrivingLicense.ScanDrivingParser>(), scope.inject(), scope.inject())
      17 -> return RirDocument(scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject())
      18 -> return DrivingIdentityComparison(scope.inject())
      // Needs nothing from the scope, so this branch does no lookup at all.
      19 -> return ScanRirDrivingParser()
      20 -> return DrivingLicenseFailureScreen()
      21 -> return RirWalletProviderDelegate(scope.get<DrivingLicense>())
      22 -> return LicenseScreenDsrRegion
      23 -> return LicenseDsrViewModel(scope.get<DrivingLicense>())
      // Ids 24 to 28 take no dependencies and build a fresh view model on each call.
      24 -> return NephCardLicenseViewModel()
      25 -> return NephNoLicenseViewModel()
      26 -> return AfterInputViewModel()
      27 -> return BeforeInputViewModel()
      28 -> return DefaultInputViewModel()
      else -> return LicenseDetailViewModel(scope.get<DrivingLicense>())
    }
  }
}
