/*
 * Turns one callback value into a navigation step on a Router.ScreenBuilder, with one branch per
 * classId. Most branches cast the incoming value to the type their destination needs, build a
 * route from it and push that route with a second lambda chosen per branch. A few branches ignore
 * the value and read the builder's current route instead. One branch pops back to the home route
 * rather than pushing. The callback must be built with the classId that matches the value its
 * caller will pass, or the cast fails at call time.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation

import fr.quanenix.franceidentite.core.json.JsonLambda
import fr.quanenix.franceidentite.core.ui.components.card.Flip
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocumentLambda
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.card.CardScreen
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreenLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.NfcPendingDialogLambda
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.implementation.camera.CameraComponentLambda
import fr.quanenix.franceidentite.features.terms.ui.implementation.verifier.AppVerifierRoutes
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import fr.quanenix.franceidentite.features.wallet.ui.implementation.ImportRoutes
import kotlinx.serialization.json.`JsonObject$$ExternalSyntheticLambda0`

/**
 * The builder supplies both the current route, which some branches read, and the push and
 * controller targets. classId is fixed at construction and picks exactly one branch for every
 * later call.
 */
class IdentityScreenRouteLambda(
    private val builder: Router.ScreenBuilder,
    private val classId: Int,
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit> {
    /**
     * The type that value must have depends on classId. A wrong type, or null where a non-null
     * type is cast, fails with an exception before anything is pushed.
     */
    override fun invoke(value: kotlin.Any?) {
        when (classId) {
            // Unqualified Routes resolves to this package's Routes, and its Unlock route takes the
            // value as a String.
            0 -> builder.push(Routes.Unlock(value as String), HistoryScreenLambda(23))
            // Only the error carried by the DrivingLicense.Exception goes into the route, not the
            // exception itself.
            1 -> builder.push(fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.Routes.Error((value as DrivingLicense.Exception).error), DsrDocumentLambda(27))
            2 -> builder.push(fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.Routes.Update(value as Rir.Document), DsrDocumentLambda(28))
            3 -> builder.push(fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.Routes.Success(value as Boolean), DsrDocumentLambda(29))
            4 -> builder.push(fr.quanenix.franceidentite.features.email.ui.implementation.Routes.WaitingSucceeded(value as String), HistoryScreenLambda(3))
            // Branches 5 and 6 take the same DocumentViewModel.Data. 5 leads to Account and 6 to
            // Card with false as its third argument, while branch 9 builds Card with true.
            5 -> {
                val data = value as DocumentViewModel.Data
                builder.push(fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Account(data.document, data.initialization), JsonLambda(28))
            }
            6 -> {
                val data = value as DocumentViewModel.Data
                builder.push(fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Card(data.document, data.initialization, false), JsonLambda(28))
            }
            // The value is unused here. The builder's current route must be the enrollment Card
            // route, and its document and initialization are copied into a new Account route. Any
            // other current route makes the cast throw.
            7 -> builder.push(
                fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Account(
                    (builder.route as fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Card).document,
                    (builder.route as fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Card).initialization,
                ),
                HistoryScreenLambda(11),
            )
            8 -> {
                // All three route arguments come from the CardScreen.Result fields, in the order
                // sessionDuration, can, enrollmentId.
                val result = value as CardScreen.Result
                builder.push(fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Unlock(result.sessionDuration, result.can, result.enrollmentId), HistoryScreenLambda(12))
            }
            9 -> {
                // Both outcomes require the current route to be the enrollment Account route. true
                // builds Unlock with a null first argument, the can of the current document and
                // the enrollmentId of the current initialization. false goes back to Card with the
                // same document and initialization and true as the third argument.
                val route: Route = if (value as Boolean) {
                    fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Unlock(
                        null,
                        (builder.route as fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Account).document.can,
                        (builder.route as fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Account).initialization.enrollmentId,
                    )
                } else {
                    fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Card(
                        (builder.route as fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Account).document,
                        (builder.route as fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes.Account).initialization,
                        true,
                    )
                }
                builder.push(route, JsonLambda(28))
            }
            // The value must be a Long, which is passed as the Detail route's only argument.
            10 -> builder.push(fr.quanenix.franceidentite.features.history.ui.screens.Routes.Detail(value as Long), JsonLambda(28))
            // Nothing is pushed here, and the value is unused. The controller pops back to the
            // MainRoutes.Home entry.
            11 -> { builder.controller.popTo(MainRoutes.Home::class.java) }
            // The License route gets the mode from the value and null for its second argument.
            12 -> builder.push(MainRoutes.License(value as DrivingLicense.Mode, null), JsonLambda(28))
            13 -> builder.push(MainRoutes.UnlockPin(value as Unlock.Data.Mode), JsonLambda(28))
            14 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.Routes.Success(value as String), NfcPendingDialogLambda(5))
            15 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.Routes.GetUrl(value as Unlock.Transaction), NfcPendingDialogLambda(23))
            16 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.Routes.Unlock(value as Unlock.Transaction), NfcPendingDialogLambda(24))
            17 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.Routes.Email(value as String), JsonLambda(28))
            // Branches 18 and 21 push routes that take no arguments, so the value is unused in
            // both.
            18 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.Routes.Card, NfcPendingDialogLambda(28))
            19 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.Routes.RequestError(value as FranceConnectReport.Data.Report), CameraComponentLambda(2))
            20 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.Routes.SpecificError(value as FranceConnectReport.Data.SpecificReport), CameraComponentLambda(1))
            21 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.Routes.Send, CameraComponentLambda(3))
            22 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.Routes.Email(value as String), JsonLambda(28))
            23 -> builder.push(fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.Routes.Email(value as Unlock.Transaction), JsonLambda(28))
            24 -> builder.push(fr.quanenix.franceidentite.features.preactivation.ui.implementation.Routes.Unlock(value as PreActivation.Initialize), CameraComponentLambda(19))
            25 -> builder.push(fr.quanenix.franceidentite.features.preactivation.ui.implementation.Routes.Identity(value as String), CameraComponentLambda(20))
            26 -> builder.push(fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.Routes.Terms(value as PreActivation.Initialize), CameraComponentLambda(21))
            27 -> {
                // The value must be a Scan.Decode. An Attestation.Decode opens the Attestation
                // route with its document, and any other decode opens the argument-less Verifier
                // route.
                val decode = value as Scan.Decode
                if (decode is Attestation.Decode) { builder.push(AppVerifierRoutes.Attestation(decode.document), CameraComponentLambda(29)) } else { builder.push(AppVerifierRoutes.Verifier, `JsonObject$$ExternalSyntheticLambda0`(1)) }
            }
            // The Boolean picks the card side: true gives Flip.RotationStatus.BACK and false gives
            // FRONT.
            28 -> builder.push(fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.Routes.Gyro(if (value as Boolean) Flip.RotationStatus.BACK else Flip.RotationStatus.FRONT), `JsonObject$$ExternalSyntheticLambda0`(7))
            else -> builder.push(ImportRoutes.Import((value as WalletUI.Document.Composer.ImportTypeItem).type), JsonLambda(28))
        }
    }

}
