/*
 * Shows the help for a letter that has not arrived. The first overload resolves the view model,
 * observes the letter's expiration date, whether and from when a new letter may be asked for, and
 * the attempt status. It keeps a popup-click flag and two callbacks built on the context and the
 * view model, then hands everything to the second overload. The second overload works out whether
 * the unlock can go on and draws the titled screen. Each overload stores a restart block, so a
 * rerun gets the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help

import android.content.Context
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.`Letter$AttemptsStatus`
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import kotlinx.serialization.`SealedClassSerializer$$ExternalSyntheticLambda0`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

/**
 * The two callbacks each set one of two bits. When both are unchanged and changed is 0, dirty is
 * 2|16|128 = 146, and 146 and 0x93 gives 146, so the call is skipped. If onUnlockPin changed,
 * dirty is 2|32|128 = 162, and 162 and 0x93 gives 130, so the screen is drawn again.
 */
fun TrackingHelpScreen(
    model: TrackingHelpViewModel?,
    onUnlockPin: () -> Unit,
    onResetRequest: () -> Unit,
    impl: ComposerImpl,
    changed: Int
) {
    impl.startRestartGroup(980716347)
    // Bit 2 is always set for the model, so the model alone never prevents skipping.
    val dirty = changed or 2 or (if (impl.changedInstance(onUnlockPin)) 32 else 16) or
        (if (impl.changedInstance(onResetRequest)) 256 else 128)
    val currentModel: TrackingHelpViewModel?
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
        currentModel = model
    } else {
        impl.startDefaults()
        val dirtyDefaults: Int
        // When the caller marks bit 0 of changed and the defaults are still valid, the model
        // passed in is kept. 0xe.inv() clears bits 1 to 3 (value 14), which are the model's slot.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            dirtyDefaults = dirty and 0xe.inv()
            currentModel = model
        } else {
            // No model was supplied, so the view model comes from Koin, which needs a
            // ViewModelStoreOwner; without one the call throws.
            val owner: ViewModelStoreOwner? =
                `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
            // The instance is looked up in the owner's view model store under the current Koin
            // scope and the owner's default extras.
            val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
                TrackingHelpViewModel::class,
                owner.viewModelStore, extras, scope
            )
            impl.end(false)
            impl.end(false)
            currentModel = resolved as TrackingHelpViewModel
            dirtyDefaults = dirty and 0xe.inv()
        }
        impl.endDefaults()
        val viewModel = currentModel!!
        val context = impl.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        impl.startReplaceGroup(-1024613011)
        var rememberedPopupClick = impl.rememberedValue()
        val empty = `Composer$Companion`.Empty
        if (rememberedPopupClick === empty) {
            // Remembered once with the value false. Its never-equal policy makes every write
            // notify readers, even when the value written is the same.
            rememberedPopupClick = AnchoredGroupPath.mutableStateOf(false, NeverEqualPolicy.`INSTANCE$3`)
            impl.updateRememberedValue(rememberedPopupClick)
        }
        val canPopupClick: State<*> = rememberedPopupClick as MutableState<*>
        impl.end(false)
        val expirationDate: State<*> = BundleKt.observe(viewModel.expirationDate, impl)
        val isNewAllowed: State<*> = BundleKt.observe(viewModel.isNewAllowed, impl)
        val newAllowedDate: State<*> = BundleKt.observe(viewModel.newAllowedDate, impl)
        val attemptsStatus: State<*> = BundleKt.observe(viewModel.status, impl)
        val expirationDateValue = expirationDate.value as String?
        val isNewAllowedValue = isNewAllowed.value as Boolean?
        val newAllowedDateValue = newAllowedDate.value as String?
        val attemptsStatusValue = attemptsStatus.value as `Letter$AttemptsStatus`?
        impl.startReplaceGroup(-1024596310)
        // The popup callback is rebuilt only when the context or the view model instance changes;
        // otherwise the remembered one is reused.
        val popupChanged = impl.changedInstance(context) or impl.changedInstance(viewModel)
        var onPopup = impl.rememberedValue()
        if (popupChanged || onPopup === empty) {
            onPopup = `SealedClassSerializer$$ExternalSyntheticLambda0`(context, 1, viewModel)
            impl.updateRememberedValue(onPopup)
        }
        impl.end(false)
        impl.startReplaceGroup(-1024593473)
        val modelChanged = impl.changedInstance(viewModel)
        var updatePopupClick = impl.rememberedValue()
        // This callback is tied to the view model and the popup-click flag, and is rebuilt only
        // when the view model changes.
        if (modelChanged || updatePopupClick === empty) {
            updatePopupClick = `SealedClassSerializer$$ExternalSyntheticLambda0`(viewModel, 2, canPopupClick)
            impl.updateRememberedValue(updatePopupClick)
        }
        impl.end(false)
        // The last argument moves the callbacks' bits into the slots the second overload expects.
        // For onUnlockPin, 16 and 32 shifted by 9 become 8192 and 16384. For onResetRequest, 128
        // and 256 become 65536 and 131072. The mask 0x7e000 keeps only bits 13 to 18.
        TrackingHelpScreen(
            expirationDateValue,
            isNewAllowedValue,
            newAllowedDateValue,
            attemptsStatusValue,
            onUnlockPin,
            onResetRequest,
            onPopup as () -> Unit,
            updatePopupClick as () -> Unit,
            canPopupClick.value as Boolean,
            viewModel.supportEmailAddress,
            impl,
            (dirtyDefaults shl 9) and 0x7e000
        )
    }
    // The rerun gets currentModel, so it reuses the model resolved here instead of resolving a new
    // one.
    val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `ScreenKt$$ExternalSyntheticLambda0`(
            currentModel, onUnlockPin, onResetRequest, changed, 16
        )
    }
}

/**
 *  Shown when the new pin was not received as a mail.
 */
fun TrackingHelpScreen(
    expirationDate: String?,
    isNewAllowed: Boolean?,
    newAllowedDate: String?,
    attemptsStatus: `Letter$AttemptsStatus`?,
    onUnlockPin: (() -> Unit)?,
    onResetRequest: (() -> Unit)?,
    onPopup: (() -> Unit)?,
    updatePopupClick: (() -> Unit)?,
    canPopupClick: Boolean,
    supportMail: String?,
    impl: ComposerImpl,
    changed: Int
) {
    // For each parameter whose slot the caller left at 0, its value is compared with the last
    // composition. An unchanged value sets the lower bit of the slot and a changed value sets the
    // upper bit. For expirationDate these bits are 2 and 4.
    impl.startRestartGroup(-1739851692)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(expirationDate)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(isNewAllowed)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(newAllowedDate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // attemptsStatus is compared with equals unless bit 0x1000 is set, in which case it is
        // compared by instance.
        val statusChanged = if ((changed and 0x1000) == 0) {
            impl.changed(attemptsStatus)
        } else {
            impl.changedInstance(attemptsStatus)
        }
        dirty = dirty or (if (statusChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onUnlockPin)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onResetRequest)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPopup)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(updatePopupClick)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(canPopupClick)) 67108864 else 33554432)
    }
    val fullDirty = if ((0x30000000 and changed) == 0) {
        dirty or (if (impl.changed(supportMail)) 536870912 else 268435456)
    } else {
        dirty
    }
    // 0x12492493 picks bit 0 plus the lower bit of all ten slots. Skipping needs exactly
    // 306783378: bit 0 clear, and 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456,
    // meaning all ten parameters unchanged.
    if ((fullDirty and 0x12492493) == 306783378 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Unlocking by a received pin is possible only while attempts remain
        val canUnlock = isNewAllowed == true && (attemptsStatus == null || attemptsStatus.leftAttempts != 0)
        // canUnlock, computed just above, treats a null isNewAllowed as false and a null
        // attemptsStatus as no limit. The content lambda captures every value, so the body is
        // redrawn with whatever was passed here.
        Preconditions.Screen_M_kI7f0_2(
            Labels.Companion.ResetPinMailTrackingTroubleshootingTitle, null, null, null,
            null, false, null, 0L, null, false, null, false, false, false, null, false, null, null, null,
            ThreadMap_jvmKt.rememberComposableLambda(
                4162155,
                `TrackingHelpScreenKt$TrackingHelpScreen$4`(
                    onUnlockPin, expirationDate, canUnlock, onResetRequest, isNewAllowed,
                    attemptsStatus, newAllowedDate, onPopup, updatePopupClick, canPopupClick, supportMail
                ),
                impl
            ),
            impl, 0, 805306368, 524286
        )
    }
    // The rerun gets all ten values and the original changed flags.
    val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `TrackingHelpScreenKt$$ExternalSyntheticLambda3`(
            expirationDate, isNewAllowed, newAllowedDate, attemptsStatus, onUnlockPin, onResetRequest,
            onPopup, updatePopupClick, canPopupClick, supportMail, changed
        )
    }
}
