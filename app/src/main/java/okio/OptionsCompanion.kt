package okio

import android.content.Context

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.`AnchoredDraggableState$anchoredDrag$2`
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.core.app.NavUtils
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilderKt

import com.mivero.idutils.UtilsKt
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import com.mivero.idwallet.manager.`SerializationManager$TemplateSerializer`

import fr.quanenix.franceidentite.core.labels.`Label$List`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.`LiveKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.`DotItemKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.ui.components.`InputKt$Input$1`
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.`CardReader$Companion`
import fr.quanenix.franceidentite.features.cardreader.core.`CardReader$Mode`
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.messages.core.`Messages$Message`
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.`MessageBottomNotificationKt$MessageBottomNotification$2$1`
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.MessageBottomNotificationViewModel
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.`NfcDialogKt$NfcDialog$7$2`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcPendingDialogKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.`Agent$Request$Code$Status`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.AgentUpdateQrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.core.`Unlock$Transaction`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.`UnlockCardScreenKt$UnlockCardScreen$1$1`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.UnlockCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.`Letter$AttemptsStatus`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help.`TrackingHelpScreenKt$$ExternalSyntheticLambda3`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help.`TrackingHelpScreenKt$TrackingHelpScreen$4`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help.TrackingHelpViewModel
import fr.quanenix.franceidentite.features.scan.ui.implementation.`ScanScreenKt$ScanScreen$3`
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.`TermsDetailScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.transport.core.`Transport$CodeController`
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.`CodeComponentKt$CodeComponent$1$1`
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.`CodeComponentKt$CodeComponent$2$1`
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.`CodeComponentKt$CodeComponent$4$1`
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.CodeComponentViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.`TransportShareRegionKt$UserGyroCard$3`
import fr.quanenix.franceidentite.libs.cev.`Cev$Exception`
import fr.quanenix.franceidentite.libs.cev.`Cev$Exception$SdkErrorCode`
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields.ManifestField

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.collections.`ArraysKt___ArraysKt$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.text.StringsKt__AppendableKt
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda1`
import kotlin.uuid.UuidKt

import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.datetime.format.AbstractWithTimeBuilder
import kotlinx.datetime.format.FractionalSecondDirective
import kotlinx.datetime.internal.format.BasicFormatStructure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.`SealedClassSerializer$$ExternalSyntheticLambda0`
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.`SerialKind$CONTEXTUAL`
import kotlinx.serialization.descriptors.`SerialKind$ENUM`
import kotlinx.serialization.descriptors.`StructureKind$MAP`
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.modules.ContextualProvider
import kotlinx.serialization.modules.`ContextualProvider$Argless`
import kotlinx.serialization.modules.`ContextualProvider$WithTypeArguments`
import kotlinx.serialization.modules.SerializersModuleKt

import okhttp3.`Request$Builder`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.NoClass
import org.koin.core.scope.Scope

import retrofit2.HttpException

abstract class `Options$Companion` {
    companion object {
        @JvmStatic
        fun TrackingHelpScreen(
            model: TrackingHelpViewModel?,
            onUnlockPin: () -> Unit,
            onResetRequest: () -> Unit,
            impl: ComposerImpl,
            changed: Int
        ) {
            impl.startRestartGroup(980716347)
            // The model's flags are always set to unchanged (2), so only the two callbacks,
            // compared by instance, decide whether this call can skip.
            val dirty = changed or 2 or (if (impl.changedInstance(onUnlockPin)) 32 else 16) or
                (if (impl.changedInstance(onResetRequest)) 256 else 128)
            // 0x93 keeps bit 0 and the low flag bit of each of the three parameters; 146 means all
            // three are unchanged and no recomposition is forced.
            val currentModel: TrackingHelpViewModel?
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
                currentModel = model
            } else {
                impl.startDefaults()
                val dirtyDefaults: Int
                // When the caller sets bit 0 and the defaults are still valid, the passed model is
                // kept and not resolved again.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    // The model's three bits are cleared because its value comes from this
                    // defaults block, not from the caller.
                    dirtyDefaults = dirty and 0xe.inv()
                    currentModel = model
                } else {
                    // The model is resolved through Koin against the current ViewModelStoreOwner's
                    // store, so the instance is tied to that owner.
                    val owner: ViewModelStoreOwner? =
                        `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                    if (owner == null) {
                        // Without an owner there is no store to hold the model, so composition
                        // fails here.
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
                    val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
                    val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
                        TrackingHelpViewModel::class,
                        owner.viewModelStore, extras, scope
                    )
                    // These two end calls must stay paired with the groups started earlier in this
                    // branch, because the composer requires balanced groups.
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
                    // NeverEqualPolicy makes every write notify readers, even when the same
                    // Boolean is written again.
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
                // The non-short-circuit or makes both changedInstance calls run on every
                // composition, so the same composer slots are always consulted.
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
                if (modelChanged || updatePopupClick === empty) {
                    updatePopupClick = `SealedClassSerializer$$ExternalSyntheticLambda0`(viewModel, 2, canPopupClick)
                    impl.updateRememberedValue(updatePopupClick)
                }
                impl.end(false)
                // The callback flags move from bits 4-9 here to bits 13-18, the slots of the inner
                // call's fifth and sixth parameters; 0x7e000 clears every other bit.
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
        @JvmStatic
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
            impl.startRestartGroup(-1739851692)
            var dirty: Int
            // When the caller's bits for a parameter are non-zero, they already say whether it
            // changed, so the composer is asked only when they are zero.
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
                // If the caller sets bit 0x1000, the status is compared by identity; otherwise it
                // is compared by equality.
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
            // 0x12492493 keeps bit 0 and the low flag bit of each of the ten parameters, so the
            // body is skipped only when all ten are unchanged.
            if ((fullDirty and 0x12492493) == 306783378 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // Unlocking by a received pin is possible only while attempts remain
                val canUnlock = isNewAllowed == true && (attemptsStatus == null || attemptsStatus.leftAttempts != 0)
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
            val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = `TrackingHelpScreenKt$$ExternalSyntheticLambda3`(
                    expirationDate, isNewAllowed, newAllowedDate, attemptsStatus, onUnlockPin, onResetRequest,
                    onPopup, updatePopupClick, canPopupClick, supportMail, changed
                )
            }
        }

        @JvmStatic
        fun AgentUpdateQrCodeScreen(
            model: AgentUpdateQrCodeViewModel?,
            qrCode: String?,
            onUnlock: () -> Unit,
            onCancel: () -> Unit,
            impl: ComposerImpl,
            changed: Int
        ) {
            impl.startRestartGroup(-731915125)
            // As above, the model is forced to unchanged. qrCode is compared by equality and the
            // two callbacks by instance.
            val dirty = changed or 2 or (if (impl.changed(qrCode)) 32 else 16) or
                (if (impl.changedInstance(onUnlock)) 256 else 128) or
                (if (impl.changedInstance(onCancel)) 2048 else 1024)
            // 0x493 covers bit 0 and the four parameters; 1170 means none of them changed.
            val currentModel: AgentUpdateQrCodeViewModel?
            if ((dirty and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
                currentModel = model
            } else {
                impl.startDefaults()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    dirtyDefaults = dirty and 0xe.inv()
                    currentModel = model
                } else {
                    val owner: ViewModelStoreOwner? =
                        `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
                    val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
                    val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
                        AgentUpdateQrCodeViewModel::class,
                        owner.viewModelStore, extras, scope
                    )
                    impl.end(false)
                    impl.end(false)
                    currentModel = resolved as AgentUpdateQrCodeViewModel
                    dirtyDefaults = dirty and 0xe.inv()
                }
                impl.endDefaults()
                val viewModel = currentModel!!
                val notificationController: BottomNotificationController =
                    NavOptionsBuilderKt.rememberBottomNotificationController(impl)
                val status: State<*> = BundleKt.observe(viewModel.status, impl)
                val expirationRequestDate: MutableState<*> = BundleKt.observe(viewModel.expirationRequestDate, impl)
                impl.startReplaceGroup(5078119)
                // 2048 is the flag set above when onCancel changed, so the lambda is rebuilt when
                // either onCancel or the model changes.
                val expireChanged = ((dirtyDefaults and 0x1c00) == 2048) or impl.changedInstance(viewModel)
                var onExpire = impl.rememberedValue()
                val empty = `Composer$Companion`.Empty
                if (expireChanged || onExpire === empty) {
                    onExpire = `EditScreenKt$$ExternalSyntheticLambda2`(viewModel, 23, onCancel)
                    impl.updateRememberedValue(onExpire)
                }
                val onExpireFunction = onExpire as Function0<*>
                impl.end(false)
                impl.startReplaceGroup(5080722)
                val controllerChanged = impl.changedInstance(notificationController)
                var onCodeSent = impl.rememberedValue()
                if (controllerChanged || onCodeSent === empty) {
                    onCodeSent = `TermsDetailScreenKt$$ExternalSyntheticLambda0`(notificationController, 5)
                    impl.updateRememberedValue(onCodeSent)
                }
                val onCodeSentFunction = onCodeSent as Function0<*>
                impl.end(false)
                impl.startReplaceGroup(5083412)
                val modelChanged = impl.changedInstance(viewModel)
                var onResume = impl.rememberedValue()
                if (modelChanged || onResume === empty) {
                    onResume = `ArraysKt___ArraysKt$$ExternalSyntheticLambda0`(2, viewModel)
                    impl.updateRememberedValue(onResume)
                }
                val onResumeFunction = onResume as Function0<*>
                impl.end(false)
                UtilsKt.OnResumeEffect(onResumeFunction, impl, 0)
                val modifier: FillElement = SizeKt.FillWholeMaxSize
                val statusValue = status.value as `Agent$Request$Code$Status`?
                impl.startReplaceGroup(5088497)
                var transitionSpec = impl.rememberedValue()
                // This lambda captures nothing that can change, so it is created once and never
                // rebuilt.
                if (transitionSpec === empty) {
                    transitionSpec = `NfcPendingDialogKt$$ExternalSyntheticLambda0`(12)
                    impl.updateRememberedValue(transitionSpec)
                }
                val transitionSpecFunction = transitionSpec as Function1<*, *>
                impl.end(false)
                AnimatedContentKt.AnimatedContent(
                    statusValue, modifier, transitionSpecFunction, null, "PreActivationContent", null,
                    ThreadMap_jvmKt.rememberComposableLambda(
                        -1249770090,
                        `TransportShareRegionKt$UserGyroCard$3`(
                            qrCode, onCodeSentFunction, viewModel, onUnlock, onExpireFunction, expirationRequestDate
                        ),
                        impl
                    ),
                    impl, 1597872, 40
                )
                `AsyncTimeout$Companion`.AgentCancelBottomNotification(notificationController, null, impl, 8, 2)
            }
            val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(
                    currentModel, qrCode, onUnlock, onCancel, changed, 27
                )
            }
        }

        @JvmStatic
        fun CodeComponent(
            controller: `Transport$CodeController`,
            onQrcodeGenerated: () -> Unit,
            impl: ComposerImpl,
            changed: Int
        ) {
            impl.startRestartGroup(297779477)
            var dirty: Int
            if ((changed and 6) == 0) {
                // If the caller sets bit 8, the controller is compared by identity; otherwise it
                // is compared by equality.
                val controllerChanged = if ((changed and 8) == 0) {
                    impl.changed(controller)
                } else {
                    impl.changedInstance(controller)
                }
                dirty = (if (controllerChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onQrcodeGenerated)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                // This function has no model parameter, so the model is resolved from the owner on
                // every composition that isn't skipped.
                val owner: ViewModelStoreOwner? =
                    `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
                val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
                val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
                    CodeComponentViewModel::class,
                    owner.viewModelStore, extras, scope
                )
                impl.end(false)
                impl.end(false)
                val viewModel = resolved as CodeComponentViewModel
                val bitmap: MutableState<*> = BundleKt.observe(viewModel.bitmap, impl)
                val currentDensity = impl.consume(CompositionLocalsKt.LocalDensity) as Density
                impl.startReplaceGroup(-298808236)
                var rememberedSize = impl.rememberedValue()
                val empty = `Composer$Companion`.Empty
                if (rememberedSize === empty) {
                    // The size is remembered once and starts at 0f, so later writes survive
                    // recomposition.
                    rememberedSize = AnchoredGroupPath.mutableFloatStateOf(0.0f)
                    impl.updateRememberedValue(rememberedSize)
                }
                val bitmapSizePx = rememberedSize as ParcelableSnapshotMutableFloatState
                impl.end(false)
                val onRefresh: SharedFlowImpl = controller.onRefresh
                impl.startReplaceGroup(-298805643)
                // Density is part of the key, so the refresh action is rebuilt whenever density
                // changes.
                val refreshChanged = impl.changedInstance(viewModel) or impl.changed(currentDensity)
                var onRefreshAction = impl.rememberedValue()
                if (refreshChanged || onRefreshAction === empty) {
                    onRefreshAction = `CodeComponentKt$CodeComponent$1$1`(viewModel, currentDensity, bitmapSizePx, null)
                    impl.updateRememberedValue(onRefreshAction)
                }
                val onRefreshFunction = onRefreshAction as Function2<*, *, *>
                impl.end(false)
                NavUtils.CollectEffect(onRefresh, onRefreshFunction, impl, 0)
                val bitmapSize: Float = bitmapSizePx.floatValue
                impl.startReplaceGroup(-298800412)
                val controllerFlags = dirty and 0xe
                // 4 in the controller's bits means it changed; when bit 8 is set, the identity
                // check decides instead.
                val sizeEffectChanged = controllerFlags == 4 || ((dirty and 8) != 0 && impl.changedInstance(controller))
                var sizeEffect = impl.rememberedValue()
                if (sizeEffectChanged || sizeEffect === empty) {
                    sizeEffect = `CodeComponentKt$CodeComponent$2$1`(controller, null)
                    impl.updateRememberedValue(sizeEffect)
                }
                val sizeEffectFunction = sizeEffect as Function2<*, *, *>
                impl.end(false)
                // The effect is keyed on the size value, so it restarts each time the size
                // changes.
                AnchoredGroupPath.LaunchedEffect(impl, bitmapSize, sizeEffectFunction)
                impl.startReplaceGroup(-298798076)
                val resumeChanged = controllerFlags == 4 || ((dirty and 8) != 0 && impl.changedInstance(controller))
                var onResume = impl.rememberedValue()
                if (resumeChanged || onResume === empty) {
                    onResume = `ArraysKt___ArraysKt$$ExternalSyntheticLambda0`(9, controller)
                    impl.updateRememberedValue(onResume)
                }
                val onResumeFunction = onResume as Function0<*>
                impl.end(false)
                UtilsKt.OnResumeEffect(onResumeFunction, impl, 0)
                val bitmapValue = bitmap.value as AndroidImageBitmap?
                impl.startReplaceGroup(-298795501)
                // 32 in the second parameter's bits means onQrcodeGenerated changed.
                val generatedChanged = (dirty and 0x70) == 32
                var bitmapEffect = impl.rememberedValue()
                if (generatedChanged || bitmapEffect === empty) {
                    bitmapEffect = `CodeComponentKt$CodeComponent$4$1`(onQrcodeGenerated, null)
                    impl.updateRememberedValue(bitmapEffect)
                }
                val bitmapEffectFunction = bitmapEffect as Function2<*, *, *>
                impl.end(false)
                // The effect is keyed on the bitmap, so it restarts whenever a different bitmap is
                // observed, null included.
                AnchoredGroupPath.LaunchedEffect(impl, bitmapValue, bitmapEffectFunction)
                OffsetKt.BoxWithConstraints(
                    OffsetKt.aspectRatio(SizeKt.fillMaxWidth(`Modifier$Companion`.`$$INSTANCE`, 1.0f), 1.0f, false),
                    `Alignment$Companion`.Center,
                    ThreadMap_jvmKt.rememberComposableLambda(
                        892232703,
                        `ScanScreenKt$ScanScreen$3`(currentDensity, bitmapSizePx, bitmap, 8),
                        impl
                    ),
                    impl, 3126, 4
                )
            }
            val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = `DotItemKt$$ExternalSyntheticLambda2`(changed, 18, controller, onQrcodeGenerated)
            }
        }

        /**
         * Builds a Json that starts from the configuration and serializers module of from, applies
         * builderAction, and then checks the result before returning it.
         */
        @JvmStatic
        fun Json(from: Json, builderAction: (JsonBuilder) -> Unit): JsonImpl {
            val builder = JsonBuilder()
            val configuration: JsonConfiguration = from.configuration
            builder.encodeDefaults = configuration.encodeDefaults
            builder.explicitNulls = configuration.explicitNulls
            builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            builder.isLenient = configuration.isLenient
            builder.prettyPrint = configuration.prettyPrint
            val prettyPrintIndent: String = configuration.prettyPrintIndent
            builder.prettyPrintIndent = prettyPrintIndent
            builder.coerceInputValues = configuration.coerceInputValues
            builder.classDiscriminator = configuration.classDiscriminator
            builder.classDiscriminatorMode = configuration.classDiscriminatorMode
            builder.useAlternativeNames = configuration.useAlternativeNames
            builder.serializersModule = from.serializersModule
            builderAction.invoke(builder)
            if (!builder.prettyPrint) {
                if (prettyPrintIndent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (prettyPrintIndent != "    ") {
                // A custom indent may hold only spaces, tabs, carriage returns and newlines; "\t"
                // passes and "--" throws.
                for (index in 0 until prettyPrintIndent.length) {
                    val symbol = prettyPrintIndent[index]
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                + prettyPrintIndent
                        )
                    }
                }
            }
            val encodeDefaults = builder.encodeDefaults
            val ignoreUnknownKeys = builder.ignoreUnknownKeys
            val isLenient = builder.isLenient
            val prettyPrint = builder.prettyPrint
            val explicitNulls = builder.explicitNulls
            val coerceInputValues = builder.coerceInputValues
            val classDiscriminatorMode: ClassDiscriminatorMode = builder.classDiscriminatorMode
            val builtPrettyPrintIndent = builder.prettyPrintIndent
            val classDiscriminator = builder.classDiscriminator
            val useAlternativeNames = builder.useAlternativeNames
            val newConfiguration = JsonConfiguration(
                encodeDefaults, ignoreUnknownKeys, isLenient,
                prettyPrint, explicitNulls, builtPrettyPrintIndent, coerceInputValues, classDiscriminator,
                useAlternativeNames, classDiscriminatorMode
            )
            val serializersModule: `Request$Builder` = builder.serializersModule
            // The instance is created first but is returned only after every registered serializer
            // passes the checks below.
            val json = JsonImpl(newConfiguration, serializersModule)
            // The empty module registers nothing, so all checks are skipped for it.
            if (serializersModule != SerializersModuleKt.EmptySerializersModule) {
                // Validates the registered serializers against the new configuration
                val useClassDiscriminator = newConfiguration.classDiscriminatorMode != ClassDiscriminatorMode.NONE
                for ((key, value) in serializersModule.url as Map<*, *>) {
                    val contextualClass = key as KClass<*>?
                    val provider = value as ContextualProvider?
                    if (provider is `ContextualProvider$Argless`) {
                        contextualClass as KClass<Any>
                        val serializer: `SerializationManager$TemplateSerializer` = provider.serializer
                        continue
                    }
                    // A contextual provider must be one of the two known kinds; any other kind
                    // throws.
                    if (provider !is `ContextualProvider$WithTypeArguments`) {
                        throw HttpException()
                    }
                    contextualClass as KClass<Any>
                }
                for ((baseKey, subclasses) in serializersModule.method as Map<*, *>) {
                    val baseClass = baseKey as KClass<*>?
                    for ((subclassKey, serializerValue) in subclasses as Map<*, *>) {
                        val subclass = subclassKey as KClass<*>?
                        val serializer = serializerValue as KSerializer<*>?
                        baseClass as KClass<Any>
                        subclass as KClass<Any>
                        serializer as KSerializer<Any>
                        val descriptor: SerialDescriptor = serializer.descriptor
                        val kind: UuidKt = descriptor.kind
                        // A subclass needs a concrete serializer, so polymorphic or contextual
                        // kinds can't be registered as subclasses.
                        if (kind is PolymorphicKind || kind == `SerialKind$CONTEXTUAL`.INSTANCE) {
                            throw IllegalArgumentException(
                                "Serializer for " + subclass.simpleName
                                    + " can't be registered as a subclass for polymorphic serialization because its kind "
                                    + kind
                                    + " is not concrete. To work with multiple hierarchies, register it as a base class."
                            )
                        }
                        // While a class discriminator is in use, subclasses of these kinds are
                        // rejected, because the discriminator has to be written as a property next
                        // to the subclass's own properties.
                        if (useClassDiscriminator && (kind == `StructureKind$MAP`.`INSTANCE$2`
                                || kind == `StructureKind$MAP`.INSTANCE || kind is PrimitiveKind
                                || kind is `SerialKind$ENUM`)) {
                            throw IllegalArgumentException(
                                "Serializer for " + subclass.simpleName + " of kind " + kind
                                    + " cannot be serialized polymorphically with class discriminator."
                            )
                        }
                        // A property with the same name as the discriminator would collide with it
                        // in the output. With discriminator "type", a subclass that has a property
                        // "type" throws.
                        if (useClassDiscriminator) {
                            val elementsCount = descriptor.elementsCount
                            for (elementIndex in 0 until elementsCount) {
                                val elementName = descriptor.getElementName(elementIndex)
                                if (elementName == newConfiguration.classDiscriminator) {
                                    throw IllegalArgumentException(
                                        "Polymorphic serializer for " + subclass + " has property '" + elementName
                                            + "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                    )
                                }
                            }
                        }
                    }
                }
                for ((key, value) in serializersModule.headers as Map<*, *>) {
                    key as KClass<Any>
                    value as (Any) -> Any?
                }
                for ((key, value) in serializersModule.tags as Map<*, *>) {
                    key as KClass<Any>
                    value as (String?) -> Any?
                }
            }
            return json
        }

        @JvmStatic
        fun MessageBottomNotification(model: MessageBottomNotificationViewModel?, impl: ComposerImpl, changed: Int) {
            impl.startRestartGroup(58209981)
            val currentModel: MessageBottomNotificationViewModel?
            if (((changed or 2) and 3) == 2 && impl.skipping) {
                impl.skipToGroupEnd()
                currentModel = model
            } else {
                impl.startDefaults()
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    currentModel = model
                } else {
                    val owner: ViewModelStoreOwner? =
                        `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
                    val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
                    val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
                        MessageBottomNotificationViewModel::class,
                        owner.viewModelStore, extras, scope
                    )
                    impl.end(false)
                    impl.end(false)
                    currentModel = resolved as MessageBottomNotificationViewModel
                }
                impl.endDefaults()
                val viewModel = currentModel!!
                val shouldShowMessage: MutableState<*> = BundleKt.observe(viewModel.shouldShowMessage, impl)
                val message: State<*> = BundleKt.observe(viewModel.message, impl)
                val notificationController: BottomNotificationController =
                    NavOptionsBuilderKt.rememberBottomNotificationController(impl)
                impl.startReplaceGroup(-1999375335)
                val modelChanged = impl.changedInstance(viewModel)
                var onResume = impl.rememberedValue()
                val empty = `Composer$Companion`.Empty
                if (modelChanged || onResume === empty) {
                    onResume = `LiveKt$$ExternalSyntheticLambda0`(28, viewModel)
                    impl.updateRememberedValue(onResume)
                }
                val onResumeFunction = onResume as Function0<*>
                impl.end(false)
                UtilsKt.OnResumeEffect(onResumeFunction, impl, 0)
                val showMessage = shouldShowMessage.value as Boolean
                impl.startReplaceGroup(-1999372797)
                // The effect lambda is rebuilt when the state object or the controller changes,
                // while the launch below is keyed on the current value.
                val showChanged = impl.changed(shouldShowMessage) or impl.changedInstance(notificationController)
                var showEffect = impl.rememberedValue()
                if (showChanged || showEffect === empty) {
                    showEffect = `MessageBottomNotificationKt$MessageBottomNotification$2$1`(
                        notificationController, shouldShowMessage, null
                    )
                    impl.updateRememberedValue(showEffect)
                }
                val showEffectFunction = showEffect as Function2<*, *, *>
                impl.end(false)
                AnchoredGroupPath.LaunchedEffect(impl, showMessage, showEffectFunction)
                val levelMessage = message.value as `Messages$Message`?
                val level: String? = levelMessage?.level
                // A missing or unrecognised level shows no pictogram.
                val pictogram: Pictogram? = when (level) {
                    "WARNING" -> Pictogram.Warning
                    "ERROR" -> Pictogram.Error
                    "INFO" -> Pictogram.Information
                    else -> null
                }
                val titleMessage = message.value as `Messages$Message`?
                val title: String? = titleMessage?.title
                // A message title replaces the label's text but keeps the NotificationMessageNew
                // id; without a title, the stock label is used.
                val label: `Label$List` = if (title != null) {
                    `Label$List`(Labels.Companion.NotificationMessageNew.id, title)
                } else {
                    Labels.Companion.NotificationMessageNew
                }
                val textMessage = message.value as `Messages$Message`?
                val text: String? = textMessage?.text
                impl.startReplaceGroup(-1999352206)
                // When there is no text, no text slot is passed at all, rather than an empty one.
                val textContent: ComposableLambdaImpl? = if (text == null) {
                    null
                } else {
                    ThreadMap_jvmKt.rememberComposableLambda(-811774385, `InputKt$Input$1`(text, 2), impl)
                }
                impl.end(false)
                impl.startReplaceGroup(-1999341141)
                val controllerChanged = impl.changedInstance(notificationController)
                var onDismiss = impl.rememberedValue()
                if (controllerChanged || onDismiss === empty) {
                    onDismiss = `TermsDetailScreenKt$$ExternalSyntheticLambda0`(notificationController, 2)
                    impl.updateRememberedValue(onDismiss)
                }
                val onDismissFunction = onDismiss as Function0<*>
                impl.end(false)
                Compiled.BottomNotification_bZJ3_2A(
                    notificationController, onDismissFunction, null, null, label, null,
                    ThreadMap_jvmKt.rememberComposableLambda(
                        1241633046,
                        `NfcDialogKt$NfcDialog$7$2`(viewModel, 11, notificationController),
                        impl
                    ),
                    pictogram, null, 0L, textContent, impl,
                    1572872, 0, 812
                )
            }
            val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = `StringsKt__StringsKt$$ExternalSyntheticLambda1`(currentModel, changed, 20)
            }
        }

        @JvmStatic
        fun UnlockCardScreen(
            model: UnlockCardViewModel?,
            transaction: `Unlock$Transaction`,
            onSuccess: () -> Unit,
            impl: ComposerImpl,
            changed: Int
        ) {
            impl.startRestartGroup(1978966155)
            // transaction and onSuccess are both compared by instance, and the model is forced to
            // unchanged.
            val dirty = changed or 2 or (if (impl.changedInstance(transaction)) 32 else 16) or
                (if (impl.changedInstance(onSuccess)) 256 else 128)
            val currentModel: UnlockCardViewModel?
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
                currentModel = model
            } else {
                impl.startDefaults()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    dirtyDefaults = dirty and 0xe.inv()
                    currentModel = model
                } else {
                    val owner: ViewModelStoreOwner? =
                        `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
                    val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
                    val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
                        UnlockCardViewModel::class,
                        owner.viewModelStore, extras, scope
                    )
                    impl.end(false)
                    impl.end(false)
                    currentModel = resolved as UnlockCardViewModel
                    dirtyDefaults = dirty and 0xe.inv()
                }
                impl.endDefaults()
                val unlockingModel = currentModel!!
                val nextAction: SharedFlowImpl = unlockingModel.onSuccess
                impl.startReplaceGroup(945765558)
                // 256 is the flag set above when onSuccess changed.
                val successChanged = (dirtyDefaults and 0x380) == 256
                var onSuccessAction = impl.rememberedValue()
                val empty = `Composer$Companion`.Empty
                if (successChanged || onSuccessAction === empty) {
                    onSuccessAction = `UnlockCardScreenKt$UnlockCardScreen$1$1`(onSuccess, null)
                    impl.updateRememberedValue(onSuccessAction)
                }
                val onSuccessFunction = onSuccessAction as Function2<*, *, *>
                impl.end(false)
                NavUtils.CollectEffect(nextAction, onSuccessFunction, impl, 0)
                val companion: `CardReader$Companion` = CardReader.Companion
                val mode: `CardReader$Mode` = `CardReader$Mode`.Write
                impl.startReplaceGroup(945769120)
                val unlockChanged = impl.changedInstance(unlockingModel) or
                    ((dirtyDefaults and 0x70) == 32 || impl.changedInstance(transaction))
                var onCardRead = impl.rememberedValue()
                if (unlockChanged || onCardRead === empty) {
                    onCardRead = `AnchoredDraggableState$anchoredDrag$2`(unlockingModel, transaction, null, 11)
                    impl.updateRememberedValue(onCardRead)
                }
                val onCardReadFunction = onCardRead as Function1<*, *>
                impl.end(false)
                impl.startReplaceGroup(945771027)
                val modelChanged = impl.changedInstance(unlockingModel)
                var checkError = impl.rememberedValue()
                if (modelChanged || checkError === empty) {
                    checkError = `AbstractMap$$ExternalSyntheticLambda0`(2, unlockingModel)
                    impl.updateRememberedValue(checkError)
                }
                val checkErrorFunction = checkError as Function1<*, *>
                impl.end(false)
                NoClass.Screen(companion, mode, onCardReadFunction, checkErrorFunction, null, impl, 54, 8)
            }
            val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = `ScreenKt$$ExternalSyntheticLambda0`(currentModel, transaction, onSuccess, changed, 12)
            }
        }

        /**
         * Writes the trie node for the byte strings in [fromIndex, toIndex) that share their first
         * [byteStringOffset] bytes, followed by its child nodes.
         */
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // Each call needs a non-empty range in which every string is at least byteStringOffset
            // bytes long.
            if (fromIndex >= toIndex) {
                throw IllegalArgumentException("Failed requirement.")
            }
            for (index in fromIndex until toIndex) {
                if (byteStrings[index].getSize() < byteStringOffset) {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
            var from = fromIndex
            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            val prefixIndex: Int
            // In sorted order a byte string that ends exactly at this offset comes first in the
            // range. It becomes this node's prefix match and takes no branch; -1 means no string
            // ends here.
            if (byteStringOffset == first.getSize()) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            } else {
                prefixIndex = -1
            }
            // Because the range is sorted, the first and last strings differ at this offset only
            // when more than one byte occurs there, so comparing the two ends chooses between a
            // select node and a scan node.
            if (first.internalGet(byteStringOffset) != last.internalGet(byteStringOffset)) {
                // Select node: one branch per distinct byte at this offset
                var selectChoiceCount = 1
                for (index in from + 1 until toIndex) {
                    if (byteStrings[index - 1].internalGet(byteStringOffset)
                        != byteStrings[index].internalGet(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }
                // Offsets count 4-byte ints, not bytes. Children start after this node's two
                // header ints, its selectChoiceCount bytes and as many child references; with the
                // node at int 4 and two choices, children begin at 4 + 2 + 2 * 2 = 10.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + selectChoiceCount * 2
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (index in from until toIndex) {
                    val rangeByte = byteStrings[index].internalGet(byteStringOffset)
                    if (index == from || rangeByte != byteStrings[index - 1].internalGet(byteStringOffset)) {
                        // Bytes are stored as 0..255, so 0xFF is written as 255, not -1.
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = Buffer()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].internalGet(byteStringOffset)
                    var rangeEnd = toIndex
                    for (index in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[index].internalGet(byteStringOffset)) {
                            rangeEnd = index
                            break
                        }
                    }
                    // A single string that ends right after this byte needs no child node, so its
                    // option index is written in place of a reference.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].getSize()) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // A child node is referenced by its negated int offset so it can't be
                        // mistaken for an option index, which is never negative; -4 points at the
                        // node starting at int 4.
                        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(
                            childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes
                        )
                    }
                    rangeStart = rangeEnd
                }
                // Child nodes follow the whole parent node, in the order their references were
                // written.
                node.writeAll(childNodes)
            } else {
                // Scan node: the bytes shared by all byte strings in the range
                val min = Math.min(first.getSize(), last.getSize())
                var scanByteCount = 0
                var position = byteStringOffset
                // In a sorted range the bytes shared by the first and last strings are shared by
                // every string between them.
                while (position < min && first.internalGet(position) == last.internalGet(position)) {
                    scanByteCount++
                    position++
                }
                // A scan node holds two header ints, one int per scanned byte and one int for its
                // single next reference.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + scanByteCount + 1L
                // A negative count marks a scan node, while select nodes store a positive count.
                node.writeInt(-scanByteCount)
                node.writeInt(prefixIndex)
                val scanEnd = scanByteCount + byteStringOffset
                for (index in byteStringOffset until scanEnd) {
                    node.writeInt(first.internalGet(index).toInt() and 0xff)
                }
                // With one string left, first and last are the same string, so the scan ran to its
                // end and its option index follows directly.
                if (from + 1 == toIndex) {
                    if (scanEnd != byteStrings[from].getSize()) {
                        throw IllegalStateException("Check failed.")
                    }
                    node.writeInt(indexes[from])
                } else {
                    val childNodes = Buffer()
                    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    buildTrieRecursive(childNodesOffset, childNodes, scanEnd, byteStrings, from, toIndex, indexes)
                    node.writeAll(childNodes)
                }
            }
        }

        /**
         * Returns the last value reached by stepping from start toward end. It works on remainders
         * rather than end - start, which could overflow Int. Start 0, end 10, step 3 gives 9;
         * start 10, end 1, step -4 gives 2.
         */
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            // When start is not below end, end is returned unchanged.
            if (step > 0) {
                if (start < end) {
                    val endRemainder = end % step
                    // Kotlin's % keeps the sign of the dividend, so adding step moves a negative
                    // remainder into the range 0 until step.
                    val endModulo = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val difference = (endModulo - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // Only a zero step reaches this check.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negatedStep = -step
                    val startRemainder = start % negatedStep
                    val startModulo = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
                    val endRemainder = end % negatedStep
                    val difference =
                        (startModulo - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
                    last += if (difference < 0) difference + negatedStep else difference
                }
            }
            return last
        }

        @JvmStatic
        fun of(vararg byteStrings: ByteString): Options {
            if (byteStrings.isEmpty()) {
                // With no options the trie is a select node with zero choices and no prefix match,
                // so nothing can ever be selected.
                return Options(arrayOf<ByteString>(), intArrayOf(0, -1))
            }
            val list = ArrayList(byteStrings.asList())
            if (list.size > 1) {
                // The trie builder relies on sorted order, which also places each prefix directly
                // before the strings that start with it.
                Collections.sort(list)
            }
            val indexes = ArrayList<Int>(byteStrings.size)
            repeat(byteStrings.size) {
                indexes.add(-1)
            }
            var callerIndex = 0
            for (byteString in byteStrings) {
                // indexes maps each sorted position to the caller's position. Equal inputs land on
                // the same slot here and are rejected as duplicates below.
                indexes[list.binarySearch(byteString)] = callerIndex
                callerIndex++
            }
            // After sorting, an empty string would be first, so checking list[0] covers every
            // option.
            if (list[0].getSize() <= 0) {
                throw IllegalArgumentException("the empty byte string is not a supported option")
            }
            // Drop options that can never be selected because an earlier option is their prefix
            var prefixPosition = 0
            while (prefixPosition < list.size) {
                val prefix = list[prefixPosition]
                var position = prefixPosition + 1
                while (position < list.size) {
                    val byteString = list[position]
                    if (!byteString.rangeEquals(prefix, prefix.getSize())) {
                        break
                    }
                    if (byteString.getSize() == prefix.getSize()) {
                        throw IllegalArgumentException("duplicate option: $byteString")
                    }
                    // A longer string that the caller listed after its prefix could never be
                    // chosen, so it is dropped without advancing position. If it was listed before
                    // the prefix, it stays: of("ab", "abc") drops "abc", while of("abc", "ab")
                    // keeps both.
                    if (indexes[position] > indexes[prefixPosition]) {
                        list.removeAt(position)
                        indexes.removeAt(position)
                        continue
                    }
                    position++
                }
                prefixPosition++
            }
            val trieBytes = Buffer()
            // For of("ab", "ac") the trie comes out as [-1, -1, 97, -4, 2, -1, 98, 99, 0, 1]: a
            // scan node over 'a' pointing at int 4, then a select node on 'b' and 'c' whose
            // results are options 0 and 1.
            buildTrieRecursive(0L, trieBytes, 0, list, 0, list.size, indexes)
            // Every value written to the buffer is one int, so its byte length divides evenly by
            // 4.
            val trie = IntArray((trieBytes.size / 4).toInt())
            var trieIndex = 0
            while (!trieBytes.exhausted()) {
                trie[trieIndex] = trieBytes.readInt()
                trieIndex++
            }
            // Options keeps the caller's order, which is the order the indexes in the trie refer
            // to.
            val options = Arrays.copyOf(byteStrings, byteStrings.size)
            return Options(options, trie)
        }

        @JvmStatic
        fun secondFraction(builder: AbstractWithTimeBuilder) {
            builder.addFormatStructureForTime(BasicFormatStructure(FractionalSecondDirective()))
        }
    }
}
