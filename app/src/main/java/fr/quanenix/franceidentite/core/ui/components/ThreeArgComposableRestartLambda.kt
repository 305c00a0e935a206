/*
 * Keeps three captured values and a classId and, whenever invoke runs with a composer, casts the
 * values to the parameter types of one composable and calls it once with flags taken from
 * Compiled.updateChangedFlags. Values go in once through a constructor and are only read
 * afterwards, so an instance replays the same call each time it is invoked. The primary
 * constructor stores its arguments as first, second and third in the given order, while the two
 * secondary constructors reorder theirs and fix classId at 6 or 7. Control passes from the
 * composer cast to a single when branch that returns Unit after its call, and the file-level
 * suppression lets the code name Compose internals such as ComposerImpl and ComposableLambdaImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.AddLicenseDsrScreen
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.core.app.NavUtils
import androidx.core.math.MathUtils
import androidx.core.util.Preconditions
import androidx.core.view.WindowCompat
import androidx.navigation.NavArgumentKt
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.room.util.TableInfoKt
import com.google.crypto.tink.subtle.Hex
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.DrivingRegistrationAddViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form.DrivingRegistrationFormViewModel
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.consent.DrivingRegistrationConsentViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.app.ui.implementation.launch.LaunchViewModel
import fr.quanenix.franceidentite.features.app2app.ui.implementation.App2AppViewModel
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.screen.VerifierViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.CertificationViewModel
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectViewModel
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.Mode
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.notification.LicenseMigrationNotificationViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent.AddLicenseConsentViewModel
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.welcome.WelcomeViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeViewModel
import kotlin.math.MathKt
import org.slf4j.helpers.Util

/**
 * Recomposition callback that re-invokes one of several composables taking three captured values;
 * [classId] selects which composable is called.
 */
class ThreeArgComposableRestartLambda(o: Any?, o1: Any?, o2: Any?, changed: Int, classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The fields are stored in constructor order (o, o1, o2) but read in invoke as first, second
     * and third, so callers of the primary constructor must pass values in the order the selected
     * branch casts them.
     */
    @JvmField val classId: Int = classId
    /**
     * In most branches first is the view model or data object handed to the screen as its first
     * argument; in branch 0 it is the Link receiver, in branch 7 a String, and in branch 28 and
     * the fallback a no-argument function.
     */
    @JvmField val first: Any? = o
    /**
     * Declared before second, but each initializer reads only its own constructor parameter, so
     * declaration order has no effect on the stored values; only which parameter each field copies
     * matters.
     */
    @JvmField val third: Any? = o2
    /**
     * Across branches second carries a builder, content lambda, Uri, padding, document or
     * callback, depending on classId.
     */
    @JvmField val second: Any? = o1

    /**
     * This constructor swaps the string and the function: the function becomes second and the
     * string third, with classId 6, matching branch 6 which reads third as the String and second
     * as the function.
     */
    constructor(model: EditViewModel, s: String, function: Function1<*, *>, changed: Int) :
        this(model, function, s, changed, 6)

    /**
     * Here s1 becomes first, the function second and s third, with classId 7; branch 7 then passes
     * third (s) before first (s1) to NameScreen, so the caller's argument order reaches the screen
     * unchanged.
     */
    constructor(s: String, s1: String, function: Function1<*, *>, changed: Int) :
        this(s1, function, s, changed, 7)

    /**
     * As in the two-argument version, each branch casts the captured values to its composable's
     * types; a mismatch between classId and the stored values surfaces only at recomposition as
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The runtime's composer must be a ComposerImpl; the incoming changed argument is ignored
        // and each branch uses a fixed constant instead.
        val impl = composer as ComposerImpl
        // classId is a val, so a given instance takes the same branch on every recomposition; the
        // screen is chosen only at construction.
        when (classId) {
            // first is the receiver of AppendWordOrLink, not an argument, so it must be a Link
            // instance; the builder in second and the text in third complete the call.
            0 -> {
                // AppendWordOrLink is the only branch passing 393; the constant belongs to this
                // call's parameter layout and must move with it.
                val updateChangedFlags = Compiled.updateChangedFlags(393)
                val builder = second as AnnotatedString.Builder
                val str = third as String
                (first as Link).AppendWordOrLink(builder, str, impl, updateChangedFlags)
                // Each branch returns Unit right after its call, so invoke yields Unit whenever no
                // cast fails; nothing the composable does is passed back to the caller.
                return Unit
            }
            // first and second are both ComposableLambdaImpl, so swapping them still passes both
            // casts and silently exchanges the two lambdas' roles in Heading; only the padding in
            // third is told apart by type.
            1 -> {
                // Heading takes 7, as do branches 10, 11, 28 and the fallback; the constant
                // follows the composable being called, not the position of the branch.
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                val content = second as ComposableLambdaImpl
                val paddingValues = third as PaddingValuesImpl
                Preconditions.Heading(first as ComposableLambdaImpl, content, paddingValues, impl, updateChangedFlags)
                return Unit
            }
            // second and third are both no-argument functions, so storing them in the wrong order
            // raises no cast error and the two callbacks just trade places; branches 8, 13, 14 and
            // 27 share this.
            2 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as () -> Unit
                val secondFunction = third as () -> Unit
                StringUtil.DrivingRegistrationAddScreen(
                    first as DrivingRegistrationAddViewModel, function, secondFunction,
                    impl, updateChangedFlags
                )
                return Unit
            }
            // The two callbacks differ in arity, one and two arguments, so mixing them up fails
            // the casts; the argument types inside each function type are erased and not checked
            // here.
            3 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as (Any?) -> Unit
                val secondFunction = third as (Any?, Any?) -> Unit
                TableInfoKt.DrivingRegistrationFormScreen(
                    first as DrivingRegistrationFormViewModel, function,
                    secondFunction, impl, updateChangedFlags
                )
                return Unit
            }
            // Unlike branch 3, the second callback here takes no arguments, so values built for
            // classId 3 would fail at the cast of third.
            4 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as (Any?) -> Unit
                val secondFunction = third as () -> Unit
                NavUtils.DrivingRegistrationConsentScreen(
                    first as DrivingRegistrationConsentViewModel, function,
                    secondFunction, impl, updateChangedFlags
                )
                return Unit
            }
            // first here is a Registration data object rather than a view model, and the flag
            // constant is 9, as in branch 16.
            5 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(9)
                val onOpenHelp = second as () -> Unit
                val onContinue = third as () -> Unit
                UtilsKt.DrivingRegistrationShareScreen(
                    first as DrivingRegistration.Registration, onOpenHelp, onContinue,
                    impl, updateChangedFlags
                )
                return Unit
            }
            // Reached through the EditViewModel constructor: for (model, "x", f) it stores
            // first=model, second=f, third="x", and this branch passes model, "x", f, restoring
            // the caller's order.
            6 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val s = third as String
                val function = second as (Any?) -> Unit
                TableInfoKt.EditScreen(first as EditViewModel, s, function, impl, updateChangedFlags)
                return Unit
            }
            7 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                // With the String constructor called as ("a", "b", f), first is "b" and third is
                // "a", so NameScreen receives "a", then "b", then f.
                val s = first as String
                val function = second as (Any?) -> Unit
                // Note the order: third is passed before first, undoing the swap made by the
                // String, String constructor.
                NavArgumentKt.NameScreen(third as String, s, function, impl, updateChangedFlags)
                return Unit
            }
            8 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as () -> Unit
                val secondFunction = third as () -> Unit
                ButtonKt.LaunchScreen(first as LaunchViewModel, function, secondFunction, impl, updateChangedFlags)
                return Unit
            }
            // second must already be a Uri; a link kept as a String fails this cast, so it has to
            // be parsed before construction.
            9 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val data = second as Uri
                val onPopBackStack = third as () -> Unit
                Util.App2AppScreen(first as App2AppViewModel, data, onPopBackStack, impl, updateChangedFlags)
                return Unit
            }
            10 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                val document = second as Attestation.Data.Document
                val onDone = third as () -> Unit
                // Branches 10 and 11 pass the Attestation companion object as first, and use 7
                // where most screen branches use 1.
                Hex.DocumentScreen(first as Attestation.Companion, document, onDone, impl, updateChangedFlags)
                return Unit
            }
            11 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                val uri = second as Uri
                val onBack = third as () -> Unit
                Hex.VerifyScreen(first as Attestation.Companion, uri, onBack, impl, updateChangedFlags)
                return Unit
            }
            // Only branch 12 pairs a Uri with a one-argument callback; branches 9, 11 and 15 pair
            // a Uri with a no-argument one, so their stored values are not interchangeable.
            12 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val uri = second as Uri
                val function = third as (Any?) -> Unit
                ButtonKt.LoadingScreen(first as LoadingViewModel, uri, function, impl, updateChangedFlags)
                return Unit
            }
            13 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as () -> Unit
                val secondFunction = third as () -> Unit
                Hex.VerifierScreen(first as VerifierViewModel, function, secondFunction, impl, updateChangedFlags)
                return Unit
            }
            14 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as () -> Unit
                val secondFunction = third as () -> Unit
                DBUtil.CertificationScreen(
                    first as CertificationViewModel, function, secondFunction, impl,
                    updateChangedFlags
                )
                return Unit
            }
            15 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val uri = second as Uri
                val onBack = third as () -> Unit
                NavArgumentKt.ConnectScreen(first as ConnectViewModel, uri, onBack, impl, updateChangedFlags)
                return Unit
            }
            16 -> {
                // The first function must take three arguments and the second one; swapping them
                // fails the casts.
                val updateChangedFlags = Compiled.updateChangedFlags(9)
                val information = second as (Any?, Any?, Any?) -> Unit
                val onAuthorize = third as (Any?) -> Unit
                WindowCompat.ConsentScreen(
                    first as Connect.Data.Attributes, information, onAuthorize, impl,
                    updateChangedFlags
                )
                return Unit
            }
            // AddLicenseDsrScreen is called without a qualifier through its direct import, and its
            // first value is the DrivingLicense document, not a view model.
            17 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val onPopBackStack = second as () -> Unit
                val onDone = third as () -> Unit
                AddLicenseDsrScreen(
                    first as DrivingLicense.Document, onPopBackStack, onDone, impl,
                    updateChangedFlags
                )
                return Unit
            }
            // first must be a Mode value; the callbacks differ in arity, no-argument then
            // one-argument, so their order is checked by the casts.
            18 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as () -> Unit
                val secondFunction = third as (Any?) -> Unit
                WindowCompat.NephPaperLicenseScreen(first as Mode, function, secondFunction, impl, updateChangedFlags)
                return Unit
            }
            // Branches 19 and 22 both call LicenseDetailScreen, but with view models from the dsr
            // and rir packages; the cast of first selects the overload, and the callback shapes
            // differ as well.
            19 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as (Any?) -> Unit
                val onPopBackStack = third as () -> Unit
                ButtonKt.LicenseDetailScreen(
                    first as LicenseDetailViewModel, function, onPopBackStack, impl,
                    updateChangedFlags
                )
                return Unit
            }
            // second must be an instance of PaddingValuesImpl itself, so padding of any other
            // PaddingValues class fails this cast.
            20 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val paddingValues = second as PaddingValuesImpl
                val onPopBackStack = third as () -> Unit
                MathUtils.LicenseMigrationNotification(
                    first as LicenseMigrationNotificationViewModel, paddingValues, onPopBackStack,
                    impl, updateChangedFlags
                )
                return Unit
            }
            21 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as (Any?) -> Unit
                val secondFunction = third as () -> Unit
                StringUtil.AddLicenseConsentScreen(
                    first as AddLicenseConsentViewModel, function, secondFunction, impl,
                    updateChangedFlags
                )
                return Unit
            }
            22 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as () -> Unit
                val secondFunction = third as () -> Unit
                ButtonKt.LicenseDetailScreen(
                    first as fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail.LicenseDetailViewModel,
                    function, secondFunction, impl, updateChangedFlags
                )
                return Unit
            }
            // This EditViewModel comes from the email package, unlike branch 6's address one, so
            // classIds 6 and 23 are not interchangeable even though both call an EditScreen.
            23 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as (Any?, Any?) -> Unit
                val secondFunction = third as (Any?, Any?) -> Unit
                MathUtils.EditScreen(
                    first as fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditViewModel,
                    function, secondFunction, impl, updateChangedFlags
                )
                return Unit
            }
            // first is the Enrollment.Initialization data, and third is the delete-account
            // callback taking no arguments.
            24 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as (Any?) -> Unit
                val onDeleteAccount = third as () -> Unit
                MathKt.AccountScreen(first as Enrollment.Initialization, function, onDeleteAccount, impl, updateChangedFlags)
                return Unit
            }
            25 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as (Any?) -> Unit
                val onEmailEditCallback = third as () -> Unit
                ButtonKt.WelcomeScreen(first as WelcomeViewModel, function, onEmailEditCallback, impl, updateChangedFlags)
                return Unit
            }
            // Both callbacks are one-argument functions, so reversing them passes the casts and
            // swaps the screen's two actions.
            26 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val function = second as (Any?) -> Unit
                val secondFunction = third as (Any?) -> Unit
                Util.DocumentScreen(first as DocumentViewModel, function, secondFunction, impl, updateChangedFlags)
                return Unit
            }
            // Both navigation callbacks take no arguments, so the order of second and third alone
            // decides which becomes the add-data action and which the see-data action; nothing
            // here checks it.
            27 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                val onNavigateToAddData = second as () -> Unit
                val onNavigateToSeeData = third as () -> Unit
                TableInfoKt.WalletHomeScreen(
                    first as WalletHomeViewModel, onNavigateToAddData, onNavigateToSeeData, impl,
                    updateChangedFlags
                )
                return Unit
            }
            28 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                val onNavigateToEditAddress = second as () -> Unit
                val onPopBackStack = third as () -> Unit
                // In branches 28 and the fallback, first is itself a function, not a view model,
                // so all three stored values are callbacks.
                MathKt.Screen(first as () -> Unit, onNavigateToEditAddress, onPopBackStack, impl, updateChangedFlags)
                return Unit
            }
            else -> {
                // Any classId outside 0 to 28 lands on ExpiredScreen, so an unknown id renders
                // that screen rather than failing.
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                // The fallback expects a one-argument function in second, unlike branch 28's
                // no-argument one, so values stored for 28 under a mistyped classId fail here.
                val function = second as (Any?) -> Unit
                val onNavigateToEditAddress = third as () -> Unit
                MathKt.ExpiredScreen(first as () -> Unit, function, onNavigateToEditAddress, impl, updateChangedFlags)
                return Unit
            }
        }
    }
}
