/*
 * Dispatches one single-argument function over many call sites, picking its behaviour from classId
 * and casting the argument and both captured values to the types that branch expects. Several
 * branches register screen routes and their composable content on a Router.Builder, and others set
 * navigation or keyframe options, fill lazy-list content, start view-model coroutines, or pass a
 * view-model value to a callback. A few branches return objects for a disposable effect or a
 * camera analyzer instead of Unit. A caller must pair each classId with matching captured values
 * and argument, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.router

import android.content.Context
import android.net.Uri
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`
import androidx.core.os.BundleKt
import androidx.fragment.app.FragmentManagerImpl
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.`NavHostKt$NavHost$27$1$invoke$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$32`
import com.mivero.idwallet.manager.SerializationManagerLambda0
import fr.quanenix.franceidentite.core.json.JsonLambda0
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.TopBarClosableBack1
import fr.quanenix.franceidentite.core.ui.components.TopBarLambda5
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCardGyroOnDispose
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.address.ui.implementation.search.SearchViewModel
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card.CardViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.Routes as DocumentRoutes
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.VerifyDocumentScreenLambda
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.Routes as PayloadRoutes
import fr.quanenix.franceidentite.features.card.document.ui.implementation.analyzer.DocumentAnalyzer
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModelDownloadQrcode
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.ComposableSingletonsVerificationScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.Routes as VerificationRoutes
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.VerificationScreenLambda
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select.SelectRegistrationScreenItems
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocumentLambda3
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.Routes as DsrAddRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.ComposableSingletonsLicenseDetailScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.Routes as DsrDetailRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.ComposableSingletonsLicenseRirScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.Routes as RirRoutes
import fr.quanenix.franceidentite.features.email.ui.implementation.EmailScreenLambda
import fr.quanenix.franceidentite.features.email.ui.implementation.card.CardViewModel as EmailCardViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.card.CardViewModelSendLaunch
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.card.AccountCardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.card.AccountCardViewModelCompleteLaunch
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenItems
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreenLambda0
import fr.quanenix.franceidentite.features.identity.ui.implementation.card.CardViewModel as IdentityCardViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialogLambda
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ModifyScreenLambda
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.ComposableSingletonsErrorScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.Routes as ErrorRoutes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.utils.ReportDetailLambda1
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.Routes as LetterRoutes
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestScreenLambda
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.Routes as RequestRoutes
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsScreenLambda
import fr.quanenix.franceidentite.features.transport.ui.implementation.detail.DetailScreenLambda1
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.slf4j.helpers.Util
import unnamed.DatamodelMessageOutline

/**
 * Holds two captured values whose meaning depends wholly on classId; the same instance always runs
 * the same branch, because classId never changes.
 */
class RouterControllerLambda1(
    val captured0: Any?,
    val classId: Int,
    val captured1: Any?,
) : (Any?) -> Any? {

    /**
     * Reads p only after the branch has cast it, so each call's argument type is fixed by classId
     * rather than by the signature.
     */
    override fun invoke(p: Any?): Any? {
        // Each branch either finishes here and reaches the shared return of Unit, or returns its
        // own object early.
        when (classId) {
            0 -> {
                val navOptions = p as NavOptionsBuilder
                val pushBuilder = captured0 as Router.PushBuilder
                // Clearing pops up to the whole graph's id inclusively, which removes every entry
                // before the new destination; popTo is then ignored even if it is set.
                if (pushBuilder.clear) {
                    navOptions.popUpTo((captured1 as Router.Controller).navController.graph.id) {
                        inclusive = true
                    }
                } else {
                    // With no clear flag and no popTo target, navOptions is left untouched and the
                    // push simply stacks on the current back stack.
                    val popTo = pushBuilder.popTo
                    if (popTo != null) {
                        // The destination string is derived from the route class, so popTo must
                        // refer to a class registered as a route.
                        val destination = BundleKt.getDestination(popTo.delegate as Class<*>, JsonLambda0(10))
                        // A blank destination cannot name a back-stack entry, so it is rejected
                        // rather than passed to popUpTo.
                        if (destination.isBlank()) {
                            throw IllegalArgumentException("Cannot pop up to an empty route")
                        }
                        navOptions.popUpTo(destination)
                    }
                }
            }
            1 -> {
                // The animation runs for 300 ms with three keyframes: start, the arithmetic
                // midpoint, and end.
                val config = p as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 300
                val start = captured0 as ParcelableSnapshotMutableFloatState
                val end = captured1 as ParcelableSnapshotMutableFloatState
                // For example, start 0.2 and end 1.0 give 0.2 at 0 ms, 0.6 at 150 ms and 1.0 at
                // 300 ms; the states are read when the spec is built, so later changes need a new
                // spec.
                with(config) {
                    start.floatValue at 0
                    (start.floatValue + (end.floatValue - start.floatValue) / 2) at 150
                    end.floatValue at 300
                }
            }
            2 -> {
                val navGraphBuilder = p as NavGraphBuilder
                // Each nested builder receives the view model's extension providers, so screens
                // registered through it share them.
                val extensionProviders = (captured1 as RouterViewModel).extensionProviders
                // The caller-supplied builder block runs against a fresh Router.Builder wrapping
                // this NavGraphBuilder, which registers its routes into that graph.
                val routerBuilder = Router.Builder(navGraphBuilder, extensionProviders)
                (captured0 as (Router.Builder) -> Unit).invoke(routerBuilder)
            }
            3 -> {
                val content = p as LazyListIntervalContent
                val list = captured0 as List<*>
                val size = list.size
                // One lazy item per list element; with no key function, items are identified by
                // position, so reordering the list recycles content by index.
                val contentType = HistoryDetailScreenItems(1, list)
                val function = captured1 as Function1<*, *>
                val itemContent = `NavHostKt$NavHost$32`(list, list, function, 1)
                content.items(size, null, contentType, ComposableLambdaImpl(-1091073711, true, itemContent))
            }
            4 -> {
                p as DisposableEffectScope
                val searchViewModel = captured0 as SearchViewModel
                val query = captured1 as String
                // The initialized flag makes the first search run once per view model, even if the
                // effect is re-entered on recomposition; an empty query is still searched once.
                if (!searchViewModel.initialized) {
                    searchViewModel.search(query)
                    searchViewModel.initialized = true
                }
                // The returned object is what this disposable effect hands back, built around the
                // same view model.
                return `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(12, searchViewModel)
            }
            // 5 (the app screen's route graph) stands in features/app AppScreenRouterLambda.kt.
            6 -> {
                // The string argument is ignored; the callback receives the view model's login
                // instead.
                p as String
                val login = (captured1 as CardViewModel).login
                (captured0 as (String) -> Unit).invoke(login)
            }
            7 -> {
                val configuration = p as SemanticsConfiguration
                // The accessibility description joins the localized recipient-title label and the
                // captured text with one space, e.g. label "Recipient" and text "Bank" give
                // "Recipient Bank".
                configuration.contentDescription =
                    Labels.Companion.IdentityCertificateSummaryRecipientTitle.from(captured0 as DefaultData) +
                        " " + (captured1 as String)
            }
            8 -> {
                val builder = p as Router.Builder
                val document = captured0 as Attestation.Data.Document
                val function = captured1 as () -> Unit
                builder.screen(
                    DocumentRoutes.Summary::class.java,
                    ComposableLambdaImpl(1826208341, true, VerifyDocumentScreenLambda(document, function, 0)),
                )
                builder.screen(
                    DocumentRoutes.Detail::class.java,
                    ComposableLambdaImpl(-1440885428, true, VerifyDocumentScreenLambda(document, function, 1)),
                )
            }
            9 -> {
                val builder = p as Router.Builder
                val uri = captured0 as Uri
                builder.screen(
                    PayloadRoutes.Loading::class.java,
                    ComposableLambdaImpl(-826300669, true, TopBarLambda5(12, uri)),
                )
                val function = captured1 as () -> Unit
                builder.screen(
                    PayloadRoutes.Attestation::class.java,
                    ComposableLambdaImpl(1737337082, true, TopBarClosableBack1(13, function)),
                )
            }
            10 -> {
                // Rebuilds the summary with its duration, recipient and reason unchanged,
                // replacing only the last field with the photo flag.
                val summary = p as Attestation.Data.Summary
                // The flag is true only when the payload's scopes list contains Photo; a null
                // scopes list yields false.
                val hasPhoto = (captured1 as Attestation.Jwt.Payload).attestationData.item.scopes?.contains(
                    Attestation.Jwt.Payload.AttestationData.Item.Scope.Photo,
                ) ?: false
                (captured0 as (Attestation.Data.Summary) -> Unit).invoke(
                    Attestation.Data.Summary(summary.duration, summary.recipient, summary.reason, hasPhoto),
                )
            }
            11 -> {
                // maxOf needs at least one line, so this relies on the layout holding one or more
                // lines.
                val result = p as TextLayoutResult
                // Width of the widest line, in pixels
                val widestLine = (0 until result.multiParagraph.lineCount).maxOf { line ->
                    ceil(result.getLineRight(line) - result.getLineLeft(line))
                }
                // For example, lines of 120.3 px and 98.0 px round up to 121 and 98, the maximum
                // is 121 px, and at density 2 the stored width is 60.5 dp.
                val width = (captured0 as Density).run { widestLine.toDp() }
                (captured1 as MutableState<Dp>).value = width
            }
            12 -> {
                val previewView = p as PreviewView
                val width = previewView.width
                // The margin is the Sizes.M dimension in pixels, rounded to an integer; for
                // instance, a 16 dp size at density 2.625 gives 42.0, stored as 42.
                val margin = (captured0 as Density).run { Sizes.M.toPx() }.roundToInt()
                val ocrViewModel = captured1 as OcrViewModel
                // The analyzer gets the preview's current width, so a view not yet laid out
                // supplies 0.
                return DocumentAnalyzer(width, margin, SerializationManagerLambda0(12, ocrViewModel))
            }
            13 -> {
                p as DisposableEffectScope
                val fragmentManager = captured0 as FragmentManagerImpl
                val state = captured1 as ParcelableSnapshotMutableIntState
                // The effect result keeps the fragment manager and the int state for use when the
                // effect is disposed.
                return `NavHostKt$NavHost$27$1$invoke$$inlined$onDispose$1`(fragmentManager, 15, state)
            }
            14 -> {
                p as DisposableEffectScope
                val qrCodeViewModel = captured0 as QrCodeViewModel
                // The download starts in the view model's scope, so it is cancelled with the view
                // model and not with this effect.
                qrCodeViewModel.viewModelScope.launch(block = QrCodeViewModelDownloadQrcode(null, qrCodeViewModel))
                val context = captured1 as Context
                // Called with the full value 1.0f whenever the effect enters.
                Util.brightness(context, 1.0f)
                // The returned disposal object receives the same context.
                return DigitalCardGyroOnDispose(context, 1)
            }
            15 -> {
                val builder = p as Router.Builder
                val attributes = captured0 as Connect.Data.Attributes
                val function = captured1 as () -> Unit
                // Registers five verification routes; all except FranceConnect share the captured
                // attributes or callback, and FranceConnect uses a shared singleton composable.
                builder.screen(
                    VerificationRoutes.CertificationRequired::class.java,
                    ComposableLambdaImpl(-1983924504, true, VerificationScreenLambda(attributes, function, 0)),
                )
                builder.screen(
                    VerificationRoutes.AskCertification::class.java,
                    ComposableLambdaImpl(-792847855, true, TopBarClosableBack1(24, function)),
                )
                builder.screen(
                    VerificationRoutes.FranceConnect::class.java,
                    ComposableSingletonsVerificationScreen.lambda_1,
                )
                builder.screen(
                    VerificationRoutes.Success::class.java,
                    ComposableLambdaImpl(-579230769, true, TopBarClosableBack1(25, function)),
                )
                builder.screen(
                    VerificationRoutes.VerifyIdentity::class.java,
                    ComposableLambdaImpl(1675061422, true, VerificationScreenLambda(attributes, function, 1)),
                )
            }
            16 -> {
                val content = p as LazyListIntervalContent
                // The list is read from the state when this content is built, so it reflects the
                // value at that moment.
                val items = (captured0 as MutableState<*>).value as List<*>
                val size = items.size
                val contentType = HistoryDetailScreenItems(2, items)
                val function = captured1 as Function1<*, *>
                val itemContent = SelectRegistrationScreenItems(items, function)
                content.items(size, null, contentType, ComposableLambdaImpl(-1091073711, true, itemContent))
                // One extra item follows the list, giving size plus one entries in total, even
                // when the list is empty.
                content.item(null, null, ComposableLambdaImpl(1814551195, true, EmailScreenLambda(5, function)))
            }
            17 -> {
                // A non-null licence is pushed as an Update route carrying it; null instead
                // invokes the second captured callback and navigates nowhere.
                val license = p as Dsr.Document?
                if (license != null) {
                    (captured0 as Router.ScreenBuilder).push(DsrAddRoutes.Update(license), DsrDocumentLambda3(11))
                } else {
                    (captured1 as () -> Unit).invoke()
                }
            }
            18 -> {
                val builder = p as Router.Builder
                val function = captured0 as Function2<*, *, *>
                val onClose = captured1 as () -> Unit
                // The Main screen's content captures both the two-argument function and the close
                // callback; More uses a fixed singleton composable.
                builder.screen(
                    DsrDetailRoutes.Main::class.java,
                    ComposableLambdaImpl(1945178440, true, NfcDialogLambda(function, 1, onClose)),
                )
                builder.screen(DsrDetailRoutes.More::class.java, ComposableSingletonsLicenseDetailScreen.lambda_2)
            }
            19 -> {
                val builder = p as Router.Builder
                val function = captured0 as () -> Unit
                // Six routes are registered; Add and Share use singleton composables, Update
                // shares the captured document, and the remaining three share the callback.
                builder.screen(
                    RirRoutes.Mode::class.java,
                    ComposableLambdaImpl(-397579138, true, ModifyScreenLambda(14, function)),
                )
                builder.screen(RirRoutes.Add::class.java, ComposableSingletonsLicenseRirScreen.lambda_1)
                val document = captured1 as Rir.Document
                builder.screen(
                    RirRoutes.Update::class.java,
                    ComposableLambdaImpl(-271574394, true, NfcDialogLambda(document, 5, function)),
                )
                builder.screen(
                    RirRoutes.Success::class.java,
                    ComposableLambdaImpl(173962917, true, ModifyScreenLambda(15, function)),
                )
                builder.screen(
                    RirRoutes.Detail::class.java,
                    ComposableLambdaImpl(619500228, true, ModifyScreenLambda(16, function)),
                )
                builder.screen(RirRoutes.Share::class.java, ComposableSingletonsLicenseRirScreen.lambda_2)
            }
            20 -> {
                p as String
                // The string argument is ignored; the email sent is the captured value, launched
                // in the view model's scope.
                val cardViewModel = captured0 as EmailCardViewModel
                val emailValue = captured1 as String
                cardViewModel.viewModelScope.launch(block = CardViewModelSendLaunch(null, cardViewModel, emailValue))
            }
            21 -> {
                p as String
                val accountCardViewModel = captured0 as AccountCardViewModel
                val initialization = captured1 as Enrollment.Initialization
                // The string argument is ignored; completion runs in the view model's scope with
                // the captured initialization.
                accountCardViewModel.viewModelScope.launch(
                    block = AccountCardViewModelCompleteLaunch(null, accountCardViewModel, initialization),
                )
            }
            22 -> {
                // Adds or removes one event from the selection set, e.g. {a} selecting b gives {a,
                // b}, and deselecting a then gives {b}; adding an event already present leaves the
                // set unchanged.
                val selected = p as Boolean
                val event = captured0 as History.Event
                val events = captured1 as MutableState<Set<History.Event>>
                events.value = if (selected) {
                    events.value + event
                } else {
                    events.value - event
                }
            }
            23 -> {
                // The string argument is ignored; the callback receives the view model's session
                // id.
                p as String
                val sessionId = (captured1 as IdentityCardViewModel).sessionId
                (captured0 as (String) -> Unit).invoke(sessionId)
            }
            24 -> {
                val decode = p as Scan.Decode
                // Each recognised decode maps to one main route carrying the decoded document, and
                // a driving licence always opens in ADD mode.
                val route = when (decode) {
                    is Attestation.Decode -> MainRoutes.AttestationDocument(decode.document)
                    is Attestation.PayloadDecode -> MainRoutes.Attestation(decode.document)
                    is Connect.Decode -> MainRoutes.Connect(decode.document)
                    is DrivingLicense.Decode -> MainRoutes.License(DrivingLicense.Mode.ADD, decode.document)
                    else -> {
                        // For any other decode type no route is chosen by this branch.
                        val providers = (captured0 as MainViewModel).scanRouteProvider.iterator()
                        if (providers.hasNext()) {
                            throw DatamodelMessageOutline.throwableFor(providers)
                        }
                        null
                    }
                }
                // Nothing is pushed when no route was chosen, so unmatched scans leave navigation
                // unchanged.
                if (route != null) {
                    (captured1 as Router.ScreenBuilder).push(route, HistoryScreenLambda0(26))
                }
            }
            25 -> {
                p as String
                // The string argument is ignored; the callback receives the view model's unlock
                // transaction.
                val transaction: Unlock.Transaction = (captured1 as RequestCardViewModel).transaction
                (captured0 as (Unlock.Transaction) -> Unit).invoke(transaction)
            }
            26 -> {
                // Report and Send share the captured report, Send also takes the callback, and
                // Email uses a singleton composable.
                val builder = p as Router.Builder
                val report = captured0 as FranceConnectReport.Data.Report
                builder.screen(
                    ErrorRoutes.Report::class.java,
                    ComposableLambdaImpl(207266904, true, ReportDetailLambda1(1, report)),
                )
                builder.screen(ErrorRoutes.Email::class.java, ComposableSingletonsErrorScreen.lambda_1)
                val function = captured1 as () -> Unit
                builder.screen(
                    ErrorRoutes.Send::class.java,
                    ComposableLambdaImpl(1613504096, true, NfcDialogLambda(report, 15, function)),
                )
            }
            27 -> {
                val builder = p as Router.Builder
                val interceptor = captured0 as Unlock.RequestInterceptor
                // The request screen uses the interceptor, and the unlock screen uses the
                // callback.
                builder.screen(
                    LetterRoutes.Request::class.java,
                    ComposableLambdaImpl(508574493, true, DetailScreenLambda1(1, interceptor)),
                )
                val function = captured1 as () -> Unit
                builder.screen(
                    LetterRoutes.Unlock::class.java,
                    ComposableLambdaImpl(407883142, true, TermsScreenLambda(11, function)),
                )
            }
            28 -> {
                val builder = p as Router.Builder
                val requestViewModel = captured0 as RequestViewModel
                // All four request routes share one view model, so state set on one screen is
                // visible on the others; only Address also takes the callback.
                builder.screen(
                    RequestRoutes.Guide::class.java,
                    ComposableLambdaImpl(-872139861, true, RequestScreenLambda(requestViewModel, 0)),
                )
                builder.screen(
                    RequestRoutes.Email::class.java,
                    ComposableLambdaImpl(1691497890, true, RequestScreenLambda(requestViewModel, 1)),
                )
                builder.screen(
                    RequestRoutes.Card::class.java,
                    ComposableLambdaImpl(-1439888221, true, RequestScreenLambda(requestViewModel, 2)),
                )
                val function = captured1 as () -> Unit
                builder.screen(
                    RequestRoutes.Address::class.java,
                    ComposableLambdaImpl(-276307036, true, NfcDialogLambda(requestViewModel, 16, function)),
                )
            }
            else -> {
                // Any classId not matched above ends here; the string argument is ignored.
                p as String
                // The current route must be an Email request route, or this cast throws; its
                // transaction token drives the address lookup.
                val token = ((captured1 as Router.ScreenBuilder).route as RequestRoutes.Email).transaction.token
                (captured0 as RequestViewModel).getAddress(token)
            }
        }
        // Every branch that does not return early, including those that only push routes or launch
        // coroutines, yields Unit.
        return Unit
    }
}
