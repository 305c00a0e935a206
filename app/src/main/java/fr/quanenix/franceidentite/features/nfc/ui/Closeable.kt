@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.nfc.ui

import android.content.Context

import androidx.camera.camera2.internal.`CaptureSession$State$EnumUnboxingLocalUtility`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.room.util.DBUtil

import com.mivero.idutils.UtilsKt
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`

import fr.quanenix.franceidentite.core.environment.`DefaultEnvironment$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.`Loading$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.`ScreenKt$Screen$3$1`
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcDisabledDialogKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcDisabledDialogKt$NfcDisabledDialog$2`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcPendingDialogKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.`ComposableSingletons$AgentDisplayQrCodeScreenKt`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice.`ChoiceScreenKt$ChoiceScreen$2`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic.GenericReportViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success.`SuccessScreenKt$SuccessScreen$1`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.utils.`ReportDetailKt$ReportDetail$1`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.`GuideScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.`TrackingScreenKt$$ExternalSyntheticLambda4`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.`TrackingScreenKt$TrackingScreen$4`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.TrackingViewModel
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.`PermissionControllerKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.terms.ui.implementation.`TermsScreenKt$TermsScreen$1$1$1`
import fr.quanenix.franceidentite.features.transport.ui.implementation.detail.`DetailScreenKt$DetailScreen$1`
import fr.quanenix.franceidentite.features.transport.ui.implementation.detail.InformationViewModel
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.Manifest

import java.io.Closeable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import kotlin.collections.MapsKt__MapsKt
import kotlin.math.MathKt
import kotlin.text.CharsKt
import kotlin.text.StringsKt__AppendableKt
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda1`

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.serialization.`SealedClassSerializer$$ExternalSyntheticLambda0`

import okhttp3.CertificatePinner
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

import okio.ByteString
import okio.ByteString.Companion.toByteString

import org.jose4j.lang.JoseException
import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.NoClass
import org.koin.core.instance.ResolutionContext

import retrofit2.HttpException

import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

fun TrackingScreen(
    model: TrackingViewModel?,
    onUnlockPin: () -> Unit,
    onHelpTracking: () -> Unit,
    onRestart: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    // Each parameter owns a 3-bit slot in the change mask, starting at bit 1; bit 0 forces
    // recomposition. A slot reads 1 for same, 2 for different, 3 for static and 0 for uncertain.
    composer.startRestartGroup(18641714)
    // Setting 2 marks the model slot as same, so a defaulted view model never triggers
    // recomposition. Each lambda slot is filled with 2 (different) or 1 (same), shifted into
    // place: 32/16 for slot 1, 256/128 for slot 2, 2048/1024 for slot 3.
    val dirty = changed or 2 or
        (if (composer.changedInstance(onUnlockPin)) 32 else 16) or
        (if (composer.changedInstance(onHelpTracking)) 256 else 128) or
        (if (composer.changedInstance(onRestart)) 2048 else 1024)
    var viewModel = model
    // 0x493 keeps bit 0 and the low bit of slots 0 to 3. Getting 0x492 means the force bit is
    // clear and every slot is same or static, so the body can be skipped.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // The view model default is only recomputed on a first, forced or invalidated composition.
        // On a restart the resolved model is passed back in through the restart block, so the
        // cached default group can be skipped.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default view model, resolved from Koin
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                TrackingViewModel::class, owner.viewModelStore, extras, scope
            )
            composer.end(false)
            composer.end(false)
            // From here the model is non-null; the restart block below hands this resolved
            // instance back in.
            viewModel = resolved as TrackingViewModel
        }
        // Clears slot 0 because the model may have been replaced by the resolved default, so its
        // old change state no longer applies.
        val dirtyDefaults = dirty and 0xe.inv()
        composer.endDefaults()
        // Non-null on both paths: either resolved above or passed back in by the restart block.
        val currentModel = viewModel!!

        // Variables
        val sendingId = BundleKt.observe(currentModel.sendingId, composer)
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
        // Composer.Empty marks the first composition at this position. The scope is created once
        // and kept until this part of the tree leaves composition.
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            val scope = AnchoredGroupPath.createCompositionCoroutineScope(composer)
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            rememberedScope = canceller
        }
        val coroutineScope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.startReplaceGroup(872283826)
        val refreshChanged = composer.changedInstance(coroutineScope) or
            composer.changedInstance(currentModel) or
            composer.changedInstance(controller)
        var refresh = composer.rememberedValue()
        // The refresh action is rebuilt whenever the scope, model or controller instance changes.
        // Otherwise it would keep calling through a stale one.
        if (refreshChanged || refresh === Composer.Empty) {
            refresh = `DefaultEnvironment$$ExternalSyntheticLambda0`(coroutineScope, currentModel, controller, 26)
            composer.updateRememberedValue(refresh)
        }
        val doRefreshData = refresh as () -> Unit
        composer.end(false)

        // Unset flows fall back to fixed values: booleans become false, dates become "-", error
        // becomes None and status becomes Created.
        val historyValue = history.value as List<*>?
        val sendingAddressValue = sendingAddress.value as Unlock.PinRequest.SendingAddress?
        val sendingIdValue = sendingId.value as String?
        val trackingUrlValue = trackingUrl.value as String?
        val scanAllowed = isScanAllowed.value as Boolean? == true
        val newAllowed = isNewAllowed.value as Boolean? == true
        val defaultValue = "-"
        val expirationDateValue = expirationDate.value as String? ?: defaultValue
        val newAllowedDateValue = newAllowedDate.value as String? ?: defaultValue
        val error = errorStatus.value as Unlock.PinRequest.ErrorStatus? ?: Unlock.PinRequest.ErrorStatus.None
        val status = sendingStatus.value as Unlock.PinRequest.SendingStatus? ?: Unlock.PinRequest.SendingStatus.Created

        composer.startReplaceGroup(872302887)
        // The countdown reset callback is kept stable unless the refresh action itself changed.
        val doRefreshChanged = composer.changed(doRefreshData)
        var onResetCountDown = composer.rememberedValue()
        if (doRefreshChanged || onResetCountDown === Composer.Empty) {
            onResetCountDown = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(26, doRefreshData)
            composer.updateRememberedValue(onResetCountDown)
        }
        composer.end(false)
        // The last mask moves the outer slots to the inner layout. onHelpTracking moves from bits
        // 7 to 9 down to 4 to 6 (shr 3, 0x70). onUnlockPin moves from bits 4 to 6 up to 7 to 9
        // (shl 3, 0x380). onRestart stays in 0x1c00. onResetCountDown's slot is left at 0, so the
        // inner call compares it itself.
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
    // Every start group above must be balanced before this point, or endRestartGroup pairs with
    // the wrong group.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // On recomposition this re-invokes the function with the resolved view model and the
        // original change mask.
        restartScope.block = `GuideScreenKt$$ExternalSyntheticLambda0`(viewModel, onUnlockPin, onHelpTracking, onRestart, changed)
    }
}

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
    // The ten data parameters fill slots 0 to 9 of the first mask. The four callbacks go into a
    // second mask because one Int holds at most ten 3-bit slots after the force bit.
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
    // A slot is only compared here when the caller left it uncertain (0). A known same, different
    // or static state from the caller is kept as is.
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
    // Both masks must show every slot as same or static, with the force bit clear, before the body
    // can be skipped. 0x12492492 covers slots 0 to 9 and 0x492 covers slots 0 to 3.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val uriHandler = composer.consume(CompositionLocalsKt.LocalUriHandler) as AndroidUriHandler
        composer.startReplaceGroup(872323972)
        // 0xe000 is the trackingUrl slot (bits 13 to 15), and 16384 is 2 shifted by 13, so this is
        // true when the URL changed. The open action then captures the new URL.
        val openChanged = ((dirty and 0xe000) == 16384) or composer.changedInstance(uriHandler)
        var onOpenTracking = composer.rememberedValue()
        if (openChanged || onOpenTracking === Composer.Empty) {
            onOpenTracking = `SealedClassSerializer$$ExternalSyntheticLambda0`(trackingUrl, 3, uriHandler)
            composer.updateRememberedValue(onOpenTracking)
        }
        composer.end(false)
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
    // Closes the restart group opened at the top; the replace groups above are already balanced.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `TrackingScreenKt$$ExternalSyntheticLambda4`(
            isScanAllowed, history, sendingAddress, sendingId, trackingUrl, isNewAllowed, expirationDate,
            newAllowedDate, error, status, onResetCountDown, onHelpTracking, onUnlockPin, onRestart, changed, changed1
        )
    }
}

fun AgentDisplayQrCodeScreen(
    model: AgentDisplayQrCodeViewModel?,
    text: String?,
    onCancel: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-1090553220)
    var viewModel = model
    // 0x93 with 146 (0x92) checks the force bit and slots 0 to 2. The model slot is forced to same
    // by the "or 2".
    if (((changed or 2 or
            (if (composer.changed(text)) 32 else 16) or
            (if (composer.changedInstance(onCancel)) 256 else 128)) and 0x93) == 146 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default view model, resolved from Koin
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                AgentDisplayQrCodeViewModel::class, owner.viewModelStore, extras, scope
            )
            composer.end(false)
            composer.end(false)
            viewModel = resolved as AgentDisplayQrCodeViewModel
        }
        composer.endDefaults()
        val currentModel = viewModel!!
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val labels = Labels.Companion
        val data = composer.consume(Labels.Local) as DefaultData
        val unlockId = (composer.consume(Unlock.UnlockProvider.Local) as Unlock.UnlockProvider?)?.unlockId

        composer.startReplaceGroup(1065083227)
        // The dialog flag is created once per composition position and shared by the effect, the
        // resume handler and the dismiss handler.
        var rememberedDialogState = composer.rememberedValue()
        if (rememberedDialogState === Composer.Empty) {
            rememberedDialogState = AnchoredGroupPath.mutableStateOf(false, NeverEqualPolicy.`INSTANCE$3`)
            composer.updateRememberedValue(rememberedDialogState)
        }
        val showNfcDisabledDialog = rememberedDialogState as MutableState<Boolean>
        composer.end(false)

        // Variables
        val isLoading = BundleKt.observe(currentModel.isLoading, composer)
        val number = BundleKt.observe(currentModel.number, composer)
        val qrCode = BundleKt.observe(currentModel.qrcode, composer)
        val expirationCodeDate = BundleKt.observe(currentModel.expirationCodeDate, composer)

        val dialogShown = showNfcDisabledDialog.value
        composer.startReplaceGroup(1065092276)
        val contextChanged = composer.changedInstance(context)
        var effect = composer.rememberedValue()
        if (contextChanged || effect === Composer.Empty) {
            effect = `PermissionControllerKt$$ExternalSyntheticLambda0`(context, showNfcDisabledDialog)
            composer.updateRememberedValue(effect)
        }
        composer.end(false)
        // The effect is disposed and re-run each time the dialog flag flips or the context
        // changes.
        AnchoredGroupPath.DisposableEffect(dialogShown, effect as Function1<*, *>, composer)

        composer.startReplaceGroup(1065102764)
        val unlockIdChanged = composer.changed(unlockId)
        var onResume = composer.rememberedValue()
        // The resume handler is rebuilt when the unlock id changes, so it never acts on an old id.
        if (unlockIdChanged || onResume === Composer.Empty) {
            onResume = `EditScreenKt$$ExternalSyntheticLambda2`(unlockId, 24, showNfcDisabledDialog)
            composer.updateRememberedValue(onResume)
        }
        composer.end(false)
        UtilsKt.OnResumeEffect(onResume as Function0<*>, composer, 0)

        val footer = `ComposableSingletons$AgentDisplayQrCodeScreenKt`.lambda_1
        val buttons = ThreadMap_jvmKt.rememberComposableLambda(
            127752075,
            `TermsScreenKt$TermsScreen$1$1$1`(1, onCancel),
            composer
        )
        val content = ThreadMap_jvmKt.rememberComposableLambda(
            1090777939,
            `ChoiceScreenKt$ChoiceScreen$2`(text, isLoading, qrCode, data, currentModel, unlockId, number, expirationCodeDate),
            composer
        )
        Preconditions.Screen_M_kI7f0_2(
            labels.PreActivationQrCodeTitle, null, labels.PreActivationQrCodeSubtitle, null, null, false, footer,
            0L, buttons, false, null, false, false, false, null, false, null, null, null, content, composer,
            102260736, 805306368, 523946
        )

        // Read again after the screen is emitted, so the overlay follows any write made during
        // this composition.
        val showDialog = showNfcDisabledDialog.value
        composer.startReplaceGroup(1065228943)
        val modelChanged = composer.changedInstance(currentModel)
        var onDismiss = composer.rememberedValue()
        if (modelChanged || onDismiss === Composer.Empty) {
            onDismiss = `EditScreenKt$$ExternalSyntheticLambda2`(currentModel, 25, showNfcDisabledDialog)
            composer.updateRememberedValue(onDismiss)
        }
        composer.end(false)
        // Emitted after the screen so the overlay is drawn on top of it.
        CharsKt.Overlay(showDialog, onDismiss as Function0<*>, composer, 6)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `ScreenKt$$ExternalSyntheticLambda0`(viewModel, text, onCancel, changed, 6)
    }
}

fun DetailScreen(
    model: InformationViewModel?,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1950454109)
    var viewModel = model
    // The model is the only parameter and is marked same, so this skips whenever the force bit is
    // clear and skipping is allowed.
    if (((changed or 2) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default view model, resolved from Koin
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                InformationViewModel::class, owner.viewModelStore, extras, scope
            )
            composer.end(false)
            composer.end(false)
            viewModel = resolved as InformationViewModel
        }
        composer.endDefaults()
        val labels = Labels.Companion
        val content = ThreadMap_jvmKt.rememberComposableLambda(
            799502196,
            `DetailScreenKt$DetailScreen$1`(0, viewModel),
            composer
        )
        Preconditions.Screen_M_kI7f0_2(
            labels.TransportInformationTitle, null, labels.TransportInformationSubtitle, null, null, false, null,
            0L, null, false, null, false, false, false, null, false, null, null, null, content, composer, 0,
            805306368, 524282
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `StringsKt__StringsKt$$ExternalSyntheticLambda1`(viewModel, changed, 27)
    }
}

fun GenericReportScreen(
    model: GenericReportViewModel?,
    report: FranceConnectReport.Data.Report,
    onConfirmEmail: (String) -> Unit,
    onSend: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1333035244)
    var viewModel = model
    // Same skip test as above: force bit clear and slots 1 to 3 same or static.
    if (((changed or 2 or
            (if (composer.changedInstance(report)) 32 else 16) or
            (if (composer.changedInstance(onConfirmEmail)) 256 else 128) or
            (if (composer.changedInstance(onSend)) 2048 else 1024)) and 0x493) == 1170 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default view model, resolved from Koin
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                GenericReportViewModel::class, owner.viewModelStore, extras, scope
            )
            composer.end(false)
            composer.end(false)
            viewModel = resolved as GenericReportViewModel
        }
        composer.endDefaults()
        val currentModel = viewModel!!
        val unlockId = (composer.consume(Unlock.UnlockProvider.Local) as Unlock.UnlockProvider?)?.unlockId
        val isEmailValidated = BundleKt.observe(currentModel.isEmailValidated, composer)

        // Box filling the whole screen
        val fillModifier = SizeKt.FillWholeMaxSize
        val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val modifier = Actual_jvmKt.materializeModifier(composer, fillModifier)
        val constructor = ComposeUiNode.Constructor
        // A reusable node must be closed by end(true) below; end(false) there would unbalance the
        // node stack.
        composer.startReusableNode()
        // A node is created only on first insertion; afterwards the existing one is reused and
        // only its setters run.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the stored value,
        // which avoids a redundant update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.SetModifier)

        val labels = Labels.Companion
        val buttons = ThreadMap_jvmKt.rememberComposableLambda(
            -571707645,
            `SuccessScreenKt$SuccessScreen$1`(1, isEmailValidated, unlockId, onSend, onConfirmEmail),
            composer
        )
        val content = ThreadMap_jvmKt.rememberComposableLambda(
            1617179195,
            `ReportDetailKt$ReportDetail$1`(2, report),
            composer
        )
        Preconditions.Screen_M_kI7f0_2(
            labels.ResetPinIdentityVerifierErrorTitle, null, labels.ResetPinIdentityVerifierErrorSubtitle, null,
            null, false, null, 0L, buttons, false, null, false, false, false, null, false, null, null, null,
            content, composer, 100663296, 805306368, 524026
        )
        // Closes the reusable node started for the full-size box.
        composer.end(true)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(viewModel, report, onConfirmEmail, onSend, changed, 28)
    }
}

fun NfcDisabledDialog(
    enabled: Boolean,
    onSettings: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-893254972)
    // The parameters fill slots 0 to 3: 4/2 for the Boolean, then 32/16, 256/128 and 2048/1024 for
    // the callbacks.
    if (((changed or
            (if (composer.changed(enabled)) 4 else 2) or
            (if (composer.changedInstance(onSettings)) 32 else 16) or
            (if (composer.changedInstance(onRetry)) 256 else 128) or
            (if (composer.changedInstance(onDismiss)) 2048 else 1024)) and 0x493) == 1170 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1921968255)
        var semanticsBlock = composer.rememberedValue()
        // The semantics block has no inputs, so it is built only on first composition and reused
        // after that.
        if (semanticsBlock === Composer.Empty) {
            semanticsBlock = `NfcPendingDialogKt$$ExternalSyntheticLambda0`(1)
            composer.updateRememberedValue(semanticsBlock)
        }
        composer.end(false)
        val modifier = OffsetKt.padding_3ABfNKs(
            SemanticsModifierKt.semantics(Modifier, false, semanticsBlock as Function1<*, *>),
            Sizes.XXL
        )
        val elevation = Sizes.XXS
        val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Sizes.M)
        NoClass.Card_F_jzlyU(
            modifier,
            shape,
            (DesignSystem.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).lightest,
            elevation,
            ThreadMap_jvmKt.rememberComposableLambda(
                379807079,
                `NfcDisabledDialogKt$NfcDisabledDialog$2`(onDismiss, enabled, onRetry, onSettings),
                composer
            ),
            composer,
            1572864,
            24
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `NfcDisabledDialogKt$$ExternalSyntheticLambda1`(enabled, onSettings, onRetry, onDismiss, changed, 0)
    }
}

fun TitleValue(
    scope: ColumnScopeInstance,
    label: Label,
    content: String?,
    divider: Boolean,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
) {
    var showDivider = divider
    composer.startRestartGroup(1220751932)
    var dirty = changed
    // Each slot is only compared when the caller passed it as uncertain; a state already known
    // from the caller is kept.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(scope)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(content)) 256 else 128)
    }
    // Defaults bit 4 means the divider argument was omitted. Its slot is then marked static
    // (0xc00), so it never causes recomposition.
    val dividerDefault = defaults and 4
    if (dividerDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(showDivider)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (dividerDefault != 0) {
            // An omitted divider defaults to shown. The restart block passes this value back
            // together with the original defaults mask.
            showDivider = true
        }
        // Nothing is shown for a missing or blank value
        if (!content.isNullOrBlank()) {
            composer.startReplaceGroup(-1642994517)
            val unspecifiedSize = TextUnit.Unspecified
            val labelLayout = `JsonKt$$ExternalSyntheticLambda2`(22)
            val labelStyle = (DesignSystem.getTypography(composer).readyAsyncCalls as ResolutionContext).parameters as TextStyle?
            val labelColor = (DesignSystem.getColors(composer).grey as DesignSystem.Colors.Grey).strong
            // Moves the label slot (bits 4 to 6) into slot 0 (bits 1 to 3) for the callee. For
            // example, a "different" label, 32, becomes 4.
            val labelText = label.getValue((dirty shr 3) and 0xe, composer) as String
            val labelModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(label, Modifier, Modifier, composer, -289883269)
            val style = labelStyle ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
            composer.end(false)
            Compiled.Text__4IGK_g(
                labelText, labelModifier, labelColor, unspecifiedSize, null, null, unspecifiedSize, null,
                unspecifiedSize, 1, true, Int.MAX_VALUE, 0, labelLayout, style, composer, 0, 16384
            )
            composer.end(false)
            val smallSpace = Sizes.XXS
            // The scope slot stays at bits 1 to 3, which is the first slot of the spacer call, so
            // it is passed through unchanged.
            val scopeChanged = dirty and 0xe
            MathKt.Space_rAjV9yQ_2(scope, smallSpace, composer, scopeChanged, 0)

            composer.startReplaceGroup(-1719768062)
            val contentColor = Color.Unspecified
            val contentSize = TextUnit.Unspecified
            val contentLayout = `ErrorCode$EnumUnboxingLocalUtility`.m_2(-289939045, composer)
            val contentStyle = composer.consume(TextKt.LocalTextStyle) as TextStyle
            composer.end(false)
            Compiled.Text__4IGK_g(
                content, Modifier, contentColor, contentSize, null, null, contentSize, null, contentSize, 1, true,
                Int.MAX_VALUE, 0, contentLayout, contentStyle, composer, (dirty shr 6) and 0xe, 16384
            )
            composer.end(false)
            val largeSpace = Sizes.S
            MathKt.Space_rAjV9yQ_2(scope, largeSpace, composer, scopeChanged, 0)

            composer.startReplaceGroup(1726999118)
            // With a divider, another large space follows it, so the next entry keeps the same
            // gap.
            if (showDivider) {
                Compiled.Divider_oMI9zvI(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                MathKt.Space_rAjV9yQ_2(scope, largeSpace, composer, scopeChanged, 0)
            }
            composer.end(false)
        }
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `Loading$$ExternalSyntheticLambda0`(scope, label, content, showDivider, changed, defaults)
    }
}

/**
 * A null receiver does nothing. With no pending failure, a close error propagates. With a pending
 * failure, the close error is attached to it as suppressed, so the original is not masked.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    if (this != null) {
        if (cause == null) {
            close()
        } else {
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

@Throws(JoseException::class)
fun getCipher(algorithm: String): Cipher {
    // Lookup failures are rethrown as JoseException with the original exception as cause, so
    // callers handle a single type.
    try {
        return Cipher.getInstance(algorithm)
    } catch (e: NoSuchAlgorithmException) {
        throw JoseException(e.toString(), e)
    } catch (e: NoSuchPaddingException) {
        throw JoseException(e.toString(), e)
    } catch (e: NoSuchProviderException) {
        throw JoseException("Unable to get a Cipher implementation of $algorithm using provider null", e)
    }
}

@Throws(CertificateEncodingException::class)
fun getEncodedFromPinningMode(certificate: X509Certificate, pinningMode: Int): ByteArray {
    // Ordinal 0 hashes the whole certificate and ordinal 1 hashes only its public key. Any other
    // ordinal throws.
    val ordinal = `CaptureSession$State$EnumUnboxingLocalUtility`.ordinal(pinningMode)
    if (ordinal != 0) {
        if (ordinal != 1) {
            throw HttpException()
        }
        // Public key pinning
        return certificate.publicKey.encoded
    }
    // Whole certificate pinning
    return certificate.encoded
}

fun `hour$default`(time: DateTimeFormatBuilder.WithTime) {
    val padding = Padding.NONE
    time.hour()
}

fun `minute$default`(time: DateTimeFormatBuilder.WithTime) {
    val padding = Padding.NONE
    time.minute()
}

@Throws(NoSuchAlgorithmException::class, CertificateEncodingException::class)
fun pin(certificate: Certificate): String {
    // Any other certificate type is rejected before hashing.
    if (certificate !is X509Certificate) {
        throw IllegalArgumentException("Certificate pinning requires X509 certificates")
    }
    // Gives "sha256/" followed by the Base64 of a 32-byte digest, which is 44 characters including
    // one "=" of padding.
    return "sha256/" + certificate.sha256Hash().base64()
}

fun `second$default`(time: DateTimeFormatBuilder.WithTime) {
    val padding = Padding.NONE
    time.second()
}

@Throws(NoSuchAlgorithmException::class, CertificateEncodingException::class)
fun X509Certificate.sha256Hash(): ByteString {
    // The hash input depends on the global pinning mode: the full certificate encoding or only the
    // public key.
    val encoded = getEncodedFromPinningMode(this, CertificatePinner.pinningMode)
    val provider = CertificatePinner.provider
    // Without a configured provider the digest is computed directly on the encoded bytes;
    // otherwise the named provider must supply "SHA256".
    if (provider == null) {
        return encoded.toByteString().sha256()
    }
    val digestBytes = MessageDigest.getInstance("SHA256", provider).digest(encoded)
    return digestBytes.toByteString()
}
