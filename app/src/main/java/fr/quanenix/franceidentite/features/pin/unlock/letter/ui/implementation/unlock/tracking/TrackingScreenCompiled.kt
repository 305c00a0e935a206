/*
 * Shows a mailed letter's tracking in two layers. The first takes a TrackingViewModel, or resolves
 * one through Koin when the default block runs, and reads each of its live values. It builds a
 * remembered refresh callback and passes plain values, with fallbacks, to the second. The second
 * lays them out under the mail tracking title. Both open a restart group, compare each parameter
 * with its last value, and skip their body when nothing changed and the composer is skipping.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.room.util.DBUtil
import fr.quanenix.franceidentite.core.environment.`DefaultEnvironment$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.`ScreenKt$Screen$3$1`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.`GuideScreenKt$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import kotlinx.serialization.`SealedClassSerializer$$ExternalSyntheticLambda0`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

/**
 * model may be null only when the default block below resolves one. changed carries the caller's
 * change bits.
 */
fun TrackingScreen(
    model: TrackingViewModel?,
    onUnlockPin: () -> Unit,
    onHelpTracking: () -> Unit,
    onRestart: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    // Opens the restart group that endRestartGroup closes at the end. Every path, skipping or not,
    // reaches that call so the groups stay balanced.
    composer.startRestartGroup(18641714)
    // Each callback takes two bits: the higher one when the composer sees a new instance, the
    // lower one when not. The model's slot always gets 2 and is not compared here.
    val dirty = changed or 2 or
        (if (composer.changedInstance(onUnlockPin)) 32 else 16) or
        (if (composer.changedInstance(onHelpTracking)) 256 else 128) or
        (if (composer.changedInstance(onRestart)) 2048 else 1024)
    var viewModel = model
    // With all three callbacks unchanged, the masked bits are 2+16+128+1024 = 1170 with bit 0
    // clear, so the body is skipped. If onRestart is new it gives 2048 instead of 1024, the
    // equality fails and the body runs.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the default block is
        // skipped and viewModel keeps the model passed in.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default view model, resolved from Koin
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer)
            // The result is cast to TrackingViewModel below, so resolving any other type throws.
            val resolved = MapsKt__MapsKt.resolveViewModel(
                TrackingViewModel::class, owner.viewModelStore, extras, scope
            )
            composer.end(false)
            composer.end(false)
            viewModel = resolved as TrackingViewModel
        }
        // The model slot's bits (0xe) are cleared because the inner screen receives values read
        // from the model, not the model itself.
        val dirtyDefaults = dirty and 0xe.inv()
        composer.endDefaults()
        // A null model is replaced only when the default block runs; otherwise this throws.
        val currentModel = viewModel!!

        // Variables
        val sendingId = BundleKt.observe(currentModel.sendingId, composer)
        // Each live value of the model is observed through the composer. Its current value is read
        // once below and cast to its type.
        val newAllowedDate = BundleKt.observe(currentModel.newAllowedDate, composer)
        val isNewAllowed = BundleKt.observe(currentModel.isNewAllowed, composer)
        val trackingUrl = BundleKt.observe(currentModel.trackingUrl, composer)
        val sendingAddress = BundleKt.observe(currentModel.sendingAddress, composer)
        val isScanAllowed = BundleKt.observe(currentModel.isScanAllowed, composer)
        val errorStatus = BundleKt.observe(currentModel.errorStatus, composer)
        val history = BundleKt.observe(currentModel.history, composer)
        val expirationDate = BundleKt.observe(currentModel.expirationDate, composer)
        val sendingStatus = BundleKt.observe(currentModel.sendingStatus, composer)

        val controller = DBUtil.remember(composer)
        // The coroutine scope is created on the first pass, when the slot is still empty, and
        // stored as a canceller. Later passes find it in the slot and reuse the same scope.
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            val scope = AnchoredGroupPath.createCompositionCoroutineScope(composer)
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            rememberedScope = canceller
        }
        val coroutineScope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.startReplaceGroup(872283826)
        // The refresh callback is rebuilt only when the scope, the model or the controller is a
        // new instance, or on the first pass. Otherwise its identity stays the same, which the
        // check further down relies on.
        val refreshChanged = composer.changedInstance(coroutineScope) or
            composer.changedInstance(currentModel) or
            composer.changedInstance(controller)
        var refresh = composer.rememberedValue()
        if (refreshChanged || refresh === Composer.Empty) {
            refresh = `DefaultEnvironment$$ExternalSyntheticLambda0`(coroutineScope, currentModel, controller, 26)
            composer.updateRememberedValue(refresh)
        }
        val doRefreshData = refresh as () -> Unit
        composer.end(false)

        // History, address, id and tracking URL stay nullable and are passed on as they are. The
        // remaining values get fallbacks below.
        val historyValue = history.value as List<*>?
        val sendingAddressValue = sendingAddress.value as Unlock.PinRequest.SendingAddress?
        val sendingIdValue = sendingId.value as String?
        val trackingUrlValue = trackingUrl.value as String?
        val scanAllowed = isScanAllowed.value as Boolean? == true
        // A null flag counts as false. For example, isNewAllowed with no value yet gives
        // newAllowed = false, so nothing is offered before the model says true.
        val newAllowed = isNewAllowed.value as Boolean? == true
        // Dates not known yet show as "-".
        val defaultValue = "-"
        val expirationDateValue = expirationDate.value as String? ?: defaultValue
        val newAllowedDateValue = newAllowedDate.value as String? ?: defaultValue
        // With no value, the error is None and the sending status is Created, so the inner screen
        // always gets a non-null state.
        val error = errorStatus.value as Unlock.PinRequest.ErrorStatus? ?: Unlock.PinRequest.ErrorStatus.None
        val status = sendingStatus.value as Unlock.PinRequest.SendingStatus? ?: Unlock.PinRequest.SendingStatus.Created

        composer.startReplaceGroup(872302887)
        // onResetCountDown wraps doRefreshData and is rebuilt only when that callback changes.
        // Given the memo above, that happens only when the scope, model or controller changes.
        val doRefreshChanged = composer.changed(doRefreshData)
        var onResetCountDown = composer.rememberedValue()
        if (doRefreshChanged || onResetCountDown === Composer.Empty) {
            onResetCountDown = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(26, doRefreshData)
            composer.updateRememberedValue(onResetCountDown)
        }
        composer.end(false)
        // The first change word is 0, so the inner screen compares every value itself. The second
        // moves each callback's bits into its inner slot. onUnlockPin unchanged (16) becomes 128,
        // onHelpTracking changed (256) becomes 32, and onRestart keeps 1024 or 2048.
        // onResetCountDown's slot is left 0.
        TrackingScreen(
            scanAllowed,
            historyValue,
            sendingAddressValue,
            sendingIdValue,
            trackingUrlValue,
            newAllowed,
            expirationDateValue,
            newAllowedDateValue,
            error,
            status,
            onResetCountDown as () -> Unit,
            onHelpTracking,
            onUnlockPin,
            onRestart,
            composer,
            0,
            ((dirtyDefaults shr 3) and 0x70) or ((dirtyDefaults shl 3) and 0x380) or (dirtyDefaults and 0x1c00)
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The block captures viewModel as it stands after the default branch, the resolved model
        // rather than a null argument, together with the original changed.
        restartScope.block = `GuideScreenKt$$ExternalSyntheticLambda0`(viewModel, onUnlockPin, onHelpTracking, onRestart, changed)
    }
}

/**
 * Takes plain values. changed holds the caller's bits for the values and changed1 those for the
 * four callbacks.
 */
fun TrackingScreen(
    isScanAllowed: Boolean,
    history: List<*>?,
    sendingAddress: Unlock.PinRequest.SendingAddress?,
    sendingId: String?,
    trackingUrl: String?,
    isNewAllowed: Boolean,
    expirationDate: String,
    newAllowedDate: String,
    error: Unlock.PinRequest.ErrorStatus,
    status: Unlock.PinRequest.SendingStatus,
    onResetCountDown: () -> Unit,
    onHelpTracking: () -> Unit,
    onUnlockPin: () -> Unit,
    onRestart: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(360214975)
    // Each value gets the higher of its two bits when it changed: isScanAllowed gives 4 if changed
    // and 2 if not. history is compared by instance, the others with changed.
    val dirty = changed or
        (if (composer.changed(isScanAllowed)) 4 else 2) or
        (if (composer.changedInstance(history)) 32 else 16) or
        (if (composer.changed(sendingAddress)) 256 else 128) or
        (if (composer.changed(sendingId)) 2048 else 1024) or
        (if (composer.changed(trackingUrl)) 16384 else 8192) or
        (if (composer.changed(isNewAllowed)) 131072 else 65536) or
        (if (composer.changed(expirationDate)) 1048576 else 524288) or
        (if (composer.changed(newAllowedDate)) 8388608 else 4194304) or
        (if (composer.changed(error)) 67108864 else 33554432) or
        (if (composer.changed(status)) 536870912 else 268435456)
    var dirty1 = changed1
    // A callback is compared only when the caller left its slot empty. Called from the first
    // screen, only onResetCountDown is compared here, since changed1 and 6 is 0.
    if ((changed1 and 6) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onResetCountDown)) 4 else 2)
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onHelpTracking)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onUnlockPin)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onRestart)) 2048 else 1024)
    }
    // Skips only when every slot holds its unchanged bit and bit 0 is clear. 306783378 is the sum
    // of the ten values' lower bits (2 through 268435456), and 1170 that of the four callbacks.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The cast requires the provided URI handler to be an AndroidUriHandler.
        val uriHandler = composer.consume(CompositionLocalsKt.LocalUriHandler) as AndroidUriHandler
        composer.startReplaceGroup(872323972)
        // Rebuilt when trackingUrl changed (16384 in its slot) or the handler is new. The callback
        // captures trackingUrl, so keeping the old one would hold the old URL.
        val openChanged = ((dirty and 0xe000) == 16384) or composer.changedInstance(uriHandler)
        var onOpenTracking = composer.rememberedValue()
        if (openChanged || onOpenTracking === Composer.Empty) {
            onOpenTracking = `SealedClassSerializer$$ExternalSyntheticLambda0`(trackingUrl, 3, uriHandler)
            composer.updateRememberedValue(onOpenTracking)
        }
        composer.end(false)
        // Two remembered composable lambdas fill the screen. One gets the error, the status, the
        // new-request flag and the action callbacks. The other gets the sending details, dates,
        // history, the link opener and both flags.
        Preconditions.Screen_M_kI7f0_2(
            Labels.ResetPinMailTrackingTitle, null, null, null, null, false, null, 0L,
            ThreadMap_jvmKt.rememberComposableLambda(
                1158231630,
                `ScreenKt$Screen$3$1`(error, status, isNewAllowed, onUnlockPin, onRestart, onResetCountDown, onHelpTracking),
                composer
            ),
            false, null, false, false, false, null, false, null, null, null,
            ThreadMap_jvmKt.rememberComposableLambda(
                -712853994,
                `TrackingScreenKt$TrackingScreen$4`(
                    error, sendingAddress, status, sendingId, expirationDate, newAllowedDate, history,
                    onOpenTracking as () -> Unit, isScanAllowed, isNewAllowed
                ),
                composer
            ),
            composer, 100663296, 805306368, 524030
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The block captures every argument and both change words as received, not the computed
        // dirty bits.
        restartScope.block = `TrackingScreenKt$$ExternalSyntheticLambda4`(
            isScanAllowed, history, sendingAddress, sendingId, trackingUrl, isNewAllowed, expirationDate,
            newAllowedDate, error, status, onResetCountDown, onHelpTracking, onUnlockPin, onRestart, changed, changed1
        )
    }
}
