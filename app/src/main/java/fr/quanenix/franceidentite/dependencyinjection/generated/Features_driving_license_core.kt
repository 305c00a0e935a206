package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocument
import fr.quanenix.franceidentite.features.driving.license.core.implementation.RirDocument
import fr.quanenix.franceidentite.features.driving.license.core.implementation.comparison.DrivingIdentityComparison
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanDsrDrivingParser
import fr.quanenix.franceidentite.features.driving.license.core.implementation.scan.ScanRirDrivingParser
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the driving licence (Features_home_uiKtExternalSyntheticLambda0 branch 17, its
// bodies ConnectDrivingDefinitions 13 and 15): the DSR document bound as a driving document, and
// one DefaultDrivingLicense bound as DrivingLicense and Cleaner over the driving documents, the
// wallet's issuances on the environment's API, the OpenID login, the CEV codec and the history; the
// scan's analyzer of a licence's code over its parsers (DSR, which hands the RIR's to the RIR's); the
// RIR (17), checked against the holder's identity (18), which the DSR document hands on to.
@JvmField
val module_features_driving_license_core: Module = module {
  includes(module_core_cev, module_core_wallet, module_core_environment, module_features_authentication_core,
    module_features_history_core, module_features_wallet_core)
  single { DsrDocument(inject(), inject(), inject()) } bind DefaultDrivingLicense.DrivingDocument::class
  single { RirDocument(inject(), inject(), inject(), inject()) } binds arrayOf(DefaultDrivingLicense.DrivingDocument::class, Initializer.Provider::class)
  single { DrivingIdentityComparison(inject()) }
  single { DefaultDrivingLicense(inject(), inject(), inject(), inject(), inject(), getAll()) } binds
    arrayOf(DrivingLicense::class, Cleaner::class)
  single { ScanDsrDrivingParser(inject<ScanRirDrivingParser>()) } bind ScanDrivingLicense.ScanDrivingParser::class
  single { ScanRirDrivingParser() } bind ScanDrivingLicense.ScanDrivingParser::class
  single { ScanDrivingLicense(getAll<ScanDrivingLicense.ScanDrivingParser>(), inject<User>(), inject<Labels>()) } bind Scan.Result.Analyzer::class
}
