/*
 * Holds the singleton-level component object that Hilt_StoreApp.onCreate reads from, and exposes
 * 86 public Provider fields that are all built when the object is constructed. Every field comes
 * from the same call, TuplesKt$$ExternalSyntheticCheckNotZero0.m, given this component and an
 * integer id. The ids run from 0 to 85, and each is used exactly once. Start-up reaches this class
 * through the StoreApp_GeneratedInjector interface, casts down to the concrete type and calls
 * get() on storeInitializerProvider.
 */
package fr.quanenix.franceidentite.app

import androidx.appcompat.view.ActionBarPolicy
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider
import kotlin.`TuplesKt$$ExternalSyntheticCheckNotZero0`
import se.ansman.dagger.auto.android.AutoDaggerInitializerEntryPoint

/**
 * Implements four interfaces, so one instance can be handed out as any of them. Hilt_StoreApp
 * first treats it as StoreApp_GeneratedInjector and then downcasts to this class to read
 * storeInitializerProvider.
 */
class `DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl`(
  val applicationContextModule: ActionBarPolicy,
) :
  ActivityRetainedComponentBuilderEntryPoint,
  GeneratedComponent,
  StoreApp_GeneratedInjector,
  AutoDaggerInitializerEntryPoint {
  /**
   * Must stay the first property declared in the body. Kotlin runs property initializers top to
   * bottom, so every m call below receives this value already stored. If it were declared later,
   * those calls would read null despite the non-null type.
   */
  val singletonCImpl: `DaggerStoreApp_HiltComponents_SingletonC$SingletonCImpl` = this

  /**
   * Initializers run in declaration order, not id order. Construction calls m with 1, then 0, then
   * 8, 7, 10, 9 and so on, once each per component instance.
   */
  val defaultInitializerProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 1)

  /**
   * Hilt_StoreApp.onCreate calls get() on this field and casts the result to Initializer, which
   * throws ClassCastException if get() yields any other type.
   */
  val storeInitializerProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 0)

  /**
   * Most default/store pairs follow this layout: the default field comes first with id N+1, and
   * its store partner follows with N. Examples are 8 and 7 here and 1 and 0 above; 36 pairs are
   * laid out this way.
   */
  val defaultEnvironmentProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 8)

  val storeEnvironmentProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 7)

  val defaultTraceParentProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 10)

  val storeTraceParentProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 9)

  val defaultSecurityProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 6)

  val storeSecurityProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 5)

  val defaultActivityProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 16)

  val storeActivityProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 15)

  val defaultStorageProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 14)

  val storeStorageProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 13)

  val defaultDeviceProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 12)

  val storeDeviceProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 11)

  /**
   * One of eight fields with no partner of the other prefix. Its id 17 falls between the Activity
   * pair's 16 and 15 and the Middlewares pair's 19 and 18.
   */
  val storeAppInfoProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 17)

  val defaultMiddlewaresProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 19)

  val storeMiddlewaresProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 18)

  /**
   * Takes 4 and 3, below the Security pair's 6 and 5 declared earlier, so id order and field order
   * diverge throughout.
   */
  val defaultNetworkProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 4)

  val storeNetworkProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 3)

  val defaultFailureProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 21)

  val storeFailureProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 20)

  val defaultBeamProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 29)

  val storeBeamProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 28)

  val defaultAuthenticationProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 27)

  val storeAuthenticationProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 26)

  /**
   * Default-only field. Its id 30 sits just above the Beam pair's 29 and 28, not next to the
   * Prover pair declared right after it.
   */
  val defaultAuthorizedAppsProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 30)

  val defaultProverProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 25)

  val storeProverProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 24)

  val defaultUserProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 23)

  val storeUserProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 22)

  val defaultEmailProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 32)

  val storeEmailProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 31)

  /**
   * A separate field from defaultAuthenticationProvider, with ids 36 and 35 against 27 and 26. The
   * names differ only by the suffix 2, so giving either the other's name would not compile.
   */
  val defaultAuthenticationProvider2: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 36)

  val storeAuthenticationProvider2: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 35)

  val defaultLetterProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 34)

  val storeLetterProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 33)

  val defaultOpenIdProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 40)

  val storeOpenIdProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 39)

  val defaultCertificationProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 38)

  val storeCertificationProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 37)

  val defaultFranceConnectReportProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 42)

  val storeFranceConnectReportProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 41)

  val defaultLabelsProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 46)

  val storeLabelsProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 45)

  val defaultLockProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 44)

  val storeLockProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 43)

  /**
   * Unpaired, with id 49, one above the Driving pair's 48 and 47 that follow it.
   */
  val drivingIdentityComparisonProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 49)

  val defaultDrivingProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 48)

  val storeDrivingProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 47)

  val defaultMessagesProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 51)

  val storeMessagesProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 50)

  val defaultJwtProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 55)

  val storeJwtProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 54)

  val defaultAttestationProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 53)

  val storeAttestationProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 52)

  /**
   * One of three split pairs, with Compatibility and History. This default takes 2, while
   * storeAccountProvider appears much later with 64, so the N+1/N layout does not hold here.
   */
  val defaultAccountProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 2)

  /**
   * Split from storeCompatibilityProvider, which takes 75 near the end of the class.
   */
  val defaultCompatibilityProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 56)

  val defaultConnectProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 59)

  val storeConnectProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 58)

  val defaultFranceConnectProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 61)

  val storeFranceConnectProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 60)

  val storeAccountProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 64)

  val defaultGaugeProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 66)

  val storeGaugeProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 65)

  val defaultEnrollmentProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 63)

  val storeEnrollmentProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 62)

  val defaultModifyProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 68)

  val storeModifyProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 67)

  /**
   * Split from storeHistoryProvider, which takes 79 near the end of the class.
   */
  val defaultHistoryProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 57)

  /**
   * With failureLauncherProvider, fills the unpaired ids 69 and 70 between the Modify pair and the
   * Nfc pair.
   */
  val defaultMigrationProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 69)

  val failureLauncherProvider: Provider<*> =
      `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 70)

  val defaultNfcProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 72)

  val storeNfcProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 71)

  val defaultVerifierProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 74)

  val storeVerifierProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 73)

  val storeCompatibilityProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 75)

  val defaultSupportProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 77)

  val storeSupportProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 76)

  /**
   * Store-only field with id 78, directly followed by storeHistoryProvider with 79.
   */
  val storeCardReaderProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 78)

  val storeHistoryProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 79)

  val defaultReviewProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 81)

  val storeReviewProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 80)

  /**
   * Together with defaultScanProvider, these are default-only fields holding the consecutive ids
   * 82 and 83.
   */
  val defaultCevProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 82)

  val defaultScanProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 83)

  /**
   * The last pair, 85 and 84. Since 85 is the highest id, the ids 0 to 85 cover all 86 fields with
   * none reused.
   */
  val defaultAddressProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 85)

  val storeAddressProvider: Provider<*> = `TuplesKt$$ExternalSyntheticCheckNotZero0`.m(singletonCImpl, 84)
}
