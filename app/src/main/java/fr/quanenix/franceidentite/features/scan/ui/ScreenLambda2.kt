/*
 * Restarts one of twenty-six composable branches when Compose recomposes a group, using two
 * untyped captured values. invoke switches on type and casts first and second to the parameter
 * types that branch expects, so type and arguments must be created together. A mismatched pair
 * fails with ClassCastException only when that branch recomposes, not at construction. The flag
 * value passed on is a fixed constant per branch, and the composer-supplied int is not read. The
 * secondary constructor fixes the camera preview case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.scan.ui

import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material.ButtonKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.core.util.Preconditions
import androidx.core.view.WindowCompat
import androidx.navigation.NavArgumentKt
import androidx.navigation.NavOptionsBuilderKt
import com.google.crypto.tink.subtle.Hex
import com.mivero.idsec.IDCardReaderExtKt
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select.SelectRegistrationScreen
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select.SelectRegistrationViewModel
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add.scan.LicenseScanViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentViewModel
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenKt
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.account.WalletAccountTopBarActionViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreen
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.AgentAuthenticationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card.AgentCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.LetterViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card.CardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card.UnlockCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanViewModel
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.TransportCardViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc.ShareUserAttributesNfcViewModel
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import kotlin.collections.MapsKt__MapsKt
import kotlin.collections.SetsKt
import fr.quanenix.franceidentite.features.scan.ui.ListBuilderKt
import kotlin.io.ByteStreamsKt
import fr.quanenix.franceidentite.features.main.ui.TextStreamsKt
import kotlin.jvm.functions.Function2
import kotlin.math.MathKt
import fr.quanenix.franceidentite.features.scan.ui.CharsKt
import kotlin.text.HexFormatKt
import kotlin.text.StringsKt__AppendableKt
import fr.quanenix.franceidentite.features.card.document.ui.UuidKt
import okio.Okio
import okio._SegmentedByteString
import org.koin.core.instance.NoClass

// Recomposition lambda shared by several screens; [type] selects the composable to redraw
// with the two captured arguments.
public class ScreenLambda2(
  changed: Int,
  val type: Int,
  val first: Any?,
  val second: Any?
) : Function2<Composer, Int, Unit> {

  /**
   * Builds the camera preview case: type is fixed to 21, the selector is stored as first and the
   * preview callback as second. This is the reverse of CameraPreview's parameter order, and branch
   * 21 swaps them back.
   */
  public constructor(previewCallback: Function1<Any?, Unit>, selector: ResolutionSelector, changed: Int) :
      this(changed, 21, selector, previewCallback)

  /**
   * Any type above 24, and any negative one, falls to the last branch, which calls Document on
   * first, cast to WalletUI, with second as the document.
   */
  public override fun invoke(composer: Composer, force: Int): Unit {
    val composerImpl = composer as ComposerImpl
    when(type) {
      0 -> {
        // Case 0 takes the scan mode rather than a view model, together with a one-argument
        // callback.
        CharsKt.Screen(first as Scan.Mode, second as Function1<Any?, Unit>, composerImpl,
            Compiled.updateChangedFlags(0x7))
      }
      // Cases 1 and 11 build a composable lambda around the screen call and invoke it with the
      // composer and flags.
      1 -> {
        (@Composable { SelectRegistrationScreen(first as SelectRegistrationViewModel, second as (Registration?) -> Unit) } as (Composer, Int) -> Unit)(composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      2 -> {
        NoClass.HeaderCategory(first as Modifier, second as DrivingLicense.Category, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      3 -> {
        // Information expects the Dsr document information and its nested Document; passing the
        // outer information twice fails the second cast.
        IDCardReaderExtKt.Information(first as Dsr.Document.Information,
            second as Dsr.Document.Information.Document, composerImpl,
            Compiled.updateChangedFlags(0x9))
      }
      4 -> {
        // View-model screens take their view model as first and a callback as second. The callback
        // takes one argument here and in cases 8, 13, 14 and 17. It takes none in cases 6, 9, 11,
        // 12, 15, 16, 18, 19 and 23, and case 1 takes a nullable Registration.
        NavOptionsBuilderKt.LicenseScanScreen(first as LicenseScanViewModel, second as Function1<Any?, Unit>,
            composerImpl, Compiled.updateChangedFlags(0x1))
      }
      5 -> {
        // The Rir document description takes the document and a no-argument callback; this case
        // and case 3 pass 0x9 as flags.
        ButtonKt.LicenseRirDescription(first as Rir.Document, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x9))
      }
      6 -> {
        WindowCompat.EnrollmentScreen(first as EnrollmentViewModel, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      7 -> {
        // Case 7 renders a label with a plain value, so second must be a String, not another
        // Label.
        HistoryDetailScreenKt.TitleValue(first as Label, second as String, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      8 -> {
        Hex.HistoryListScreen(first as HistoryListViewModel, second as Function1<Any?, Unit>,
            composerImpl, Compiled.updateChangedFlags(0x1))
      }
      9 -> {
        NavArgumentKt.WalletAccountTopBarAction(first as WalletAccountTopBarActionViewModel, second as
            () -> Unit, composerImpl, Compiled.updateChangedFlags(0x1))
      }
      10 -> {
        // The padding is cast to the concrete PaddingValuesImpl type, so any other PaddingValues
        // implementation fails the cast.
        MathKt.Information(first as PaddingValuesImpl, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x7))
      }
      11 -> {
        (@Composable { MainScreen(first as MainViewModel, second as () -> Unit) } as (Composer, Int) -> Unit)(composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      12 -> {
        ListBuilderKt.AgentAuthenticationScreen(first as AgentAuthenticationViewModel, second as
            () -> Unit, composerImpl, Compiled.updateChangedFlags(0x1))
      }
      13 -> {
        UuidKt.AgentCardScreen(first as AgentCardViewModel, second as Function1<Any?, Unit>, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      14 -> {
        ListBuilderKt.RequestCardScreen(first as RequestCardViewModel, second as Function1<Any?, Unit>,
            composerImpl, Compiled.updateChangedFlags(0x1))
      }
      15 -> {
        CharsKt.LetterScreen(first as LetterViewModel, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      16 -> {
        MapsKt__MapsKt.RequestScreen(first as RequestViewModel, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      17 -> {
        // CardScreen, like RequestCardScreen, casts second to a one-argument callback. A
        // no-argument lambda stored there fails at recomposition, not when this object is built.
        SetsKt.CardScreen(first as CardViewModel, second as Function1<Any?, Unit>, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      18 -> {
        _SegmentedByteString.UnlockCardScreen(first as UnlockCardViewModel, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      19 -> {
        ByteStreamsKt.QrCodeScreen(first as QrCodeViewModel, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      20 -> {
        // SimpleScanScreen's callback takes two arguments, unlike the callbacks of every other
        // case.
        HexFormatKt.SimpleScanScreen(first as ScanViewModel, second as Function2<Any?, Any?, Unit>,
            composerImpl, Compiled.updateChangedFlags(0x1))
      }
      21 -> {
        // Arguments are passed in CameraPreview's order, callback then selector, which is the
        // reverse of how the secondary constructor stored them.
        StringsKt__AppendableKt.CameraPreview(second as Function1<Any?, Unit>, first as ResolutionSelector,
            composerImpl, Compiled.updateChangedFlags(0x1))
      }
      22 -> {
        // The transport branch casts first to Transport.CodeController rather than a view model
        // and passes 0x47 as flags.
        Okio.Code(first as Transport.CodeController, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x47))
      }
      23 -> {
        TextStreamsKt.TransportCardScreen(first as TransportCardViewModel, second as () -> Unit, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
      24 -> {
        // Here second must be an NfcDialogController, not a callback.
        MapsKt__MapsKt.ShareUserAttributesNfcDialog(first as ShareUserAttributesNfcViewModel,
            second as NfcDialogController, composerImpl, Compiled.updateChangedFlags(0x41))
      }
      else -> {
        (first as WalletUI).Document(second as Wallet.Document, composerImpl,
            Compiled.updateChangedFlags(0x1))
      }
    }
  }
}
