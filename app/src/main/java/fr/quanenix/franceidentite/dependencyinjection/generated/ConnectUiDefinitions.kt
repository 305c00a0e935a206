/*
 * Builds the objects for the card reader, certification, compatibility and connect Koin
 * definitions. The classId fixed at construction selects one branch of invoke, which pulls that
 * object's dependencies from the given Scope and returns it. The core implementations
 * DefaultCardReader, DefaultCertification, DefaultCompatibility and DefaultConnect mostly receive
 * Lazy handles from inject, so their dependencies are looked up on first use. The view models take
 * theirs through get, which resolves them during the call. Ids 13, 19 and 20 and the else branch
 * return existing objects rather than new ones.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import android.content.Context
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.CardReaderProvider
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.ScenarioInitialization
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.CardViewModel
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
import fr.quanenix.franceidentite.features.connect.core.implementation.DefaultConnect
import fr.quanenix.franceidentite.features.connect.core.implementation.scan.ScanConnect
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectAppLink
import fr.quanenix.franceidentite.features.connect.ui.implementation.failure.ConnectFailureScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.history.ConnectHistoryEventComposer
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.support.core.Support
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.wallet.Wallet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions; [classId] selects which instance is built. */
class ConnectUiDefinitions(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Any classId other than 0 to 28, such as 29 or 100, reaches else and returns
   * ConnectHistoryEventComposer, so an unexpected id yields that object instead of an error.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
    when (classId) {
      // Environment is resolved only when ConnectAppLink first reads it, not when the link is
      // built.
      0 -> return ConnectAppLink(scope.inject<Environment>())
      // Context is fetched eagerly and throws now if it is absent, while Authentication,
      // ActivityProvider, Environment and TraceParent are Lazy. injectOrNull makes
      // CardReaderProvider and ScenarioInitialization optional: their Lazy yields null when the
      // scope has no definition for them, instead of throwing.
      1 -> return DefaultCardReader(scope.get<Context>(), scope.inject<Authentication>(), scope.inject<ActivityProvider>(), scope.inject<Environment>(), scope.inject<TraceParent>(), scope.injectOrNull<CardReaderProvider>(), scope.injectOrNull<ScenarioInitialization>())
      2 -> return CardReaderFailureScreen()
      3 -> return CardViewModel(scope.get<CardReader>(), scope.get<Identity>())
      4 -> return CardReaderFailureViewModel()
      5 -> return CardReaderNfcViewModel(scope.get<Labels>(), scope.get<Compatibility>())
      // getAll collects all Certification.Diagnostic definitions when this branch runs, giving an
      // empty list if there are none. The six other dependencies remain Lazy.
      6 -> return DefaultCertification(scope.inject<Storage>(), scope.inject<Network>(), scope.inject<Authentication.OpenId>(), scope.inject<User>(), scope.inject<App.Cleaner>(), scope.inject<History>(), scope.getAll<Certification.Diagnostic>())
      // The full name is needed because CardViewModel is already imported from the card reader
      // package for id 3. This is a different class from the certification card screen.
      7 -> return fr.quanenix.franceidentite.features.certification.ui.implementation.card.CardViewModel(scope.get<Certification>(), scope.get<Email>())
      8 -> return CityHallsViewModel(scope.get<Environment>(), scope.get<Certification>())
      9 -> return EmailViewModel(scope.get<Email>())
      10 -> return PreventViewModel(scope.get<Certification>())
      11 -> return WarningViewModel(scope.get<Certification>(), scope.get<User>())
      12 -> return RequestNotificationViewModel(scope.get<Certification>())
      // Returns the composer object itself, so ids 13, 19 and 20 each give one shared instance no
      // matter how often they are resolved.
      13 -> return CertificationHistoryEventComposer
      14 -> return CancelNotificationViewModel(scope.get<Certification>())
      // Three eager lookups in argument order, Certification, then Environment, then Support, and
      // a failure in any of them aborts construction.
      15 -> return StatusNotificationViewModel(scope.get<Certification>(), scope.get<Environment>(), scope.get<Support>())
      16 -> return WarningNotificationViewModel(scope.get<Certification>(), scope.get<User>())
      17 -> {
        // Certification is looked up before Environment, the reverse of their argument order, so
        // if Certification has to be created it is created before Environment is resolved.
        val certification = scope.get<Certification>()
        return QrCodeViewModel(scope.get<Environment>(), certification)
      }
      18 -> return DownloadQrCodeViewModel(scope.get<Certification>())
      19 -> return LossCertificationHistoryEventComposer
      20 -> return RevokeCertificationHistoryEventComposer
      21 -> return CertificationViewModel(scope.get<Certification>())
      // Network, Storage and AppInfo are all Lazy and are read only when DefaultCompatibility
      // first uses them.
      22 -> return DefaultCompatibility(scope.inject<Network>(), scope.inject<Storage>(), scope.inject<AppInfo>())
      23 -> return CompatibilityViewModel(scope.get<Compatibility>())
      24 -> return LimitedDeviceViewModel(scope.get<Compatibility>())
      25 -> return VersionViewModel(scope.get<Compatibility>(), scope.get<Environment>())
      // All eight dependencies are Lazy, so DefaultConnect can be constructed before any of them
      // is resolved. Each one, Certification included, is looked up only when DefaultConnect first
      // reads it.
      26 -> return DefaultConnect(scope.inject<History>(), scope.inject<Authentication.OpenId>(), scope.inject<Authentication>(), scope.inject<User>(), scope.inject<Email>(), scope.inject<Certification>(), scope.inject<Security>(), scope.inject<Wallet>())
      // User and Labels are passed as Lazy handles, so neither is resolved until ScanConnect uses
      // it.
      27 -> return ScanConnect(scope.inject<User>(), scope.inject<Labels>())
      // Ids 2, 4 and 28 take nothing from the scope and build a new instance on each call.
      28 -> return ConnectFailureScreen()
      else -> return ConnectHistoryEventComposer
    }
  }
}
