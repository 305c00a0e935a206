/*
 * Stores a classId and two captured values and, each time invoke runs with a composer, casts the
 * values to one composable's parameter types and calls it once with flags from
 * Compiled.updateChangedFlags. Values enter only through the single constructor, whose parameters
 * map directly onto the public fields, so classId and both values must already agree when the
 * instance is built. Dispatch is one when over classId with 29 numbered branches plus a fallback;
 * each returns Unit right after its call, so nothing flows back to the caller. The file-level
 * suppression lets the code name Compose internals such as ComposerImpl and ComposableLambdaImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.camera.core.AspectRatio
import fr.quanenix.franceidentite.features.main.ui.Logger
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.material.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.text.AnnotatedString
import androidx.core.app.NavUtils
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.navigation.NavArgumentKt
import androidx.navigation.NavOptionsBuilderKt
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.room.util.TableInfoKt
import com.google.crypto.tink.subtle.Hex
import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.ui.implementation.error.App2AppErrorViewModel
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkViewModel
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkScreen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient.RecipientViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.component.VerifierComponentViewModel
import fr.quanenix.franceidentite.features.card.core.Card
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.DocumentViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.cityhalls.CityHallsViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.RequestNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status.StatusNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.DownloadQrCodeViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.CompatibilityViewModel
import fr.quanenix.franceidentite.features.compatibility.ui.implement.device.limited.LimitedDeviceViewModel
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.core.instance.NoClass
import org.slf4j.helpers.Util

/**
 * Recomposition callback that re-invokes one of several composables taking two captured values;
 * [classId] selects which composable is called.
 */
class TwoArgComposableRestartLambda(
    changed: Int,
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts the two captured values to the exact parameter types its composable
     * expects, so the values stored for a given classId must match that branch; a mismatch throws
     * ClassCastException at recomposition, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The composer passed by the runtime is cast to ComposerImpl; any other composer
        // implementation fails here before any branch runs.
        val impl = composer as ComposerImpl
        // The changed argument of invoke is ignored; every branch derives fresh flags from a fixed
        // constant instead of the caller's value.
        when (classId) {
            // first is the receiver rather than an argument in branches 0, 1, 2, 5 and 6, where it
            // must be a Link, and in branch 8, where it must be a DigitalCard.
            0 -> {
                // The constant passed to updateChangedFlags differs per branch (1, 7, 9, 49, 55)
                // and belongs to the called composable's parameter layout, so it must move with
                // the composable if a branch is reassigned.
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                // AutoLinked takes only the string, so second must be a String; a CharSequence of
                // another class, such as an AnnotatedString, fails this cast.
                val s = second as String
                (first as Link).AutoLinked(s, impl, updateChangedFlags)
                return Unit
            }
            1 -> {
                // NfcWaiting gets its Modifier from second; any Modifier chain passes, since the
                // cast is to the interface.
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                (first as Link).NfcWaiting(second as Modifier, impl, updateChangedFlags)
                return Unit
            }
            2 -> {
                // Host receives 55 rather than the 1 or 7 used by most other Link branches, so
                // this constant cannot be copied from a neighbouring branch.
                val updateChangedFlags = Compiled.updateChangedFlags(55)
                val content = second as ComposableLambdaImpl
                (first as Link).Host(content, impl, updateChangedFlags)
                return Unit
            }
            // The content function must take three arguments; the types of those arguments are
            // erased and not checked by this cast.
            3 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                NoClass.DotItem(first as AnnotatedString, second as (Any?, Any?, Any?) -> Unit, impl, updateChangedFlags)
                return Unit
            }
            4 -> {
                // DotItems pairs a Label.List with a content lambda and, like branches 10 and 28,
                // uses 9.
                val updateChangedFlags = Compiled.updateChangedFlags(9)
                NoClass.DotItems(first as Label.List, second as ComposableLambdaImpl, impl, updateChangedFlags)
                return Unit
            }
            // Branches 5 and 6 are identical, so two classIds lead to the same Detail call with
            // the same flags.
            5 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                val content = second as ComposableLambdaImpl
                (first as Link).Detail(content, impl, updateChangedFlags)
                return Unit
            }
            6 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                val content = second as ComposableLambdaImpl
                (first as Link).Detail(content, impl, updateChangedFlags)
                return Unit
            }
            // The List cast checks only that second is a List; its element type is erased, so
            // wrong elements are not caught here.
            7 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                NavOptionsBuilderKt.TabPagerSwitch(first as DefaultPagerState, second as List<Any?>, impl, updateChangedFlags)
                return Unit
            }
            8 -> {
                // Portrait is the only branch passing 49; keep that constant tied to this call.
                val updateChangedFlags = Compiled.updateChangedFlags(49)
                (first as DigitalCard).Portrait(second as AndroidImageBitmap, impl, updateChangedFlags)
                return Unit
            }
            9 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                // The second value must be a two-argument function; passing a one-argument lambda
                // compiles at the call site but fails the cast here.
                NavUtils.CollectEffect(first as Flow<Any?>, second as (Any?, Any?) -> Unit, impl, updateChangedFlags)
                return Unit
            }
            // A Registration data object with one no-argument callback and constant 9; the
            // three-value branch 5 takes the same Registration with two callbacks instead.
            10 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(9)
                Preconditions.DrivingRegistrationAlreadyAddedScreen(
                    first as DrivingRegistration.Registration,
                    second as () -> Unit, impl, updateChangedFlags
                )
                return Unit
            }
            // As in branch 7, only the List itself is checked; an empty list passes and its
            // elements are not inspected here.
            11 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                StringUtil.DrivingRegistrationUpdateSelectionScreen(
                    first as List<Any?>, second as (Any?) -> Unit, impl,
                    updateChangedFlags
                )
                return Unit
            }
            // first must be a Connect.Data.Input.VpAuthRef, and second a one-argument callback.
            12 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                AspectRatio.App2AppConnectScreen(
                    first as Connect.Data.Input.VpAuthRef, second as (Any?) -> Unit, impl,
                    updateChangedFlags
                )
                return Unit
            }
            // Neither value is a callback here: a view model and an App2App.Input, both checked by
            // class.
            13 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                NavUtils.App2AppErrorScreen(
                    first as App2AppErrorViewModel, second as App2App.Input, impl,
                    updateChangedFlags
                )
                return Unit
            }
            // AppLinkScreen is called through its direct import rather than through a holder
            // object.
            14 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                AppLinkScreen(first as AppLinkViewModel, second as () -> Unit, impl, updateChangedFlags)
                return Unit
            }
            15 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                StringUtil.RecipientScreen(first as RecipientViewModel, second as (Any?) -> Unit, impl, updateChangedFlags)
                return Unit
            }
            16 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                UtilsKt.VerifierComponent(
                    first as VerifierComponentViewModel, second as () -> Unit, impl,
                    updateChangedFlags
                )
                return Unit
            }
            17 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(7)
                // Here first is the Card.Document companion object itself, not a view model, so
                // the captured value must be that companion instance.
                StringUtil.Screen(first as Card.Document.Companion, second as (Any?) -> Unit, impl, updateChangedFlags)
                return Unit
            }
            // This DocumentViewModel is imported from the card document package; the three-value
            // branch 26 casts to a different DocumentViewModel, so the two cannot share stored
            // values.
            18 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                Preconditions.DocumentScreen(first as DocumentViewModel, second as (Any?) -> Unit, impl, updateChangedFlags)
                return Unit
            }
            19 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                NavArgumentKt.CanScreen(first as CanViewModel, second as (Any?) -> Unit, impl, updateChangedFlags)
                return Unit
            }
            // Branches 20 to 26 share one shape, a view model followed by a no-argument callback
            // with constant 1, so only the cast of first tells them apart; a wrong classId fails
            // there, not on second.
            20 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                TableInfoKt.CityHallsScreen(first as CityHallsViewModel, second as () -> Unit, impl, updateChangedFlags)
                return Unit
            }
            21 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                ButtonKt.RequestNotificationScreen(
                    first as RequestNotificationViewModel, second as () -> Unit, impl,
                    updateChangedFlags
                )
                return Unit
            }
            22 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                Util.StatusNotificationScreen(
                    first as StatusNotificationViewModel, second as () -> Unit, impl,
                    updateChangedFlags
                )
                return Unit
            }
            23 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                NavUtils.QrCodeScreen(first as QrCodeViewModel, second as () -> Unit, impl, updateChangedFlags)
                return Unit
            }
            24 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                IDCardReaderExtKt.DownloadQrCodeScreen(
                    first as DownloadQrCodeViewModel, second as () -> Unit, impl,
                    updateChangedFlags
                )
                return Unit
            }
            25 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                Hex.CompatibilityScreen(first as CompatibilityViewModel, second as () -> Unit, impl, updateChangedFlags)
                return Unit
            }
            26 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                DBUtil.LimitedDeviceScreen(first as LimitedDeviceViewModel, second as () -> Unit, impl, updateChangedFlags)
                return Unit
            }
            // Branch 27 differs from the run of branches 20 to 26 only in taking a one-argument
            // callback.
            27 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                NavOptionsBuilderKt.CardScreen(first as CardViewModel, second as (Any?) -> Unit, impl, updateChangedFlags)
                return Unit
            }
            // Connect.Data.Attributes with constant 9 also appears in the three-value branch 16,
            // where it gets two callbacks instead of one.
            28 -> {
                val updateChangedFlags = Compiled.updateChangedFlags(9)
                Util.VerificationScreen(first as Connect.Data.Attributes, second as () -> Unit, impl, updateChangedFlags)
                return Unit
            }
            else -> {
                // Every classId outside 0 to 28, including negative ones, falls through to
                // ControlConsentButton, so an unknown id renders this button rather than failing.
                val updateChangedFlags = Compiled.updateChangedFlags(1)
                // first must be a Label itself, not a Label.List as in branch 4, and second a
                // no-argument callback.
                BundleKt.ControlConsentButton(first as Label, second as () -> Unit, impl, updateChangedFlags)
                return Unit
            }
        }
    }
}
