/*
 * Builds dependency-injection objects on demand: each instance is a Koin definition whose fixed
 * classId picks one construction recipe, and every call to invoke resolves collaborators from the
 * given Scope and returns the object for that id. Id 0 and the fallback branch build
 * pre-activation objects. Ids 1 to 17 build the FranceConnect unlock flow and ids 18 to 28 build
 * the letter unlock flow. Services receive their collaborators as lazy injections, so resolution
 * waits until the service first reads them. View models resolve theirs eagerly with get, so a
 * missing binding fails as soon as the model is requested.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.NfcPendingDialogKtExternalSyntheticLambda0
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.failure.FranceConnectFailureScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.failure.FranceConnectFailureViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.history.FranceConnectHistoryEventComposer
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.notification.FranceConnectNotificationViewModel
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
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.DefaultLetter
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.LetterViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.history.LetterHistoryEventComposer
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.notification.LetterNotificationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card.CardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help.TrackingHelpViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.TrackingViewModel
import fr.quanenix.franceidentite.features.preactivation.core.implementation.DefaultPreActivation
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.applink.PreActivationAppLink
import fr.quanenix.franceidentite.features.scan.ui.implementation.camera.CameraComponentKtExternalSyntheticLambda1
import fr.quanenix.franceidentite.features.support.core.Support

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition factories for the PIN unlock and pre-activation features, selected by classId.
class Features_preactivation_uiKtExternalSyntheticLambda1(val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * classId is fixed when the definition object is built, so one object always builds the same
     * kind of instance. Every call creates a new object, except ids 16 and 20, which return Kotlin
     * object declarations.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (classId) {
            // scope.inject() returns a Lazy whose type is inferred from the constructor parameter,
            // so nothing is looked up in the scope while this branch runs.
            0 -> PreActivationAppLink(scope.inject())
            // Each of the four Lazy arguments takes its type from the matching constructor
            // parameter of DefaultFranceConnectReport. Every one still needs a binding in the
            // scope by the time the report reads it.
            1 -> DefaultFranceConnectReport(scope.inject(), scope.inject(), scope.inject(), scope.inject())
            2 -> FranceConnectFailureViewModel()
            3 -> {
                // The following cast requires the FranceConnectReport binding to be a
                // DefaultFranceConnectReport. If any other implementation is bound, requesting id
                // 3 throws ClassCastException.
                val report = scope.get<FranceConnectReport>()
                val model = FranceConnectNotificationViewModel()
                (report as DefaultFranceConnectReport).report.map(NfcPendingDialogKtExternalSyntheticLambda0(25))
                model
            }
            // From here on, dependencies are fetched eagerly with get, so an unbound FranceConnect
            // makes this request throw instead of returning a model.
            4 -> RequestCardViewModel(scope.get<FranceConnect>())
            5 -> GuideViewModel(scope.get<Email>())
            6 -> {
                // Lookups run in the order written, so when both bindings are missing, the failure
                // reports FranceConnect before Environment is tried.
                val connect = scope.get<FranceConnect>()
                val environment = scope.get<Environment>()
                RetrieveUrlViewModel(connect, environment)
            }
            7 -> TrackingReportViewModel(scope.get<FranceConnectReport>())
            8 -> UnlockCardViewModel(scope.get<FranceConnect>())
            // Like id 2, this is built without arguments and needs no binding to resolve.
            9 -> FranceConnectFailureScreen()
            10 -> ErrorViewModel(scope.get<FranceConnectReport>())
            11 -> GenericReportViewModel(scope.get<Email>())
            12 -> SpecificReportViewModel(scope.get<Environment>())
            13 -> SendViewModel(scope.get<FranceConnectReport>())
            14 -> LoadAndWaitViewModel(scope.get<FranceConnect>())
            15 -> SuccessViewModel(scope.get<Email>())
            // This hands back the object declaration itself, so every resolution of id 16 shares
            // one composer instance.
            16 -> FranceConnectHistoryEventComposer
            17 -> FranceConnectViewModel(scope.get<FranceConnectReport>())
            // The letter service gets seven lazy injections matched to its constructor's parameter
            // types. None is resolved until DefaultLetter reads it.
            18 -> DefaultLetter(
                scope.inject(),
                scope.inject(),
                scope.inject(),
                scope.inject(),
                scope.inject(),
                scope.inject(),
                scope.inject()
            )
            19 -> {
                val letter = scope.get<Letter>()
                val environment = scope.get<Environment>()
                TrackingViewModel(letter, environment)
            }
            20 -> LetterHistoryEventComposer
            21 -> LetterViewModel(scope.get<Letter>())
            22 -> {
                val letter = scope.get<Letter>()
                val model = LetterNotificationViewModel()
                // This branch requires Letter to be bound to DefaultLetter. Any other
                // implementation makes the cast throw ClassCastException before the notification
                // model is returned.
                val defaultLetter = letter as DefaultLetter
                defaultLetter.request.map(CameraComponentKtExternalSyntheticLambda1(5))
                defaultLetter.request.map(CameraComponentKtExternalSyntheticLambda1(6))
                defaultLetter.request.map(CameraComponentKtExternalSyntheticLambda1(7))
                model
            }
            23 -> RequestViewModel(scope.get<Letter>())
            24 -> CardViewModel(scope.get<Letter>())
            25 -> {
                val letter = scope.get<Letter>()
                val email = scope.get<Email>()
                // The class name is fully qualified because the simple name GuideViewModel is
                // already imported from the FranceConnect package used by id 5. This letter
                // variant needs both a Letter and an Email.
                fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.GuideViewModel(letter, email)
            }
            // The name is qualified for the same reason: UnlockCardViewModel is imported from the
            // FranceConnect package for id 8. This variant takes a Letter instead of a
            // FranceConnect.
            26 -> fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card.UnlockCardViewModel(scope.get<Letter>())
            27 -> {
                val letter = scope.get<Letter>()
                val support = scope.get<Support>()
                val environment = scope.get<Environment>()
                // All three dependencies are resolved in order before construction, so a missing
                // Support or Environment fails after Letter has already been fetched.
                TrackingHelpViewModel(letter, support, environment)
            }
            28 -> {
                val letter = scope.get<Letter>()
                val labels = scope.get<Labels>()
                // Labels is resolved from the same scope as Letter. Any classId not matched above,
                // including negatives or values above 28, skips these branches and builds
                // DefaultPreActivation from seven lazy injections.
                QrCodeViewModel(letter, labels)
            }
            else -> DefaultPreActivation(
                scope.inject(),
                scope.inject(),
                scope.inject(),
                scope.inject(),
                scope.inject(),
                scope.inject(),
                scope.inject()
            )
        }
}
