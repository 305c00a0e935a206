/*
 * Stands in for many composable screen lambdas with one Function2 class. It keeps up to five
 * captured values in slots, and when invoked with a composer and a changed value it picks a screen
 * call by classId and passes it the slots, cast to that screen's parameter types. Two constructors
 * fix classId at 15 or 2 and store their values in the order those branches read them back, while
 * the third takes classId from the caller. Every branch passes the composer on, together with a
 * flag value that Compiled.updateChangedFlags computes from a fixed constant. The Suppress
 * annotation lets the file name runtime types such as ComposerImpl that are not visible outside
 * their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error.DrivingLicenseErrorScreen
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.core.app.NavUtils
import androidx.core.math.MathUtils
import androidx.core.util.Preconditions
import androidx.core.view.WindowCompat
import androidx.room.util.StringUtil
import androidx.room.util.TableInfoKt

import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idutils.UtilsKt

import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.card.Flip
import fr.quanenix.franceidentite.core.ui.components.screens.AttributesSection
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.error.DrivingRegistrationErrorViewModel
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc.CardReaderNfcViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.card.CardViewModel
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.ControlAttributesViewModel
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error.DrivingLicenseErrorViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro.DrivingLicenseGyroViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.mode.LicenseModeViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareViewModel

import kotlin.text.StringsKt__AppendableKt

import okhttp3.Cookie

import org.koin.core.instance.NoClass
import org.slf4j.helpers.Util

/**
 * Composable lambda holding captured arguments; [classId] selects which screen is recomposed with them.
 */
class ScreenLambda0 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke; each branch casts the slots to the parameter types of one
     * screen, so the constructor used must match the branch it sets.
     */
    val classId: Int

    /**
     * Slots 0 to 3 are untyped, while slot4 must at least be a Function; each branch later narrows
     * it to ComposableLambdaImpl, Function0, Function1 or Function3.
     */
    val slot0: Any?

    val slot1: Any?

    val slot2: Any?

    val slot3: Any?

    val slot4: Function<*>

    /**
     * Builds branch 15: the content lambda goes in slot4 and the callback in slot0, the reverse of
     * the general constructor, because branch 15 reads them back in that swapped order.
     */
    constructor(content: ComposableLambdaImpl, label: Label, label1: Label, label2: Label, function: Function0<*>, flags: Int) : super() {
        this.classId = 15
        // ComposableLambdaImpl is a Function, so the content fits slot4's type, and the Function0
        // callback fits the untyped slot0.
        this.slot4 = content
        // The three labels fill slots 1 to 3 in order and reach the screen as its second to fourth
        // arguments.
        this.slot1 = label
        this.slot2 = label1
        this.slot3 = label2
        this.slot0 = function
    }

    /**
     * Builds branch 2: the front content goes in slot4 and the back content in slot3, and branch 2
     * passes slot4 before slot3 so front stays ahead of back.
     */
    constructor(modifier: Modifier, status: Flip.RotationStatus, function: Function1<*, *>, front: ComposableLambdaImpl, back: ComposableLambdaImpl, flags: Int) : super() {
        this.classId = 2
        // Modifier, status and callback fill slots 0 to 2 and are passed in that order as the
        // first three arguments of branch 2.
        this.slot0 = modifier
        this.slot1 = status
        this.slot2 = function
        this.slot4 = front
        this.slot3 = back
    }

    /**
     * General form for the remaining branches; classId is taken as given, and a value with no
     * matching branch falls through to the else branch, whose casts then fail unless the slots
     * hold the types it expects.
     */
    constructor(value0: Any?, value1: Any?, value2: Any?, value3: Any?, function: Function<*>, flags: Int, classId: Int) : super() {
        // No range check is made, so any Int is stored, including 2 or 15; the values must then
        // already sit in the order those branches read.
        this.classId = classId
        this.slot0 = value0
        this.slot1 = value1
        this.slot2 = value2
        this.slot3 = value3
        // Because slot4 is typed Function, each screen reached through this constructor takes a
        // function as its fifth argument; branch 4, for example, expects a Function3 here.
        this.slot4 = function
    }
    
    /**
     * Called by the runtime with the composer and a changed mask. The mask is only cast and then
     * ignored; each branch derives its flags from a fixed constant instead. Always returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // classId is a val, so a given object takes the same branch on every invocation.
        when (this.classId) {
            // Branches 0 and 1 both call Success on the Link in slot0 and differ only in whether
            // the three texts are Label or String, so the stored types must match the branch
            // chosen.
            0 -> {
                // A null composer, or any composer that is not a ComposerImpl, fails this cast and
                // throws.
                val composerImpl = composer as ComposerImpl
                // The cast still throws when changed is null or not an Int, so callers must pass a
                // boxed Int.
                changed as Int

                // The constant 3073 is passed instead of the incoming mask, so the flags depend
                // only on this call site and stay the same from one recomposition to the next.
                val changedFlags = Compiled.updateChangedFlags(3073)

                (slot0 as Link).Success(
                    slot1 as Label,
                    slot2 as Label,
                    slot3 as Label,
                    slot4 as ComposableLambdaImpl,
                    composerImpl,
                    changedFlags,
                )
            }

            // Same call as branch 0 but with String texts; a Label stored in these slots fails the
            // cast.
            1 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                // Same constant 3073 as branch 0, since both branches call Success.
                val changedFlags = Compiled.updateChangedFlags(3073)

                (slot0 as Link).Success(
                    slot1 as String,
                    slot2 as String,
                    slot3 as String,
                    slot4 as ComposableLambdaImpl,
                    composerImpl,
                    changedFlags,
                )
            }

            // If branch 2 is built through the general constructor instead, its function argument
            // becomes the front and value3 becomes the back.
            2 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                // A wrong slot type throws ClassCastException here at recomposition, not when the
                // lambda is built.
                val changedFlags = Compiled.updateChangedFlags(1)

                // Arguments go in the order modifier, status, callback, front from slot4, then
                // back from slot3.
                Util.FlipContent(
                    slot0 as Modifier,
                    slot1 as Flip.RotationStatus,
                    slot2 as Function1<*, *>,
                    slot4 as ComposableLambdaImpl,
                    slot3 as ComposableLambdaImpl,
                    composerImpl,
                    changedFlags,
                )
            }

            // The error screen reads a view model, a mode, a String and two Function0 callbacks,
            // the second one taken from slot4.
            3 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                IDCardReaderExtKt.DrivingRegistrationErrorScreen(
                    slot0 as DrivingRegistrationErrorViewModel,
                    slot1 as DrivingRegistration.Exception.Mode,
                    slot2 as String,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // The only branch that reads slot4 as a Function3, and its first two slots hold an
            // identity and a location rather than a view model.
            4 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                // Branches 4, 8 and 14 use different constants (9, 65, 65) from the 1 used by most
                // branches; keep each constant tied to its own screen.
                val changedFlags = Compiled.updateChangedFlags(9)

                Preconditions.ConfirmationScreen(
                    slot0 as Address.Identity,
                    slot1 as Address.Location,
                    slot2 as Function0<*>,
                    slot3 as Function0<*>,
                    slot4 as Function3<*, *, *, *>,
                    composerImpl,
                    changedFlags,
                )
            }

            // Branch 5 reads a view model and a reader mode, then three Function0 callbacks.
            5 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                NavUtils.CardReaderNfcScreen(
                    slot0 as CardReaderNfcViewModel,
                    slot1 as CardReader.Mode,
                    slot2 as Function0<*>,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // Branch 6 reads a view model and a String, then three Function0 callbacks.
            6 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                StringUtil.CardScreen(
                    slot0 as CardViewModel,
                    slot1 as String,
                    slot2 as Function0<*>,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // The only branch whose three callbacks are all Function1; slot1 carries the
            // Connect.Data.Input.
            7 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                NoClass.LoadingScreen(
                    slot0 as LoadingViewModel,
                    slot1 as Connect.Data.Input,
                    slot2 as Function1<*, *>,
                    slot3 as Function1<*, *>,
                    slot4 as Function1<*, *>,
                    composerImpl,
                    changedFlags,
                )
            }

            // Branch 8 carries an AttributesSection in slot1 and shares the constant 65 with
            // branch 14.
            8 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(65)

                MathUtils.ControlAttributesScreen(
                    slot0 as ControlAttributesViewModel,
                    slot1 as AttributesSection,
                    slot2 as Function0<*>,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // Branch 9 carries two data values, a DrivingLicense.Mode and a Document, ahead of two
            // Function0 callbacks.
            9 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)
        
                IDCardReaderExtKt.LicenseDsrScreen(
                    slot0 as LicenseDsrViewModel,
                    slot1 as DrivingLicense.Mode,
                    slot2 as DrivingLicense.Document,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // DrivingLicenseErrorScreen is called by its plain imported name; slots 1 and 2 must
            // both hold Strings.
            10 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                DrivingLicenseErrorScreen(
                    slot0 as DrivingLicenseErrorViewModel,
                    slot1 as String,
                    slot2 as String,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // The callbacks have mixed types here: slot2 is a Function1, while slots 1, 3 and 4
            // are Function0.
            11 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                UtilsKt.DrivingLicenseGyroScreen(
                    slot0 as DrivingLicenseGyroViewModel,
                    slot1 as Function0<*>,
                    slot2 as Function1<*, *>,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // Has the same shape as the else branch, a view model and four Function0 callbacks, so
            // only classId and the view model's type tell the two apart.
            12 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                Util.LicenseModeScreen(
                    slot0 as LicenseModeViewModel,
                    slot1 as Function0<*>,
                    slot2 as Function0<*>,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // Branch 13 reads two Strings, then a Function0 in slot3 and a Function1 in slot4.
            13 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                TableInfoKt.WaitingScreen(
                    slot0 as WaitingViewModel,
                    slot1 as String,
                    slot2 as String,
                    slot3 as Function0<*>,
                    slot4 as Function1<*, *>,
                    composerImpl,
                    changedFlags,
                )
            }

            // Branch 14 holds no view model: a Route and a Router.Controller come first, then
            // Function0, Function1 and Function0.
            14 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(65)

                WindowCompat.EnrollmentRouter(
                    slot0 as Route,
                    slot1 as Router.Controller,
                    slot2 as Function0<*>,
                    slot3 as Function1<*, *>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            // Slots 1 to 3 hold Labels as in branch 0, but the screen takes the content first and
            // the callback last.
            15 -> {
                val composerImpl = composer as ComposerImpl
                changed as Int

                // The constant here is 7, and the content lambda is passed first, taken from
                // slot4.
                val changedFlags = Compiled.updateChangedFlags(7)
        
                Cookie.Companion.NfcErrorScreen(
                    slot4 as ComposableLambdaImpl,
                    slot1 as Label,
                    slot2 as Label,
                    slot3 as Label,
                    slot0 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }

            else -> {
                // Any classId other than 0 to 15 lands here, so the slots must hold a view model
                // and four callbacks.
                val composerImpl = composer as ComposerImpl
                // As in the other branches, the changed value is only checked for type here.
                changed as Int

                val changedFlags = Compiled.updateChangedFlags(1)

                // UserGyroCard receives the TransportShareViewModel followed by four Function0
                // callbacks, in slot order.
                StringsKt__AppendableKt.UserGyroCard(
                    slot0 as TransportShareViewModel,
                    slot1 as Function0<*>,
                    slot2 as Function0<*>,
                    slot3 as Function0<*>,
                    slot4 as Function0<*>,
                    composerImpl,
                    changedFlags,
                )
            }
        }

        // Always returns Unit so the object can stand where a Compose content lambda is expected.
        return Unit
    }
}
