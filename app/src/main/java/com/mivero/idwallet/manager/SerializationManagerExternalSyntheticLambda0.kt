/*
 * Routes one-argument callbacks from many screens through a single function object. The
 * switching_field chosen at construction selects a branch of invoke, and captured supplies the
 * object that branch acts on, such as a view model, the Labels, a ScrollController or a
 * serializers module. Callers pass the per-call argument as o, and its expected type also depends
 * on the branch: a String from a text field, a Beam.State update, a Boolean toggle, a
 * Router.Builder and so on. Most branches write observable state on the captured view model or
 * start a coroutine in its viewModelScope. No field is written after construction, so an instance
 * can be invoked repeatedly in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mivero.idwallet.manager

import android.graphics.Bitmap

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`
import androidx.core.app.NavUtils
import androidx.core.math.MathUtils
import androidx.core.os.BundleKt
import androidx.lifecycle.viewModelScope
import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil

import com.google.crypto.tink.subtle.Hex
import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.prover.apdu.cmd.ProverApduWrite

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.labels.implementation.DefaultLabels
import fr.quanenix.franceidentite.core.live.`MergeLive$liveData$2$1$1$1`
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.ui.components.`Loading$Content$1`
import fr.quanenix.franceidentite.core.ui.components.`TopBarKt$TopBar$5`
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.core.utils.string.sanitize
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error.DrivingRegistrationErrorViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading.DrivingRegistrationLoadingViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.search.SearchViewModel
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.`ComposableSingletons$AppActivityKt`
import fr.quanenix.franceidentite.features.app.ui.implementation.`AppScreenKt$$ExternalSyntheticLambda3`
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient.RecipientViewModel
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings.VerifierSettingsViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings.`VerifierSettingsViewModel$setActive$$inlined$launchSafe$1`
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.core.Document
import fr.quanenix.franceidentite.features.card.document.core.implementation.DefaultDocumentDetector
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.`OcrViewModel$showWrongSideWarning$$inlined$launchSafe$1`
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.`CardViewModel$complete$$inlined$launchSafe$1`
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc.ControlNfcViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none.NephNoLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading.LoadingLicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.CardLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.NoLicense
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.EmailInsertViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.card.`CardViewModel$register$$inlined$launchSafe$1`
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.`DocumentViewModel$init$$inlined$launchSafe$1`
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration.LockConfigurationViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration.`LockConfigurationViewModel$enableLock$$inlined$launchSafe$1`
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion.LockSuggestionViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion.`LockSuggestionViewModel$enableLock$$inlined$launchSafe$1`
import fr.quanenix.franceidentite.features.main.ui.implementation.`ComposableSingletons$MainScreenKt`
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreen
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card.ModifyCardViewModel
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card.`ModifyCardViewModel$onComplete$$inlined$launchSafe$1`
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User

import java.util.Date

import kotlin.math.roundToInt

import kotlinx.coroutines.JobKt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * One function object shared by many call sites, where switching_field picks the branch and
 * captured holds the single value that branch closes over. Each branch casts captured to its own
 * type, so a mismatched pair fails with a ClassCastException at invoke time, not at construction.
 */
public class SerializationManagerExternalSyntheticLambda0(
    @JvmField public val switching_field: Int,
    @JvmField public val captured: Any?
) : (Any?) -> Any? {

    /**
     * The switching_field is read again on every call, and both o and captured are cast unchecked
     * inside each branch. Matching switching_field with the right captured type and argument type
     * is therefore left entirely to the code that builds the instance. Any value outside 0 to 28,
     * including negative ones, falls into the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Branches that only cause side effects return Unit. Branch 2 returns a String, branch 12
        // a Boolean, branch 25 a Boolean, and branches 3, 7, 18 and 21 return a new object built
        // around captured.
        return when (switching_field) {
            // Configures a Json builder: the JsonBuilder arrives as o and captured is assigned as
            // its serializersModule, overwriting any module the builder already held.
            0 -> {
                val jsonBuilder = o as JsonBuilder
                jsonBuilder.serializersModule = captured as SerializersModule
                Unit
            }
            1 -> {
                // Each layout pass that reports coordinates overwrites the stored value, so the
                // ScrollController only ever holds the most recent coordinates.
                val coordinates = o as LayoutCoordinates
                (captured as ScrollController).scrollCoordinates = coordinates
                Unit
            }
            // Builds the identity summary text for a registration error screen from the user's
            // info, using the captured Labels for every translated part.
            2 -> {
                // The nullable cast accepts a null argument without throwing, which leads to the
                // empty-string result below.
                val info = o as User.Info?
                var text = ""
                if (info != null) {
                    val gender = info.gender
                    // A null gender maps to -1, which falls through to the not-specified label,
                    // just like any mapping value other than 1 or 2.
                    val i = if (gender == null) -1 else DrivingRegistrationErrorViewModel.WhenMappings.`$EnumSwitchMapping$0`[gender.ordinal]
                    // Example: a mapping value of 1 picks the male label and 2 the female label,
                    // while -1, 0 or 3 all pick the not-specified label.
                    val genderLabel = if (i != 1) {
                        if (i != 2) Labels.IdentityCardGenderNotSpecified else Labels.IdentityCardGenderFemale
                    } else {
                        Labels.IdentityCardGenderMale
                    }
                    val labels = captured as Labels
                    val genderText = genderLabel.text(labels)
                    // First names come from User.Info already capitalized, while lastName is
                    // appended exactly as stored, with no case change.
                    val capitalizedFirstNames = info.getCapitalizedFirstNames()
                    val genderErrorText = Labels.WalletDocumentErrorGender.text(labels)
                    // The text has three lines: last name, capitalized first names, then the
                    // gender error label followed directly by the gender label with no separator.
                    text = StringBuilder()
                        .append(info.lastName).append("\n").append(capitalizedFirstNames).append("\n")
                        .append(genderErrorText).append(genderText)
                        .toString()
                }
                // A null info yields the empty string rather than null.
                text
            }
            // Returns a new wrapper object built around the captured
            // DrivingRegistrationLoadingViewModel. The argument o is never read, so every call
            // gives an equivalent result.
            3 -> `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(11, captured as DrivingRegistrationLoadingViewModel)
            4 -> {
                // The search code is forwarded as is, with no trimming or empty check here, so an
                // empty string is also passed to search.
                val code = o as String
                (captured as SearchViewModel).search(code)
                Unit
            }
            // Registers the three activity routes on the router builder. Launch and Failure use
            // shared composable lambdas, while App gets a composable built around the captured
            // AppActivity.
            5 -> {
                val builder = o as Router.Builder
                builder.screen(AppActivity.Routes.Launch::class.java, `ComposableSingletons$AppActivityKt`.lambda_1)
                builder.screen(
                    AppActivity.Routes.App::class.java,
                    ComposableLambdaImpl(1280633205, true, `TopBarKt$TopBar$5`(6, captured as AppActivity))
                )
                builder.screen(AppActivity.Routes.Failure::class.java, `ComposableSingletons$AppActivityKt`.lambda_3)
                Unit
            }
            6 -> {
                val navigateForward = o as Router.PushBuilder
                // A fresh predicate object is created on each call and handed to Hex.findCause
                // together with the captured throwable; o itself is only written to.
                val lambda = `AppScreenKt$$ExternalSyntheticLambda3`(21)
                // clear is true only when Hex.findCause finds a matching cause in the captured
                // throwable's chain.
                navigateForward.clear = Hex.findCause(captured as Throwable, lambda) != null
                Unit
            }
            7 -> {
                // The failure is disabled before it is wrapped, so the wrapper is built around an
                // already disabled failure. A null failure is passed through unchanged.
                val failure = captured as Failure?
                if (failure != null) {
                    failure.enabled = false
                }
                // The wrapper receives the failure whether or not it was null, and o is not read
                // in this branch.
                `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(13, failure)
            }
            // Validates the recipient name typed into the attestation form, then publishes both
            // the resulting error text and the raw text on the view model.
            8 -> {
                val text = o as String
                val recipientViewModel = captured as RecipientViewModel
                val labels = recipientViewModel.labels
                // An empty error string means no check failed. The checks run in order, and only
                // the first one that fails sets the message.
                var error = ""
                // The first check compares lengths: any character that sanitize would drop or
                // alter counts as a character error, even if the sanitized text would match the
                // pattern.
                if (text.sanitize().length != text.length) {
                    error = Labels.IdentityCertificateRecipientFieldCharacterError.text(labels)
                } else if (!text.isBlank() && !Attestation.RecipientPattern.matches(text.sanitize())) {
                    error = Labels.IdentityCertificateRecipientFieldCharacterError.text(labels)
                } else if (text.cleanSpaces().length > 36) {
                    val label = Labels.IdentityCertificateRecipientFieldMaxSizeError
                    // This assumes labels is DefaultLabels backed by DefaultData. Any other
                    // implementation fails the cast here.
                    val labelsData = (labels as DefaultLabels).data.value as DefaultData
                    // The same constant 36 used by the check is passed as the only argument with
                    // the label text, so the message and the limit cannot drift apart unless one
                    // of them is edited alone.
                    error = MathUtils.fill(label.from(labelsData) as String, arrayOf<Any>(36))
                }
                // error is set before recipient, so an observer of recipient already sees the
                // matching error.
                recipientViewModel.error.value = error
                recipientViewModel.recipient.value = text
                Unit
            }
            // Forwards each Beam.State unchanged to the captured merged live-data callback and
            // discards its result.
            9 -> {
                val state = o as Beam.State
                (captured as `MergeLive$liveData$2$1$1$1`).invoke(state)
                Unit
            }
            10 -> {
                val state = o as Beam.State
                (captured as SerializationManagerExternalSyntheticLambda0).invoke(state)
                Unit
            }
            11 -> {
                val active = o as Boolean
                val verifierSettingsViewModel = captured as VerifierSettingsViewModel
                // Starts setActive with the toggled value in the view model's scope. invoke does
                // not wait for the launched coroutine before returning Unit.
                JobKt.`launch$default`(
                    verifierSettingsViewModel.viewModelScope, null,
                    `VerifierSettingsViewModel$setActive$$inlined$launchSafe$1`(null, verifierSettingsViewModel, active), 3
                )
                Unit
            }
            // Unlike most branches, the result of detect is passed back to the caller instead of
            // being replaced by Unit.
            12 -> {
                (captured as OcrViewModel).detect(o as Bitmap)
            }
            13 -> {
                val content = o as LazyListIntervalContent
                // Adds 6 items with no keys to the lazy list, and each item is drawn by a
                // composable built around the captured PinKeyboardScope.
                LazyListIntervalContent.`items$default`(
                    content, 6, null,
                    ComposableLambdaImpl(-119744958, true, `Loading$Content$1`(3, captured as CardReader.PinKeyboardScope)), 6
                )
                Unit
            }
            14 -> {
                // The argument o is never read here, so every call starts the same complete work
                // in the consent CardViewModel's scope.
                val cardViewModel = captured as CardViewModel
                JobKt.`launch$default`(
                    cardViewModel.viewModelScope, null,
                    `CardViewModel$complete$$inlined$launchSafe$1`(null, cardViewModel), 3
                )
                Unit
            }
            15 -> {
                val state = o as Beam.State
                val controlNfcViewModel = captured as ControlNfcViewModel
                // The mapping depends on the ordinal of Beam.State, so reordering that enum
                // changes which status is shown. Ordinals above 6 throw.
                when (state.ordinal) {
                    0, 1 -> controlNfcViewModel.status.value = Nfc.ReadStatus.Pending
                    // States 2 and 3 both show Reading and add the connecting step, while state 4
                    // shows Reading and adds the sending step.
                    2, 3 -> {
                        controlNfcViewModel.status.value = Nfc.ReadStatus.Reading
                        val stepLabel = Labels.LicenseCardCheckReadingStepConnecting
                        val steps = controlNfcViewModel.steps
                        // distinct keeps each step label once, even when states 2 and 3 both add
                        // the connecting step repeatedly.
                        steps.value = (steps.value as Collection<Any?>).plus(stepLabel.from(controlNfcViewModel.labels)).distinct()
                    }
                    4 -> {
                        controlNfcViewModel.status.value = Nfc.ReadStatus.Reading
                        val stepLabel = Labels.LicenseCardCheckReadingStepSending
                        val steps = controlNfcViewModel.steps
                        // Example: with steps [connecting], state 4 gives [connecting, sending],
                        // and a second state 4 leaves the list unchanged because distinct drops
                        // the repeated label.
                        steps.value = (steps.value as Collection<Any?>).plus(stepLabel.from(controlNfcViewModel.labels)).distinct()
                    }
                    // Retry and Success only change the status, so the steps collected while
                    // reading stay in the list.
                    5 -> controlNfcViewModel.status.value = Nfc.ReadStatus.Retry
                    6 -> controlNfcViewModel.status.value = Nfc.ReadStatus.Success
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            16 -> {
                val value = o as String
                val nephCardLicenseViewModel = captured as NephCardLicenseViewModel
                // Validity is judged on the trimmed value, but the untrimmed value is what gets
                // stored.
                nephCardLicenseViewModel.isFirstEntryValid.value = CardLicense.firstRegex.matches(value.trim())
                // The validity flag is written before the entry, so an observer of firstEntry
                // already sees the flag for the same value.
                nephCardLicenseViewModel.firstEntry.value = value
                Unit
            }
            17 -> {
                val value = o as String
                val nephNoLicenseViewModel = captured as NephNoLicenseViewModel
                // Either the NEPH pattern or the document pattern makes the input valid.
                val valid = NoLicense.nephRegex.matches(value.trim()) || NoLicense.documentRegex.matches(value.trim())
                // Only the flag uses the trimmed input; neph keeps exactly what was typed,
                // including any surrounding spaces.
                nephNoLicenseViewModel.isNephValid.value = valid
                nephNoLicenseViewModel.neph.value = value
                Unit
            }
            // Returns a new wrapper object built around the captured LoadingLicenseDsrViewModel,
            // ignoring o.
            18 -> `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(15, captured as LoadingLicenseDsrViewModel)
            19 -> {
                val value = o as String
                val editViewModel = captured as EditViewModel
                // Any prior message is cleared on each edit before the new address is stored.
                editViewModel.message.value = null
                editViewModel.emailAddress.value = value
                Unit
            }
            20 -> {
                val text = o as String
                (captured as (String, Boolean) -> Any?).invoke(text, true)
                Unit
            }
            // Returns a new wrapper object built around the captured EmailInsertViewModel,
            // ignoring o.
            21 -> `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(16, captured as EmailInsertViewModel)
            22 -> {
                val code = o as String
                // This is the enrollment CardViewModel, a different class from the consent
                // CardViewModel used in branch 14, which is why its name is fully qualified.
                val cardViewModel = captured as fr.quanenix.franceidentite.features.enrollment.ui.implementation.card.CardViewModel
                // Starts registration with the entered code in this view model's scope; invoke
                // returns Unit right after the launch.
                JobKt.`launch$default`(
                    cardViewModel.viewModelScope, null,
                    `CardViewModel$register$$inlined$launchSafe$1`(null, cardViewModel, code), 3
                )
                Unit
            }
            23 -> {
                val document = o as Card.Document
                val documentViewModel = captured as DocumentViewModel
                // Starts init for the given Card.Document in the DocumentViewModel's scope without
                // waiting for it to finish.
                JobKt.`launch$default`(
                    documentViewModel.viewModelScope, null,
                    `DocumentViewModel$init$$inlined$launchSafe$1`(null, documentViewModel, document), 3
                )
                Unit
            }
            24 -> {
                // The result of check is returned to the caller as is, so this branch yields
                // whatever Failure.Screen.check produces for the throwable rather than Unit.
                val throwable = o as Throwable
                (captured as Failure.Screen).check(throwable)
            }
            // True only when o is false and the identity is enabled.
            25 -> !(o as Boolean) && (captured as DefaultIdentity).isEnabled
            26 -> {
                val enabled = o as Boolean
                val lockConfigurationViewModel = captured as LockConfigurationViewModel
                val isUpdating = lockConfigurationViewModel.isUpdating
                // isUpdating guards against a second concurrent enable request. It is set before
                // the launch, so repeated calls are dropped until something clears it.
                if (!isUpdating.get()) {
                    isUpdating.set(true)
                    JobKt.`launch$default`(
                        lockConfigurationViewModel.viewModelScope, null,
                        `LockConfigurationViewModel$enableLock$$inlined$launchSafe$1`(null, lockConfigurationViewModel, enabled), 3
                    )
                }
                Unit
            }
            27 -> {
                val enabled = o as Boolean
                val lockSuggestionViewModel = captured as LockSuggestionViewModel
                // Unlike branch 26, this branch checks no isUpdating flag, so every toggle
                // launches a new enableLock coroutine in the LockSuggestionViewModel's scope.
                JobKt.`launch$default`(
                    lockSuggestionViewModel.viewModelScope, null,
                    `LockSuggestionViewModel$enableLock$$inlined$launchSafe$1`(null, lockSuggestionViewModel, enabled), 3
                )
                Unit
            }
            // Registers every main-screen route, then builds the router with MainScreen.Extension.
            // Only Scan gets a composable built around the captured MainViewModel; the other
            // routes use shared composable lambdas that do not capture it.
            28 -> {
                val builder = o as Router.Builder
                builder.screen(MainRoutes.Home::class.java, `ComposableSingletons$MainScreenKt`.lambda_2)
                builder.screen(
                    MainRoutes.Scan::class.java,
                    ComposableLambdaImpl(1473646785, true, `TopBarKt$TopBar$5`(27, captured as MainViewModel))
                )
                builder.screen(MainRoutes.Certification::class.java, `ComposableSingletons$MainScreenKt`.lambda_3)
                builder.screen(MainRoutes.Attestation::class.java, `ComposableSingletons$MainScreenKt`.lambda_4)
                builder.screen(MainRoutes.AttestationDocument::class.java, `ComposableSingletons$MainScreenKt`.lambda_5)
                builder.screen(MainRoutes.License::class.java, `ComposableSingletons$MainScreenKt`.lambda_6)
                builder.screen(MainRoutes.Account::class.java, `ComposableSingletons$MainScreenKt`.lambda_7)
                builder.screen(MainRoutes.LockConfiguration::class.java, `ComposableSingletons$MainScreenKt`.lambda_8)
                builder.screen(MainRoutes.History::class.java, `ComposableSingletons$MainScreenKt`.lambda_9)
                builder.screen(MainRoutes.VerifierSettings::class.java, `ComposableSingletons$MainScreenKt`.lambda_10)
                builder.screen(MainRoutes.Email::class.java, `ComposableSingletons$MainScreenKt`.lambda_11)
                builder.screen(MainRoutes.ModifyPin::class.java, `ComposableSingletons$MainScreenKt`.lambda_12)
                builder.screen(MainRoutes.UnlockPin::class.java, `ComposableSingletons$MainScreenKt`.lambda_13)
                builder.screen(MainRoutes.Connect::class.java, `ComposableSingletons$MainScreenKt`.lambda_14)
                builder.screen(MainRoutes.UserInfo::class.java, `ComposableSingletons$MainScreenKt`.lambda_15)
                builder.screen(MainRoutes.DrivingLicenseControl::class.java, `ComposableSingletons$MainScreenKt`.lambda_16)
                builder.screen(MainRoutes.IdentityNotification::class.java, `ComposableSingletons$MainScreenKt`.lambda_17)
                builder.screen(MainRoutes.Identity::class.java, `ComposableSingletons$MainScreenKt`.lambda_18)
                builder.screen(MainRoutes.UserAttributes::class.java, `ComposableSingletons$MainScreenKt`.lambda_19)
                // The routes are registered before build is called, and each route class maps to
                // exactly one screen.
                builder.build(MainScreen.Extension)
                Unit
            }
            else -> {
                // Reached for switching_field 29 and for any other value not handled above. It
                // ignores o and launches onComplete in the ModifyCardViewModel's scope.
                val modifyCardViewModel = captured as ModifyCardViewModel
                JobKt.`launch$default`(
                    modifyCardViewModel.viewModelScope, null,
                    `ModifyCardViewModel$onComplete$$inlined$launchSafe$1`(null, modifyCardViewModel), 3
                )
                Unit
            }
        }
    }
}
