/*
 * Renders one of several pieces of Compose UI (top-bar rows, text with links, cards, consent and
 * FAQ buttons, dropdowns and screens), chosen by classId when the function is called with a
 * Composer and a changed-flags Int. The two untyped constructor values, actions and thisTopAppBar,
 * hold whatever that body needs, and each branch casts them to its own types, so whoever builds
 * the instance must pair classId with matching objects or the cast throws ClassCastException.
 * Every branch first asks the composer whether it may skip; otherwise it reads labels, state or
 * view-model values and remembers its callbacks in composer slots keyed on the captured objects.
 * It then passes them to a child composable and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import android.content.Context
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.main.ui.Logger
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.core.os.BundleKt
import androidx.navigation.NavArgumentKt
import com.google.crypto.tink.subtle.Hex
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.`Router$Controller$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.incorrect.VehicleIncorrectDataViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.identity.DeleteIdentityViewModel
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.`ComposableSingletons$WaitingScreenKt`
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.history.ui.list.bottom.`DeleteBottomKt$DeleteBottom$2`
import fr.quanenix.franceidentite.features.home.ui.Home
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenRegionProvider$1$6`
import fr.quanenix.franceidentite.features.identity.ui.implementation.`IdentityScreenKt$IdentityScreen$1$1$1$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.`NfcDialogKt$NfcDialog$7$2`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentCompatibilityFailureViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.Routes
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.failure.PreActivationFailureViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationRequestViewModel
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlin.collections.MapsKt__MapsKt
import kotlinx.coroutines.android.`HandlerContext$$ExternalSyntheticLambda2`
import kotlinx.serialization.`SealedClassSerializer$$ExternalSyntheticLambda0`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.core.instance.NoClass

/**
 * Shared composable content lambda.
 *
 * @property classId Selects which content body runs on invocation.
 */
class TopBarLambda(
    @JvmField val actions: Any?,
    @JvmField val classId: Int,
    @JvmField val thisTopAppBar: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Entry point for a composition pass: p1 must be the ComposerImpl driving the pass and p2 a
     * Number with the changed flags; the result is always Unit, so callers use it only for its
     * effects on the composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the marker rememberedValue returns for a slot that holds nothing yet,
        // so each branch compares against it to build its callback on the first composition.
        val empty = Composer.Empty
        // classId is fixed at construction, so an instance always runs the same body on every
        // recomposition.
        when (classId) {
            0 -> {
                val composer = p1 as ComposerImpl
                // The low two bits of the flags equal 2 only when the caller reports nothing
                // changed; for example p2 = 2 or 6 gives 2 and can skip, while p2 = 0 or 1 gives 0
                // or 1 and always runs, and skipping is further gated on composer.skipping.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    // Skipping jumps to the end of the current group and keeps the UI emitted last
                    // time, so none of the reads below happen on this pass.
                    composer.skipToGroupEnd()
                } else {
                    // actions must be a three-argument function taking the RowScope receiver, so
                    // the top-bar action content is composed inside the row that thisTopAppBar
                    // supplies.
                    val applyAction = actions as Function3<RowScope, Composer, Int, Any?>
                    val applyReceiver = thisTopAppBar as RowScope
                    // Passing 0 as the changed flags gives the callee no stability hints, so it
                    // does its own change checks.
                    applyAction(applyReceiver, composer, 0)
                }
            }
            // Forwards to a ComposableLambdaImpl, with thisTopAppBar as its single argument and 0
            // flags.
            1 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (actions as ComposableLambdaImpl).invoke(thisTopAppBar, composer, 0)
                }
            }
            2 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val builder = `ErrorCode$EnumUnboxingLocalUtility`.m(-2097478501, composer)
                    // Text is assembled in order as subtitle, one space, then a link, so for a
                    // subtitle "A" and link "B" the visible text reads "A B" with only "B"
                    // carrying the link.
                    val labels: GeneratedValues = Labels.Companion
                    builder.append(labels.VehicleRegistrationCertificateIncorrectDataInsertSubtitle.getValue(composer))
                    builder.append(" ")
                    val linkText = labels.VehicleRegistrationCertificateIncorrectDataInsertLink.getValue(composer)
                    // The link target comes from the view model each time the branch runs, while
                    // the click callback below is cached; a new URL therefore reaches the text
                    // without rebuilding the callback.
                    val linkUrl = (actions as VehicleIncorrectDataViewModel).vehicleRegistrationCertificateIncorrectDataUrl
                    // The group key must stay the same across recompositions so the remembered
                    // slot inside it lines up with the value stored last time.
                    composer.startReplaceGroup(2048079166)
                    val context = thisTopAppBar as Context
                    // changedInstance compares by identity, so a different Context object, even an
                    // equal one, rebuilds the callback.
                    val invalidated = composer.changedInstance(context)
                    var onLinkClick = composer.rememberedValue()
                    // The callback is rebuilt only on the first pass or when the captured context
                    // changes; otherwise the stored instance is reused so the link keeps the same
                    // callback object between passes.
                    if (invalidated || onLinkClick === empty) {
                        // The callback captures the context and the selector value 2.
                        onLinkClick = `Text$$ExternalSyntheticLambda1`(context, 2)
                        composer.updateRememberedValue(onLinkClick)
                    }
                    val next = onLinkClick as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The link text, its URL and the cached callback are handed to
                    // appendLink$default on the same builder, so the link lands right after the
                    // space appended above.
                    NoClass.`appendLink$default`(builder, linkText, linkUrl, next)
                    // toAnnotatedString takes the text built so far, so anything appended after
                    // this line would not show.
                    val string = builder.toAnnotatedString()
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(456902720)
                    val modifier = Modifier
                    val color = Color.Unspecified
                    val unspecifiedSize = TextUnit.Unspecified
                    val inlineContent = emptyMap<String, Any>()
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289911365, composer)
                    // LocalTextStyle is read from the nearest provider in the tree, so this text
                    // inherits the style of its surrounding theme or container.
                    val style = composer.consume(TextKt.LocalTextStyle) as TextStyle
                    composer.endReplaceGroup()
                    // Renders the annotated text with the inherited style, an empty inline-content
                    // map and Int.MAX_VALUE as a limit.
                    Compiled.Text_IbK3jfQ(string, modifier, color, unspecifiedSize, null, null, unspecifiedSize, null,
                        unspecifiedSize, 1, true, Int.MAX_VALUE, 0, inlineContent, onTextLayout, style, composer, 0, 16384)
                    composer.endReplaceGroup()
                }
            }
            // Wallet card for a driving registration whose click callback depends on both the
            // router and the wallet document.
            3 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The router controller is taken from the composition local, so the card
                    // navigates with whichever controller encloses this content.
                    val router = composer.consume(Router.Controller.Local) as Router.Controller
                    composer.startReplaceGroup(-1293989657)
                    val routerChanged = composer.changedInstance(router)
                    val document = thisTopAppBar as Wallet.Document
                    // Using or instead of || runs both change checks on every pass, so each key's
                    // slot is compared and updated each time and the number of slots read stays
                    // constant.
                    val invalidated = routerChanged or composer.changedInstance(document)
                    var onClick = composer.rememberedValue()
                    if (invalidated || onClick === empty) {
                        // The click callback captures the router, the document, the selector 8 and
                        // false, and is rebuilt when either captured instance changes.
                        onClick = `TopBar$$ExternalSyntheticLambda1`(8, router, document, false)
                        composer.updateRememberedValue(onClick)
                    }
                    val next = onClick as Function0<Any?>
                    composer.endReplaceGroup()
                    // actions must be the registration information shown on the card; the cached
                    // callback is passed next to it.
                    NavArgumentKt.DrivingRegistrationWalletCard(
                        actions as DrivingRegistration.Registration.Information.RegistrationInformation,
                        next, composer, 8, 0)
                }
            }
            // Same link-text pattern as branch 2, but with three label pieces: subtitle, space,
            // process text, space, then the bold link text pointing at the view model's lostIdUrl.
            4 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val builder = `ErrorCode$EnumUnboxingLocalUtility`.m(-1715223015, composer)
                    val labels: GeneratedValues = Labels.Companion
                    builder.append(labels.AccountPersonalDataDisableInformationSubtitle.getValue(composer))
                    builder.append(" ")
                    builder.append(labels.AccountPersonalDataDisableInformationDemarche.getValue(composer))
                    builder.append(" ")
                    val linkText = labels.AccountPersonalDataDisableInformationDemarcheBold.getValue(composer)
                    val lostIdUrl = (actions as DeleteIdentityViewModel).lostIdUrl
                    composer.startReplaceGroup(393124502)
                    val context = thisTopAppBar as Context
                    val invalidated = composer.changedInstance(context)
                    var onLinkClick = composer.rememberedValue()
                    // Rebuilt on first composition or when the Context instance changes; selector
                    // 3 is captured with the context.
                    if (invalidated || onLinkClick === empty) {
                        onLinkClick = `Text$$ExternalSyntheticLambda1`(context, 3)
                        composer.updateRememberedValue(onLinkClick)
                    }
                    val next = onLinkClick as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // Appends the link with the view model's lostIdUrl as its target and the
                    // cached callback.
                    NoClass.`appendLink$default`(builder, linkText, lostIdUrl, next)
                    val string = builder.toAnnotatedString()
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(456902720)
                    val modifier = Modifier
                    val color = Color.Unspecified
                    val unspecifiedSize = TextUnit.Unspecified
                    val inlineContent = emptyMap<String, Any>()
                    val onTextLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289911365, composer)
                    val style = composer.consume(TextKt.LocalTextStyle) as TextStyle
                    composer.endReplaceGroup()
                    Compiled.Text_IbK3jfQ(string, modifier, color, unspecifiedSize, null, null, unspecifiedSize, null,
                        unspecifiedSize, 1, true, Int.MAX_VALUE, 0, inlineContent, onTextLayout, style, composer, 0, 16384)
                    composer.endReplaceGroup()
                }
            }
            // Warning text for a certification diagnostic whose wording depends on a Boolean flag
            // held in state.
            5 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading MutableState.value during composition subscribes this scope, so
                    // flipping the flag recomposes this text; the value must be a non-null Boolean
                    // or the cast throws.
                    val booleanValue = (thisTopAppBar as MutableState<*>).value as Boolean
                    // Logger.warning builds the text from the warning data, the flag and the
                    // composer.
                    val string = Logger.warning(actions as Certification.Diagnostic.Data.Warning, booleanValue, composer)
                    composer.startReplaceGroup(456902720)
                    val color = Color.Unspecified
                    val unspecifiedSize = TextUnit.Unspecified
                    val inlineContent = emptyMap<String, Any>()
                    val onTextLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // The modifier is passed through Hex.id with a fixed string; that string must
                    // stay unchanged if anything looks this text up by it.
                    val modifier = Hex.id(Modifier, "certification.warning.insert.content")
                    // Unlike branches 2 and 4, the style read here sits in its own nested group,
                    // closed before the group opened above is closed after the text.
                    composer.startReplaceGroup(-289911365)
                    val style = composer.consume(TextKt.LocalTextStyle) as TextStyle
                    composer.endReplaceGroup()
                    Compiled.Text_IbK3jfQ(string, modifier, color, unspecifiedSize, null, null, unspecifiedSize, null,
                        unspecifiedSize, 1, true, Int.MAX_VALUE, 0, inlineContent, onTextLayout, style, composer, 0, 16384)
                    composer.endReplaceGroup()
                }
            }
            // Consent button for sharing a driving registration; the consent labels are read from
            // Labels and the callback captures both the registration and the screen builder.
            6 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = Labels.Companion.ShareDrivingRegistrationConsentViewData
                    composer.startReplaceGroup(-683151796)
                    val registration = actions as DrivingRegistration.Registration
                    val registrationChanged = composer.changedInstance(registration)
                    val builder = thisTopAppBar as Router.ScreenBuilder
                    // Both identity checks always run, so replacing either the registration or the
                    // builder rebuilds the consent callback.
                    val invalidated = registrationChanged or composer.changedInstance(builder)
                    var onConsent = composer.rememberedValue()
                    if (invalidated || onConsent === empty) {
                        // The consent callback captures the registration, selector 28 and the
                        // screen builder.
                        onConsent = `TopBar$$ExternalSyntheticLambda1`(registration, 28, builder)
                        composer.updateRememberedValue(onConsent)
                    }
                    val next = onConsent as Function0<Any?>
                    composer.endReplaceGroup()
                    BundleKt.ControlConsentButton(list, next, composer, 0)
                }
            }
            // Dropdown whose body comes from a remembered composable lambda built from the dismiss
            // callback and a notification controller.
            7 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val link = Link.`INSTANCE$10`
                    // actions must be a no-argument function and thisTopAppBar a
                    // BottomNotificationController; both are captured by the body passed to the
                    // dropdown.
                    val onDismiss = actions as Function0<Any?>
                    val controller = thisTopAppBar as BottomNotificationController
                    // rememberComposableLambda keeps one lambda instance per key and updates its
                    // body each pass, so the dropdown keeps a stable content reference even though
                    // a new body object is built here every time.
                    link.Dropdown(null,
                        ThreadMap_jvmKt.rememberComposableLambda(1219029109,
                            `DeleteBottomKt$DeleteBottom$2`(onDismiss, controller, 3), composer), composer, 48)
                }
            }
            // Animates a waiting indicator in or out inside a column scope.
            8 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Visibility is the inverse of the state flag: true hides the content, false
                    // shows it, and a change in the flag recomposes this branch.
                    val visible = !((thisTopAppBar as MutableState<*>).value as Boolean)
                    val content = `ComposableSingletons$WaitingScreenKt`.lambda_1
                    // actions must be the column scope instance the animation is attached to; the
                    // content is a shared singleton lambda, so its identity never changes between
                    // passes.
                    AnimatedContentKt.AnimatedVisibility(actions as ColumnScopeInstance, visible, null, null, null, null,
                        content, composer, 1572864, 30)
                }
            }
            // Back control for a history detail screen, whose content is a remembered lambda that
            // captures the view model, selector 6 and the event shown.
            9 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val link = Link.`INSTANCE$10`
                    val viewModel = actions as HistoryDetailViewModel
                    val event = thisTopAppBar as History.Event
                    // 0L and null are passed as the first two arguments, with the remembered
                    // content third.
                    Compiled.Back__KipM6I(0L, null,
                        ThreadMap_jvmKt.rememberComposableLambda(-1861940672,
                            `NfcDialogKt$NfcDialog$7$2`(viewModel, 6, event), composer), composer, 3072, 7)
                }
            }
            // Delegates drawing of one history event to the event composer held in actions.
            10 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (actions as History.Event.Composer).Item(thisTopAppBar as History.Event, composer)
                }
            }
            // Custom item on the home screen, whose content captures the region screen and a
            // mutable state that it can read or write.
            11 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val link = Link.`INSTANCE$10`
                    val state = thisTopAppBar as MutableState<Any?>
                    val screen = actions as Home.Regions.Screen
                    // The remembered content lambda is keyed so the same instance is reused across
                    // passes while its captured screen and state are refreshed.
                    link.Custom_sW7UJKQ(0L,
                        ThreadMap_jvmKt.rememberComposableLambda(-1995891545,
                            `WalletHomeScreenRegionProvider$1$6`(screen, state), composer), composer, 3072)
                }
            }
            // FAQ link on a compatibility failure screen that opens content using the context and
            // the view model.
            13 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = Labels.Companion.PreActivationErrorFaq
                    composer.startReplaceGroup(372499983)
                    val context = actions as Context
                    val contextChanged = composer.changedInstance(context)
                    val viewModel = thisTopAppBar as AgentCompatibilityFailureViewModel
                    // Here the view model is checked with changed, which compares with equals,
                    // while the context uses an identity check; an equal but distinct view model
                    // therefore keeps the old callback.
                    val invalidated = contextChanged or composer.changed(viewModel)
                    var openFaq = composer.rememberedValue()
                    if (invalidated || openFaq === empty) {
                        // The FAQ callback captures the context, selector 22 and the view model.
                        openFaq = `EditScreenKt$$ExternalSyntheticLambda2`(context, 22, viewModel)
                        composer.updateRememberedValue(openFaq)
                    }
                    val next = openFaq as Function0<Any?>
                    composer.endReplaceGroup()
                    // The FAQ labels and the cached callback are passed to the link, with defaults
                    // for the rest.
                    Compiled.Link_RBssCbU(list, null, 0.0f, false, null, 0L, 0L, null, next, composer, 0, 254)
                }
            }
            // Event screen for a request flow whose events go to a callback capturing the view
            // model and the screen builder.
            14 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1641648069)
                    val viewModel = actions as RequestViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val builder = thisTopAppBar as Router.ScreenBuilder
                    val invalidated = viewModelChanged or composer.changedInstance(builder)
                    var onEvent = composer.rememberedValue()
                    if (invalidated || onEvent === empty) {
                        // Rebuilt only when the view model or builder instance changes, so the
                        // screen receives a stable event handler otherwise.
                        onEvent = `Router$Controller$$ExternalSyntheticLambda1`(viewModel, 29, builder)
                        composer.updateRememberedValue(onEvent)
                    }
                    val next = onEvent as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The shared Screen composable is called with null as its first argument and
                    // the cached event handler.
                    fr.quanenix.franceidentite.features.email.ui.Screen(null, next, composer, 6, 1)
                }
            }
            // Unlock screen that may be prefilled with a delivery number from the current route.
            15 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val builder = actions as Router.ScreenBuilder
                    // The builder's route must be a Routes.Unlock or the cast throws; its
                    // initialize data is optional.
                    val initialize = (builder.route as Routes.Unlock).initialize
                    // When the route carries no initialize data, deliveryNumber stays null and the
                    // screen is shown without one.
                    var deliveryNumber: String? = null
                    if (initialize != null) {
                        deliveryNumber = initialize.deliveryNumber
                    }
                    composer.startReplaceGroup(1800538841)
                    // The event callback depends only on the builder, so it is keyed on that
                    // instance alone.
                    val invalidated = composer.changedInstance(builder)
                    var onEvent = composer.rememberedValue()
                    if (invalidated || onEvent === empty) {
                        onEvent = `IdentityScreenKt$IdentityScreen$1$1$1$$ExternalSyntheticLambda0`(builder, 25)
                        composer.updateRememberedValue(onEvent)
                    }
                    val next = onEvent as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // thisTopAppBar must be a no-argument function, passed to the screen as its
                    // third argument.
                    MapsKt__MapsKt.Screen(deliveryNumber, next, thisTopAppBar as Function0<Any?>, composer, 6)
                }
            }
            // FAQ link on a pre-activation failure screen; same pattern as branch 13 except that
            // the view model is compared by identity.
            16 -> {
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = Labels.Companion.PreActivationErrorFaq
                    composer.startReplaceGroup(513526684)
                    val context = actions as Context
                    val contextChanged = composer.changedInstance(context)
                    val viewModel = thisTopAppBar as PreActivationFailureViewModel
                    val invalidated = contextChanged or composer.changedInstance(viewModel)
                    var openFaq = composer.rememberedValue()
                    if (invalidated || openFaq === empty) {
                        // The FAQ callback captures the context, selector 4 and the view model.
                        openFaq = `SealedClassSerializer$$ExternalSyntheticLambda0`(context, 4, viewModel)
                        composer.updateRememberedValue(openFaq)
                    }
                    val next = openFaq as Function0<Any?>
                    composer.endReplaceGroup()
                    Compiled.Link_RBssCbU(list, null, 0.0f, false, null, 0L, 0L, null, next, composer, 0, 254)
                }
            }
            else -> {
                // classId 12 has no branch of its own, so it, and any value below 0 or above 16,
                // runs this body and must supply a PreActivationRequestViewModel and a screen
                // builder.
                val composer = p1 as ComposerImpl
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1339133159)
                    val viewModel = actions as PreActivationRequestViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val builder = thisTopAppBar as Router.ScreenBuilder
                    val invalidated = viewModelChanged or composer.changedInstance(builder)
                    var onEvent = composer.rememberedValue()
                    if (invalidated || onEvent === empty) {
                        // The event callback captures the view model, selector 2 and the builder,
                        // and is rebuilt when either instance changes.
                        onEvent = `HandlerContext$$ExternalSyntheticLambda2`(viewModel, 2, builder)
                        composer.updateRememberedValue(onEvent)
                    }
                    val next = onEvent as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // Uses the same Screen composable and arguments as branch 14, differing only
                    // in the cached event handler.
                    fr.quanenix.franceidentite.features.email.ui.Screen(null, next, composer, 6, 1)
                }
            }
        }
        // Unit is returned for every classId, including branches that skipped.
        return Unit
    }
}
