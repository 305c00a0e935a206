/*
 * Builds view-model objects on demand behind a Dagger Provider and picks which class to construct
 * from a fixed integer id. Each instance keeps one id for its whole life. get() sends ids 0-99 to
 * getFor0 and ids 100-199 to getFor1. The selected branch constructs a new view model and fills
 * its constructor from providers reached through the singletonCImpl component. Two branches also
 * build helper objects on every call: a card-reader chain and a driving-licence scanner. Two
 * others wrap fixed Kotlin objects in a Guava ImmutableSet. Any id without a branch ends in an
 * AssertionError that carries that id.
 */
package fr.quanenix.franceidentite.app

import android.content.Context

import com.google.common.collect.ImmutableSet

import dagger.internal.Provider

import fr.quanenix.franceidentite.app.DaggerStoreApp_HiltComponents_SingletonC.SingletonCImpl
import fr.quanenix.franceidentite.app.DaggerStoreApp_HiltComponents_SingletonC.ViewModelCImpl
import fr.quanenix.franceidentite.core.ui.region.RegionViewModel
import fr.quanenix.franceidentite.core.ui.region.StubProvider
import fr.quanenix.franceidentite.core.ui.router.RouterViewModel
import fr.quanenix.franceidentite.core.ui.router.StuProvider
import fr.quanenix.franceidentite.features.about.ui.implementation.AboutViewModel
import fr.quanenix.franceidentite.features.about.ui.implementation.menu.AboutMenuViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.delete.DeleteViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.device.DeleteDeviceViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.home.AccountHomeViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.localdata.DeleteLocalDataViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.AddressViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.search.SearchViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card.CardViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient.RecipientViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary.SummaryCheckViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary.PayloadSummaryViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.component.VerifierComponentViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.menu.VerifierMenuViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.screen.VerifierViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings.VerifierSettingsViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.StoreDocumentRegionProvider
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanViewModel
import fr.quanenix.franceidentite.features.cardreader.core.StoreCardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureViewModel
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc.CardReaderNfcViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.CertificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.cityhalls.CityHallsViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.email.EmailViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.NotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel.CancelNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.diagnostic.DiagnosticNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status.StatusNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.DownloadQrCodeViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.warning.diagnostic.DiagnosticWarningViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.CompatibilityViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.device.limited.LimitedDeviceViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.notification.VersionViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesViewModel
import fr.quanenix.franceidentite.features.driving.ui.implementation.card.LicenseCardViewModel
import fr.quanenix.franceidentite.features.driving.ui.implementation.failure.DrivingLicenseFailureViewModel
import fr.quanenix.franceidentite.features.driving.ui.implementation.license.add.update.UpdateLicenseViewModel
import fr.quanenix.franceidentite.features.driving.ui.implementation.license.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.ui.implementation.license.home.LicenseHomeViewModel
import fr.quanenix.franceidentite.features.driving.ui.implementation.license.scan.LicenseScanViewModel
import fr.quanenix.franceidentite.features.driving.ui.implementation.license.share.LicenseShareViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.EmailInsertViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.menu.EmailMenuViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card.AccountCardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.welcome.WelcomeViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.confidentiality.ConfidentialityViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureViewModel
import fr.quanenix.franceidentite.features.gauge.ui.implementation.GaugeViewModel
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.HomeViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration.LockViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.overlay.LockedOverlayViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.secure.SecureViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion.LockSuggestionViewModel
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.MessageBottomNotificationViewModel
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialogViewModel
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card.ModifyCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice.ChoiceViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.menu.UnlockMenuViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.failure.FranceConnectFailureViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide.GuideViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url.RetrieveUrlViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.tracking.TrackingReportViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.UnlockCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.ErrorViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic.GenericReportViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.specific.SpecificReportViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.LoadAndWaitViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success.SuccessViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.LetterViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.notification.LetterNotificationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help.TrackingHelpViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.TrackingViewModel
import fr.quanenix.franceidentite.features.scan.core.implementation.scan.ScanDriving
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanViewModel
import fr.quanenix.franceidentite.features.share.ui.implementation.driving.ShareDrivingLicenseViewModel
import fr.quanenix.franceidentite.features.share.ui.implementation.menu.ShareMenuViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.card.IdCardViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.list.UserInfoListViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.ShareUserInfoViewModel
import fr.quanenix.franceidentite.screens.app.AppViewModel
import fr.quanenix.franceidentite.screens.core.CoreViewModel
import fr.quanenix.franceidentite.screens.core.StoreCoreRouterExtension
import fr.quanenix.franceidentite.screens.launch.LaunchViewModel

import okio._JvmPlatformKt

class SwitchingProvider<T : Any>(
	@JvmField val singletonCImpl: SingletonCImpl,
	@JvmField val viewModelCImpl: ViewModelCImpl,
	@JvmField val id: Int
) : Provider<T> {
	/**
	 * Dispatches on the hundreds digit through integer division. For example, id 57 gives 0 and
	 * reaches getFor0, id 107 gives 1 and reaches getFor1, and id 250 gives 2 and throws here.
	 * Kotlin division truncates toward zero, so ids -1 to -99 also give 0 and only fail in
	 * getFor0's else branch. Ids of -100 and below throw here directly. No view model is cached:
	 * every call builds a new one.
	 */
	override fun get(): T {
		// Ids 0-99 and 100-199 are resolved by separate methods
		return when (id / 100) {
			// The class's T is passed as the type argument to getFor0's own T, which shadows it.
			// Under erasure, both this cast and the casts inside the branches are unchecked.
			0 -> getFor0<T>(id) as T
			// Every id from 100 to 199 passes this test, but getFor1 only has branches for 100 to
			// 109. Ids 110-199 therefore get past here and then throw AssertionError inside
			// getFor1.
			1 -> getFor1<T>(id) as T
			else -> throw AssertionError(id)
		}
	}

	/**
	 * Unchecked-cast warnings are suppressed because each branch casts a concrete view model to
	 * the erased T. The branches follow the alphabetical order of the view models' simple class
	 * names, so classes that share a simple name sit next to each other.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun <T : Any> getFor0(id: Int): T {
		// Used as a statement: every branch returns and the else throws, so the function never
		// falls through to its end.
		when (id) {
			0 -> {
				return AboutMenuViewModel(singletonCImpl.storeCompatibilityProvider.get()) as T
			}

			// Four dependencies are passed by name, so the parameter order does not matter for
			// binding. Kotlin still evaluates the provider get() calls in the written order, top
			// to bottom.
			1 -> {
				return AboutViewModel(
					support = singletonCImpl.storeSupportProvider.get(),
					compatibility = singletonCImpl.storeCompatibilityProvider.get(),
					environment = singletonCImpl.storeEnvironmentProvider.get(),
					appInfo = singletonCImpl.storeAppInfoProvider.get()
				) as T
			}

			// The enrollment and user stores are both fetched on every construction. Whether the
			// same store objects come back each time depends on those providers.
			2 -> {
				return AccountCardViewModel(
					enrollment = singletonCImpl.storeEnrollmentProvider.get(),
					user = singletonCImpl.storeUserProvider.get()
				) as T
			}

			3 -> {
				return AccountHomeViewModel(
					certification = singletonCImpl.storeCertificationProvider.get(),
					email = singletonCImpl.storeEmailProvider.get()
				) as T
			}

			// AddressViewModel, AttestationViewModel (6), EditViewModel (35) and
			// SummaryCheckViewModel (93) take no constructor arguments, so their branches touch no
			// provider at all.
			4 -> {
				return AddressViewModel() as T
			}

			// AppViewModel and LaunchViewModel (53) both receive storeActivityProvider.get(), and
			// so does the DefaultCardReader built in branch 13.
			5 -> {
				return AppViewModel(
					lock = singletonCImpl.storeLockProvider.get(),
					gauge = singletonCImpl.storeGaugeProvider.get(),
					activityProvider = singletonCImpl.storeActivityProvider.get()
				) as T
			}

			6 -> {
				return AttestationViewModel() as T
			}

			7 -> {
				return AttributesViewModel(connect = singletonCImpl.storeConnectProvider.get()) as T
			}

			8 -> {
				return CanViewModel(security = singletonCImpl.storeSecurityProvider.get()) as T
			}

			9 -> {
				return CancelNotificationViewModel(certification = singletonCImpl.storeCertificationProvider.get()) as T
			}

			// CardReaderFailureViewModel and the failure screens in branches 34, 43 and 70 take
			// only storeFailureProvider. FailureViewModel (42) takes that provider plus five more.
			10 -> {
				return CardReaderFailureViewModel(failure = singletonCImpl.storeFailureProvider.get()) as T
			}

			11 -> {
				return CardReaderNfcViewModel(
					labels = singletonCImpl.storeLabelsProvider.get(),
					compatibility = singletonCImpl.storeCompatibilityProvider.get()
				) as T
			}

			// Branches 12 to 18 all construct classes with the simple name CardViewModel. Only
			// branch 12 uses the imported one from attestation.attestation.card; the other six are
			// written with their full package name so the names do not clash. The same split
			// applies to 19/20, 31/32, 35/36, 47/48, 63/64, 72/73, 75/76 and 98/99.
			12 -> {
				return CardViewModel(attestation = singletonCImpl.storeAttestationProvider.get()) as T
			}

			// Builds a card-reader chain on every call. The application Context comes from
			// applicationContextModule and is passed to checkNotNullFromProvides. It then goes
			// into a new DefaultCardReader along with four provider results, and that reader is
			// wrapped in a new StoreCardReader. Each view model built here gets its own reader
			// objects.
			13 -> {
				// In this branch every lookup goes through viewModelCImpl.singletonCImpl rather
				// than the singletonCImpl field that the plain branches use.
				val context: Context = viewModelCImpl.singletonCImpl.applicationContextModule.mContext
				// Runs on the context before it reaches DefaultCardReader, so whatever this call
				// checks happens before any reader object is built.
				_JvmPlatformKt.checkNotNullFromProvides(context)
				return fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.CardViewModel(
					cardReader = StoreCardReader(
						cardReader = DefaultCardReader(
							context = context,
							authentication = viewModelCImpl.singletonCImpl.storeAuthenticationProvider2.get(),
							cardReaderProvider = viewModelCImpl.singletonCImpl.storeCardReaderProvider.get(),
							activityProvider = viewModelCImpl.singletonCImpl.storeActivityProvider.get(),
							traceParent = viewModelCImpl.singletonCImpl.storeTraceParentProvider.get()
						)
					)
				) as T
			}

			// Certification-package CardViewModel, which needs the same two stores as
			// AccountHomeViewModel in branch 3.
			14 -> {
				return fr.quanenix.franceidentite.features.certification.ui.implementation.card.CardViewModel(
					certification = singletonCImpl.storeCertificationProvider.get(),
					email = singletonCImpl.storeEmailProvider.get()
				) as T
			}

			15 -> {
				return fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModel(connect = singletonCImpl.storeConnectProvider.get()) as T
			}

			16 -> {
				return fr.quanenix.franceidentite.features.email.ui.implementation.card.CardViewModel(email = singletonCImpl.storeEmailProvider.get()) as T
			}

			17 -> {
				return fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card.CardViewModel(enrollment = singletonCImpl.storeEnrollmentProvider.get()) as T
			}

			18 -> {
				return fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card.CardViewModel(letter = singletonCImpl.storeLetterProvider.get()) as T
			}

			// The imported CertificationViewModel takes the certification store. Branch 20's
			// connect verification class of the same name takes only the environment store.
			19 -> {
				return CertificationViewModel(certification = singletonCImpl.storeCertificationProvider.get()) as T
			}

			20 -> {
				return fr.quanenix.franceidentite.features.connect.ui.implementation.verification.certification.CertificationViewModel(environment = singletonCImpl.storeEnvironmentProvider.get()) as T
			}

			// ChoiceViewModel's report parameter comes from storeFranceConnectReportProvider. So
			// do the report parameters in branches 41, 73, 86 and 96.
			21 -> {
				return ChoiceViewModel(
					report = singletonCImpl.storeFranceConnectReportProvider.get(),
					letter = singletonCImpl.storeLetterProvider.get(),
					certification = singletonCImpl.storeCertificationProvider.get()
				) as T
			}

			22 -> {
				return CityHallsViewModel(
					environment = singletonCImpl.storeEnvironmentProvider.get(),
					certification = singletonCImpl.storeCertificationProvider.get()
				) as T
			}

			23 -> {
				return CompatibilityViewModel(compatibility = singletonCImpl.storeCompatibilityProvider.get()) as T
			}

			24 -> {
				return ConfidentialityViewModel(environment = singletonCImpl.storeEnvironmentProvider.get()) as T
			}

			25 -> {
				return CoreViewModel(
					account = singletonCImpl.storeAccountProvider.get(),
					certification = singletonCImpl.storeCertificationProvider.get(),
					user = singletonCImpl.storeUserProvider.get()
				) as T
			}

			26 -> {
				return DeleteDeviceViewModel(environment = singletonCImpl.storeEnvironmentProvider.get()) as T
			}

			27 -> {
				return DeleteLocalDataViewModel(account = singletonCImpl.storeAccountProvider.get()) as T
			}

			28 -> {
				return DeleteViewModel(environment = singletonCImpl.storeEnvironmentProvider.get()) as T
			}

			29 -> {
				return DiagnosticNotificationViewModel(
					certification = singletonCImpl.storeCertificationProvider.get(),
					user = singletonCImpl.storeUserProvider.get()
				) as T
			}

			30 -> {
				return DiagnosticWarningViewModel(
					certification = singletonCImpl.storeCertificationProvider.get(),
					user = singletonCImpl.storeUserProvider.get()
				) as T
			}

			31 -> {
				return DocumentViewModel(
					attestation = singletonCImpl.storeAttestationProvider.get(),
					user = singletonCImpl.storeUserProvider.get()
				) as T
			}

			32 -> {
				return fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.document.DocumentViewModel(enrollment = singletonCImpl.storeEnrollmentProvider.get()) as T
			}

			33 -> {
				return DownloadQrCodeViewModel(certification = singletonCImpl.storeCertificationProvider.get()) as T
			}

			34 -> {
				return DrivingLicenseFailureViewModel(failure = singletonCImpl.storeFailureProvider.get()) as T
			}

			35 -> {
				return EditViewModel() as T
			}

			// The email-package EditViewModel takes three stores, while the imported address
			// EditViewModel in branch 35 takes none.
			36 -> {
				return fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditViewModel(
					email = singletonCImpl.storeEmailProvider.get(),
					certification = singletonCImpl.storeCertificationProvider.get(),
					labels = singletonCImpl.storeLabelsProvider.get()
				) as T
			}

			37 -> {
				return EmailInsertViewModel(email = singletonCImpl.storeEmailProvider.get()) as T
			}

			38 -> {
				return EmailMenuViewModel(email = singletonCImpl.storeEmailProvider.get()) as T
			}

			39 -> {
				return EmailViewModel(email = singletonCImpl.storeEmailProvider.get()) as T
			}

			40 -> {
				return EnrollmentViewModel(enrollment = singletonCImpl.storeEnrollmentProvider.get()) as T
			}

			41 -> {
				return ErrorViewModel(report = singletonCImpl.storeFranceConnectReportProvider.get()) as T
			}

			// FailureViewModel takes six providers, including storeTraceParentProvider, which it
			// shares with the DefaultCardReader in branch 13.
			42 -> {
				return FailureViewModel(
					device = singletonCImpl.storeDeviceProvider.get(),
					appInfo = singletonCImpl.storeAppInfoProvider.get(),
					support = singletonCImpl.storeSupportProvider.get(),
					labels = singletonCImpl.storeLabelsProvider.get(),
					traceParent = singletonCImpl.storeTraceParentProvider.get(),
					failure = singletonCImpl.storeFailureProvider.get()
				) as T
			}

			43 -> {
				return FranceConnectFailureViewModel(failure = singletonCImpl.storeFailureProvider.get()) as T
			}

			// The parameter named franceConnect is filled from storeFranceConnectReportProvider
			// here and in HomeViewModel (51). LoadAndWaitViewModel (62) fills its franceConnect
			// from storeFranceConnectProvider instead.
			44 -> {
				return FranceConnectViewModel(franceConnect = singletonCImpl.storeFranceConnectReportProvider.get()) as T
			}

			45 -> {
				return GaugeViewModel(environment = singletonCImpl.storeEnvironmentProvider.get()) as T
			}

			46 -> {
				return GenericReportViewModel(email = singletonCImpl.storeEmailProvider.get()) as T
			}

			47 -> {
				return GuideViewModel(email = singletonCImpl.storeEmailProvider.get()) as T
			}

			48 -> {
				return fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.GuideViewModel(
					letter = singletonCImpl.storeLetterProvider.get(),
					email = singletonCImpl.storeEmailProvider.get()
				) as T
			}

			// HistoryDetailViewModel and HistoryListViewModel (50) each call
			// storeHistoryProvider.get() separately when they are constructed.
			49 -> {
				return HistoryDetailViewModel(history = singletonCImpl.storeHistoryProvider.get()) as T
			}

			50 -> {
				return HistoryListViewModel(history = singletonCImpl.storeHistoryProvider.get()) as T
			}

			// HomeViewModel has the widest constructor here, with nine providers. Any parameter
			// added to or removed from it has to be mirrored in this branch.
			51 -> {
				return HomeViewModel(
					compatibility = singletonCImpl.storeCompatibilityProvider.get(),
					driving = singletonCImpl.storeDrivingProvider.get(),
					lock = singletonCImpl.storeLockProvider.get(),
					certification = singletonCImpl.storeCertificationProvider.get(),
					verifier = singletonCImpl.storeVerifierProvider.get(),
					email = singletonCImpl.storeEmailProvider.get(),
					letter = singletonCImpl.storeLetterProvider.get(),
					franceConnect = singletonCImpl.storeFranceConnectReportProvider.get(),
					review = singletonCImpl.storeReviewProvider.get()
				) as T
			}

			52 -> {
				return IdCardViewModel(user = singletonCImpl.storeUserProvider.get()) as T
			}

			// LaunchViewModel takes six providers. One of them is storeInitializerProvider, which
			// no other branch uses.
			53 -> {
				return LaunchViewModel(
					initializer = singletonCImpl.storeInitializerProvider.get(),
					user = singletonCImpl.storeUserProvider.get(),
					compatibility = singletonCImpl.storeCompatibilityProvider.get(),
					gauge = singletonCImpl.storeGaugeProvider.get(),
					verifier = singletonCImpl.storeVerifierProvider.get(),
					activityProvider = singletonCImpl.storeActivityProvider.get()
				) as T
			}

			54 -> {
				return LetterNotificationViewModel(letter = singletonCImpl.storeLetterProvider.get()) as T
			}

			55 -> {
				return LetterViewModel(letter = singletonCImpl.storeLetterProvider.get()) as T
			}

			56 -> {
				return LicenseCardViewModel(
					driving = singletonCImpl.storeDrivingProvider.get(),
					user = singletonCImpl.storeUserProvider.get()
				) as T
			}

			57 -> {
				return LicenseDetailViewModel(driving = singletonCImpl.storeDrivingProvider.get()) as T
			}

			58 -> {
				return LicenseHomeViewModel(driving = singletonCImpl.storeDrivingProvider.get()) as T
			}

			// Builds a new ScanDriving on every call from defaultCevProvider, the user store and
			// the labels store, all reached through viewModelCImpl.singletonCImpl. The view
			// model's own labels argument comes from singletonCImpl directly, so
			// storeLabelsProvider.get() is called on both paths.
			59 -> {
				return LicenseScanViewModel(
					labels = singletonCImpl.storeLabelsProvider.get(),
					scan = ScanDriving(
						cev = viewModelCImpl.singletonCImpl.defaultCevProvider.get(),
						user = viewModelCImpl.singletonCImpl.storeUserProvider.get(),
						labels = viewModelCImpl.singletonCImpl.storeLabelsProvider.get()
					)
				) as T
			}

			60 -> {
				return LicenseShareViewModel(
					driving = singletonCImpl.storeDrivingProvider.get(),
					labels = singletonCImpl.storeLabelsProvider.get()
				) as T
			}

			61 -> {
				return LimitedDeviceViewModel(compatibility = singletonCImpl.storeCompatibilityProvider.get()) as T
			}

			62 -> {
				return LoadAndWaitViewModel(franceConnect = singletonCImpl.storeFranceConnectProvider.get()) as T
			}

			63 -> {
				return LoadingViewModel(attestation = singletonCImpl.storeAttestationProvider.get()) as T
			}

			64 -> {
				return fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingViewModel(connect = singletonCImpl.storeConnectProvider.get()) as T
			}

			// LockSuggestionViewModel, LockViewModel (66), LockedOverlayViewModel (67) and
			// SecureViewModel (85) take only storeLockProvider. AppViewModel, HomeViewModel and
			// ShareUserInfoViewModel also receive it.
			65 -> {
				return LockSuggestionViewModel(lock = singletonCImpl.storeLockProvider.get()) as T
			}

			66 -> {
				return LockViewModel(lock = singletonCImpl.storeLockProvider.get()) as T
			}

			67 -> {
				return LockedOverlayViewModel(lock = singletonCImpl.storeLockProvider.get()) as T
			}

			68 -> {
				return MessageBottomNotificationViewModel(
					messages = singletonCImpl.storeMessagesProvider.get(),
					user = singletonCImpl.storeUserProvider.get()
				) as T
			}

			69 -> {
				return ModifyCardViewModel(modify = singletonCImpl.storeModifyProvider.get()) as T
			}

			70 -> {
				return NetworkFailureViewModel(failure = singletonCImpl.storeFailureProvider.get()) as T
			}

			71 -> {
				return NfcDialogViewModel(nfc = singletonCImpl.storeNfcProvider.get()) as T
			}

			72 -> {
				return NotificationViewModel(certification = singletonCImpl.storeCertificationProvider.get()) as T
			}

			73 -> {
				return fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.notification.NotificationViewModel(report = singletonCImpl.storeFranceConnectReportProvider.get()) as T
			}

			74 -> {
				return PayloadSummaryViewModel(attestation = singletonCImpl.storeAttestationProvider.get()) as T
			}

			75 -> {
				return QrCodeViewModel(
					certification = singletonCImpl.storeCertificationProvider.get(),
					environment = singletonCImpl.storeEnvironmentProvider.get()
				) as T
			}

			76 -> {
				return fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode.QrCodeViewModel(
					letter = singletonCImpl.storeLetterProvider.get(),
					labels = singletonCImpl.storeLabelsProvider.get()
				) as T
			}

			77 -> {
				return RecipientViewModel(labels = singletonCImpl.storeLabelsProvider.get()) as T
			}

			// StoreDocumentRegionProvider and StubProvider are referenced as Kotlin objects, so
			// every RegionViewModel receives the same two instances. ImmutableSet.of keeps
			// insertion order for iteration, throws NullPointerException on a null element and
			// collapses duplicates. If both references were equal, the set would hold one element.
			78 -> {
				// Both checks run before ImmutableSet.of is called.
				_JvmPlatformKt.checkNotNullFromProvides(StoreDocumentRegionProvider)
				_JvmPlatformKt.checkNotNullFromProvides(StubProvider)
				return RegionViewModel(
					regions = ImmutableSet.of(
						StoreDocumentRegionProvider,
						StubProvider
					)
				) as T
			}

			// RequestCardViewModel, RetrieveUrlViewModel (81) and the franceconnect
			// UnlockCardViewModel (98) fill their connect parameter from
			// storeFranceConnectProvider. AttributesViewModel (7) and branches 15 and 64 use
			// storeConnectProvider.
			79 -> {
				return RequestCardViewModel(connect = singletonCImpl.storeFranceConnectProvider.get()) as T
			}

			80 -> {
				return RequestViewModel(letter = singletonCImpl.storeLetterProvider.get()) as T
			}

			81 -> {
				return RetrieveUrlViewModel(
					connect = singletonCImpl.storeFranceConnectProvider.get(),
					environment = singletonCImpl.storeEnvironmentProvider.get()
				) as T
			}

			// Same pattern as branch 78, applied to routing. StoreCoreRouterExtension and
			// StuProvider are the same objects on every call, are checked first, and are passed
			// positionally as the single argument to RouterViewModel.
			82 -> {
				_JvmPlatformKt.checkNotNullFromProvides(StoreCoreRouterExtension)
				_JvmPlatformKt.checkNotNullFromProvides(StuProvider)
				return RouterViewModel(
					ImmutableSet.of(
						StoreCoreRouterExtension,
						StuProvider
					)
				) as T
			}

			// ScanViewModel gets its scanner from defaultScanProvider, not from a per-call
			// ScanDriving like branch 59.
			83 -> {
				return ScanViewModel(scan = singletonCImpl.defaultScanProvider.get()) as T
			}

			84 -> {
				return SearchViewModel(address = singletonCImpl.storeAddressProvider.get()) as T
			}

			85 -> {
				return SecureViewModel(lock = singletonCImpl.storeLockProvider.get()) as T
			}

			86 -> {
				return SendViewModel(report = singletonCImpl.storeFranceConnectReportProvider.get()) as T
			}

			87 -> {
				return ShareDrivingLicenseViewModel(driving = singletonCImpl.storeDrivingProvider.get()) as T
			}

			88 -> {
				return ShareMenuViewModel(driving = singletonCImpl.storeDrivingProvider.get()) as T
			}

			89 -> {
				return ShareUserInfoViewModel(
					lock = singletonCImpl.storeLockProvider.get(),
					labels = singletonCImpl.storeLabelsProvider.get(),
					user = singletonCImpl.storeUserProvider.get()
				) as T
			}

			90 -> {
				return SpecificReportViewModel(environment = singletonCImpl.storeEnvironmentProvider.get()) as T
			}

			// StatusNotificationViewModel takes three stores. The support store is also used by
			// AboutViewModel, FailureViewModel and TrackingHelpViewModel (95).
			91 -> {
				return StatusNotificationViewModel(
					certification = singletonCImpl.storeCertificationProvider.get(),
					environment = singletonCImpl.storeEnvironmentProvider.get(),
					support = singletonCImpl.storeSupportProvider.get()
				) as T
			}

			92 -> {
				return SuccessViewModel(email = singletonCImpl.storeEmailProvider.get()) as T
			}

			93 -> {
				return SummaryCheckViewModel() as T
			}

			94 -> {
				return SummaryViewModel(labels = singletonCImpl.storeLabelsProvider.get()) as T
			}

			95 -> {
				return TrackingHelpViewModel(
					letter = singletonCImpl.storeLetterProvider.get(),
					support = singletonCImpl.storeSupportProvider.get(),
					environment = singletonCImpl.storeEnvironmentProvider.get()
				) as T
			}

			96 -> {
				return TrackingReportViewModel(report = singletonCImpl.storeFranceConnectReportProvider.get()) as T
			}

			97 -> {
				return TrackingViewModel(
					letter = singletonCImpl.storeLetterProvider.get(),
					environment = singletonCImpl.storeEnvironmentProvider.get()
				) as T
			}

			98 -> {
				return UnlockCardViewModel(connect = singletonCImpl.storeFranceConnectProvider.get()) as T
			}

			// Last branch of getFor0. Id 100 belongs to getFor1, so branches 0-99 here must stay
			// in step with the division in get().
			99 -> {
				return fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card.UnlockCardViewModel(letter = singletonCImpl.storeLetterProvider.get()) as T
			}

			else -> throw AssertionError(id)
		}
	}

	/**
	 * Covers ids 100 to 109. Any id past 109 needs a branch here. Ids of 200 and above also need a
	 * new arm in get(), because get() routes only the quotients 0 and 1.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun <T : Any> getFor1(id: Int): T {
		// Any id from 110 to 199 reaches this when and hits the else, which throws AssertionError
		// with the id as its message.
		when (id) {
			100 -> {
				return UnlockMenuViewModel(certification = singletonCImpl.storeCertificationProvider.get()) as T
			}

			101 -> {
				return UpdateLicenseViewModel(driving = singletonCImpl.storeDrivingProvider.get()) as T
			}

			102 -> {
				return UserInfoListViewModel(user = singletonCImpl.storeUserProvider.get()) as T
			}

			103 -> {
				// The four verifier view models, 103 to 106, each take only storeVerifierProvider.
				// HomeViewModel and LaunchViewModel also use that provider.
				return VerifierComponentViewModel(verifier = singletonCImpl.storeVerifierProvider.get()) as T
			}

			104 -> {
				return VerifierMenuViewModel(verifier = singletonCImpl.storeVerifierProvider.get()) as T
			}

			105 -> {
				return VerifierSettingsViewModel(verifier = singletonCImpl.storeVerifierProvider.get()) as T
			}

			106 -> {
				return VerifierViewModel(verifier = singletonCImpl.storeVerifierProvider.get()) as T
			}

			// VersionViewModel takes the same compatibility and environment pair that
			// AboutViewModel includes among its four.
			107 -> {
				return VersionViewModel(
					compatibility = singletonCImpl.storeCompatibilityProvider.get(),
					environment = singletonCImpl.storeEnvironmentProvider.get()
				) as T
			}

			108 -> {
				return WaitingViewModel(email = singletonCImpl.storeEmailProvider.get()) as T
			}

			// Id 109 is the highest with a branch. WelcomeViewModel needs only the user store.
			109 -> {
				return WelcomeViewModel(user = singletonCImpl.storeUserProvider.get()) as T
			}

			else -> throw AssertionError(id)
		}
	}
}
