@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.main.ui

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.core.app.NavUtils
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilderKt
import androidx.room.util.StringUtil
import androidx.room.util.TableInfoKt

import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idutils.UtilsKt

import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.`ButtonKt$Button$1`
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.`SelectKt$Select$2$6$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.`TopBar$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.effects.`OnBackPressedEffectKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.scroll.ScrollController
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.pin.`PinScreenKt$PinScreen$1`
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.`CanScreenKt$CanScreen$8`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.`DrivingLicenseFailureScreen$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.history.ui.list.bottom.`DeleteBottomKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.history.ui.list.bottom.`DeleteBottomKt$DeleteBottom$2`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcPendingDialogKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcPendingDialogKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcPendingDialogKt$NfcPendingDialog$2`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.`AgentQrCodeScreenKt$$ExternalSyntheticLambda5`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.validated.`ComposableSingletons$AgentValidatedScreenKt`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.`ComposableSingletons$LoadAndWaitScreenKt`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.`LoadAndWaitScreenKt$LoadAndWaitScreen$1$1`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.`LoadAndWaitScreenKt$LoadAndWaitScreen$2$1`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.`LoadAndWaitScreenKt$LoadAndWaitScreen$3$1`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.`LoadAndWaitScreenKt$LoadAndWaitScreen$4$1`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.LoadAndWaitViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.PreActivationViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.Routes
import fr.quanenix.franceidentite.features.terms.ui.implementation.`TermsScreenKt$TermsScreen$1$1$1`
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.`TermsDetailScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.transport.ui.`ScreenKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.success.`ComposableSingletons$SuccessScreenKt`

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method

import kotlin.collections.MapsKt__MapsKt
import kotlin.collections.builders.ListBuilder
import kotlin.internal.PlatformImplementations
import kotlin.internal.jdk7.JDK7PlatformImplementations
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt__AppendableKt

import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.BasicFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.datetime.internal.format.SignedFormatStructure

import okhttp3.Headers
import okhttp3.internal.Util
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

import okio.ByteString

import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.NoClass
import org.koin.core.scope.Scope

public fun LoadAndWaitScreen(
    model: LoadAndWaitViewModel?,
    transaction: Unlock.Transaction,
    onSuccess: Function0<Unit>,
    onError: Function1<Any?, Unit>,
    onSpecificError: Function1<Any?, Unit>,
    onCancelRequest: Function0<Unit>,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(184762455)
    val dirty = changed or 2 or (if (composer.changedInstance(transaction)) 32 else 16) or
        (if (composer.changedInstance(onSuccess)) 256 else 128) or
        (if (composer.changedInstance(onError)) 2048 else 1024) or
        (if (composer.changedInstance(onSpecificError)) 16384 else 8192) or
        (if (composer.changedInstance(onCancelRequest)) 131072 else 65536)
    var viewModel = model
    // The body is skipped only when the composer allows skipping and every parameter's change bits
    // read as unchanged. Otherwise the whole screen is rebuilt.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val defaultsDirty: Int
        // When the caller's defaults flag is set and defaults are still valid, the model passed in
        // is kept. Otherwise the view model is taken from the owner's store through the current
        // Koin scope, and the function throws if no owner is provided.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            defaultsDirty = dirty and 0xe.inv()
        } else {
            // Default view model, resolved from the current Koin scope
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(composer)
            val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(LoadAndWaitViewModel::class,
                owner.viewModelStore, extras, scope)
            composer.end(false)
            composer.end(false)
            viewModel = resolved as LoadAndWaitViewModel
            defaultsDirty = dirty and 0xe.inv()
        }
        composer.endDefaults()
        composer.startReplaceGroup(1526132390)
        var rememberedState = composer.rememberedValue()
        val empty = Composer.Companion.Empty
        if (rememberedState === empty) {
            // True while the transaction carries no identity location
            val identityLocation = transaction.identityLocation
            // Computed only on first composition and kept without keys, so a later transaction
            // with a different identity location does not reset this flag. The resume block gets
            // the same state object and can change it.
            rememberedState = AnchoredGroupPath.mutableStateOf(identityLocation == null || identityLocation.isBlank(),
                NeverEqualPolicy.`INSTANCE$3`)
            composer.updateRememberedValue(rememberedState)
        }
        val locationMissing = rememberedState as MutableState<Boolean>
        composer.end(false)
        val context: Context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext)
        // The view model is not null past this point: either the defaults step assigned it or the
        // caller supplied it.
        val successFlow = viewModel!!.onSuccess
        composer.startReplaceGroup(1526137260)
        val successChanged = (defaultsDirty and 0x380) == 256
        var successEffect = composer.rememberedValue()
        // Each collector block is rebuilt only when its own callback is reported changed. This
        // keeps the flow collectors calling the latest callback without rebuilding on every
        // recomposition.
        if (successChanged || successEffect === empty) {
            successEffect = `LoadAndWaitScreenKt$LoadAndWaitScreen$1$1`(onSuccess, null)
            composer.updateRememberedValue(successEffect)
        }
        val successBlock = successEffect as Function2<Any?, Any?, Any?>
        composer.end(false)
        NavUtils.CollectEffect(successFlow, successBlock, composer, 0)
        val cancelFlow = viewModel.onCancel
        composer.startReplaceGroup(1526139026)
        val cancelRequestChanged = (0x70000 and defaultsDirty) == 131072
        var cancelEffect = composer.rememberedValue()
        if (cancelRequestChanged || cancelEffect === empty) {
            cancelEffect = `LoadAndWaitScreenKt$LoadAndWaitScreen$2$1`(onCancelRequest, null)
            composer.updateRememberedValue(cancelEffect)
        }
        val cancelEffectBlock = cancelEffect as Function2<Any?, Any?, Any?>
        composer.end(false)
        NavUtils.CollectEffect(cancelFlow, cancelEffectBlock, composer, 0)
        val errorFlow = viewModel.onError
        composer.startReplaceGroup(1526140940)
        val errorChanged = (defaultsDirty and 0x1c00) == 2048
        var errorEffect = composer.rememberedValue()
        if (errorChanged || errorEffect === empty) {
            errorEffect = `LoadAndWaitScreenKt$LoadAndWaitScreen$3$1`(onError, null)
            composer.updateRememberedValue(errorEffect)
        }
        val errorBlock = errorEffect as Function2<Any?, Any?, Any?>
        composer.end(false)
        NavUtils.CollectEffect(errorFlow, errorBlock, composer, 0)
        val specificErrorFlow = viewModel.onSpecificError
        composer.startReplaceGroup(1526142932)
        val specificErrorChanged = (0xe000 and defaultsDirty) == 16384
        var specificErrorEffect = composer.rememberedValue()
        if (specificErrorChanged || specificErrorEffect === empty) {
            specificErrorEffect = `LoadAndWaitScreenKt$LoadAndWaitScreen$4$1`(onSpecificError, null)
            composer.updateRememberedValue(specificErrorEffect)
        }
        val specificErrorBlock = specificErrorEffect as Function2<Any?, Any?, Any?>
        composer.end(false)
        NavUtils.CollectEffect(specificErrorFlow, specificErrorBlock, composer, 0)
        composer.startReplaceGroup(1526144567)
        val viewModelChanged = composer.changedInstance(viewModel)
        val transactionDirty = defaultsDirty and 0x70
        // The resume block captures the view model, transaction, location flag and context, so it
        // is rebuilt when any of the first three or the context change.
        val resumeInvalid = (transactionDirty == 32 || composer.changedInstance(transaction)) or viewModelChanged or
            composer.changedInstance(context)
        var onResume = composer.rememberedValue()
        if (resumeInvalid || onResume === empty) {
            val lambda = `SelectKt$Select$2$6$$ExternalSyntheticLambda0`(viewModel, transaction, locationMissing, context, 6)
            composer.updateRememberedValue(lambda)
            onResume = lambda
        }
        val resumeBlock = onResume as Function0<Unit>
        composer.end(false)
        UtilsKt.OnResumeEffect(resumeBlock, composer, 0)
        composer.startReplaceGroup(1526153136)
        // The cancel block depends only on the view model and transaction, so a context change
        // does not rebuild it.
        val cancelInvalid = composer.changedInstance(viewModel) or
            (transactionDirty == 32 || composer.changedInstance(transaction))
        var onCancel = composer.rememberedValue()
        if (cancelInvalid || onCancel === empty) {
            onCancel = `EditScreenKt$$ExternalSyntheticLambda2`(viewModel, 28, transaction)
            composer.updateRememberedValue(onCancel)
        }
        val cancelBlock = onCancel as Function0<Unit>
        composer.end(false)
        LoadAndWaitScreen(cancelBlock, composer, 0)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    // The restart scope reruns this function with the same arguments, including the view model as
    // resolved above, when only this scope is invalidated.
    if (recomposeScope != null) {
        recomposeScope.block = `DrivingLicenseFailureScreen$$ExternalSyntheticLambda0`(viewModel, transaction, onSuccess,
            onError, onSpecificError, onCancelRequest, changed, 4)
    }
}

public fun LoadAndWaitScreen(onCancel: Function0<Unit>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(943995593)
    // This screen takes a single parameter, so it skips when that callback is unchanged and the
    // composer allows skipping.
    if (((changed or (if (composer.changedInstance(onCancel)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val controller: BottomNotificationController = NavOptionsBuilderKt.rememberBottomNotificationController(composer)
        // An empty key array keeps the back-press effect from restarting because of keys. Only the
        // remembered block decides what a back press does.
        val keys = arrayOf<Any?>()
        composer.startReplaceGroup(1526160496)
        val controllerChanged = composer.changedInstance(controller)
        var onBack = composer.rememberedValue()
        // The back block is rebuilt only when the remembered notification controller instance
        // changes.
        if (controllerChanged || onBack === Composer.Companion.Empty) {
            onBack = `TermsDetailScreenKt$$ExternalSyntheticLambda0`(controller, 6)
            composer.updateRememberedValue(onBack)
        }
        val onBackBlock = onBack as Function0<Unit>
        composer.end(false)
        IDCardReaderExtKt.OnBackPressedEffect(keys, onBackBlock, composer, 0)
        Preconditions.Screen_M_kI7f0_2(Labels.Companion.ResetPinFranceConnectLauncherTitle, null, null, null,
            `ComposableSingletons$LoadAndWaitScreenKt`.lambda_1, false, null, 0L,
            ThreadMap_jvmKt.rememberComposableLambda(-511962664, `CanScreenKt$CanScreen$8`(controller, 8), composer),
            false, null, false, false, false, null, false, null, null, null,
            ThreadMap_jvmKt.rememberComposableLambda(-683385440,
                `DeleteBottomKt$DeleteBottom$2`(controller, onCancel, 7), composer),
            composer, 100687872, 805306368, 524014)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = `ScreenKt$$ExternalSyntheticLambda1`(changed, 2, onCancel)
    }
}

public fun AgentValidatedScreen(
    text: String?,
    onUnlock: Function0<Unit>,
    onCancel: Function0<Unit>,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-1881366089)
    // This screen is skipped when the text and both callbacks are unchanged. The text is compared
    // by value, the callbacks by instance.
    if (((changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changedInstance(onUnlock)) 32 else 16) or
            (if (composer.changedInstance(onCancel)) 256 else 128)) and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        Preconditions.Screen_M_kI7f0_2(Labels.Companion.PreActivationValidatedTitle, null, null,
            ThreadMap_jvmKt.rememberComposableLambda(-1371148101, `ButtonKt$Button$1`(text, 11), composer),
            `ComposableSingletons$AgentValidatedScreenKt`.lambda_1, false, null, 0L,
            ThreadMap_jvmKt.rememberComposableLambda(328465350,
                `PinScreenKt$PinScreen$1`(onUnlock, onCancel, 9), composer),
            false, null, false, false, false, null, false, null, null, null, null,
            composer, 100690944, 0, 1048294)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = `AgentQrCodeScreenKt$$ExternalSyntheticLambda5`(text, onUnlock, onCancel, changed, 1)
    }
}

public fun CancelBottomNotification(
    controller: BottomNotificationController,
    onConfirm: Function0<Unit>,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(-694271083)
    // The controller's change bits are passed on to the notification so it can skip when the
    // controller is unchanged.
    val dirty = changed or (if (composer.changedInstance(controller)) 4 else 2) or
        (if (composer.changedInstance(onConfirm)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val pictogram = Pictogram.Information
        Compiled.BottomNotification_bZJ3_2A(controller, null, null, null,
            Labels.Companion.ResetPinFranceConnectLauncherCancelTitle, null,
            ThreadMap_jvmKt.rememberComposableLambda(672793052,
                `DeleteBottomKt$DeleteBottom$2`(onConfirm, controller, 6), composer),
            pictogram, null, 0L, null, composer, 0xd80008 or (dirty and 0xe), 0, 1838)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = `DeleteBottomKt$$ExternalSyntheticLambda1`(controller, onConfirm, changed, 4)
    }
}

public fun NfcPendingDialog(title: Label, label: Label?, onDismiss: Function0<Unit>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(1437132810)
    if (((changed or (if (composer.changedInstance(title)) 4 else 2) or (if (composer.changedInstance(label)) 32 else 16) or
            (if (composer.changedInstance(onDismiss)) 256 else 128)) and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val controller: ScrollController = TableInfoKt.remember(composer)
        composer.startReplaceGroup(-1359926340)
        var semanticsBlock = composer.rememberedValue()
        // The semantics block captures nothing and is created once, then reused on every
        // recomposition.
        if (semanticsBlock === Composer.Companion.Empty) {
            semanticsBlock = `NfcPendingDialogKt$$ExternalSyntheticLambda0`(0)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticsProperties = semanticsBlock as Function1<Any?, Unit>
        composer.end(false)
        val modifier: Modifier = OffsetKt.padding_3ABfNKs(
            SemanticsModifierKt.semantics(Modifier.Companion, false, semanticsProperties), Sizes.XXL)
        val shape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Sizes.M)
        val blueFrance = ByteString.Companion.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance
        NoClass.Card_F_jzlyU(modifier, shape, blueFrance.lightest, 4,
            ThreadMap_jvmKt.rememberComposableLambda(1867627885,
                `NfcPendingDialogKt$NfcPendingDialog$2`(controller, onDismiss, title, label), composer),
            composer, 1769472, 24)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = `NfcPendingDialogKt$$ExternalSyntheticLambda1`(title, label, onDismiss, changed, 0)
    }
}

public fun PreActivationScreen(
    model: PreActivationViewModel?,
    uri: Uri?,
    onFinish: Function0<Unit>,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1691747765)
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(uri)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFinish)) 256 else 128)
    }
    var viewModel = model
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            defaultsDirty = dirty and 0xe.inv()
        } else {
            // Default view model, resolved from the current Koin scope
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(composer)
            val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(PreActivationViewModel::class,
                owner.viewModelStore, extras, scope)
            composer.end(false)
            composer.end(false)
            viewModel = resolved as PreActivationViewModel
            defaultsDirty = dirty and 0xe.inv()
        }
        composer.endDefaults()
        // Go straight to unlocking when a request already exists and no link was opened
        val route: Route = if (viewModel!!.hasRequest && uri == null) Routes.Unlock(null) else Routes.Request
        composer.startReplaceGroup(-781184949)
        // The router builder is rebuilt when onFinish, the uri or the view model changes, so
        // navigation never calls a stale callback.
        val invalid = ((defaultsDirty and 0x380) == 256) or composer.changedInstance(uri) or
            composer.changedInstance(viewModel)
        var builder = composer.rememberedValue()
        if (invalid || builder === Composer.Companion.Empty) {
            builder = `OnBackPressedEffectKt$$ExternalSyntheticLambda0`(uri, onFinish, viewModel, 24)
            composer.updateRememberedValue(builder)
        }
        val routerBuilder = builder as Function1<Any?, Unit>
        composer.end(false)
        StringUtil.Router(null, route, null, null, routerBuilder, composer, 0, 13)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = `TopBar$$ExternalSyntheticLambda0`(viewModel, uri, onFinish, changed, 8)
    }
}

public fun SuccessScreen(onFinish: Function0<Unit>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1289820920)
    if (((changed or (if (composer.changedInstance(onFinish)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val keys = arrayOf<Any?>()
        composer.startReplaceGroup(-1918711979)
        var onBack = composer.rememberedValue()
        // The back-press block is created once and never rebuilt, because it does not depend on
        // onFinish.
        if (onBack === Composer.Companion.Empty) {
            onBack = `JsonKt$$ExternalSyntheticLambda0`(7)
            composer.updateRememberedValue(onBack)
        }
        val onBackBlock = onBack as Function0<Unit>
        composer.end(false)
        IDCardReaderExtKt.OnBackPressedEffect(keys, onBackBlock, composer, 48)
        val values: GeneratedValues = Labels.Companion
        val title: Label.List = values.TransportSuccessTitle
        val pictogram: ComposableLambdaImpl = `ComposableSingletons$SuccessScreenKt`.lambda_1
        val content: ComposableLambdaImpl = ThreadMap_jvmKt.rememberComposableLambda(1926619801,
            `TermsScreenKt$TermsScreen$1$1$1`(24, onFinish), composer)
        val footer: ComposableLambdaImpl = `ComposableSingletons$SuccessScreenKt`.lambda_2
        Preconditions.Screen_M_kI7f0_2(title, null, values.TransportSuccessSubtitle, null, pictogram, false, null, 0L,
            content, false, null, false, false, false, null, false, null, null, null, footer, composer, 100687872,
            805306368, 524010)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = `ScreenKt$$ExternalSyntheticLambda1`(changed, 9, onFinish)
    }
}

public fun Throwable.addSuppressed(exception: Throwable) {
    // Adding an exception to itself is skipped, because Throwable.addSuppressed rejects
    // self-suppression with IllegalArgumentException.
    if (this !== exception) {
        val sdk = JDK7PlatformImplementations.ReflectSdkVersion.sdkVersion
        // When the version is unknown, the direct call is used.
        if (sdk != null && sdk < 19) {
            // Older platforms: reach Throwable.addSuppressed through reflection
            val suppressed: Method? = PlatformImplementations.ReflectThrowable.addSuppressed
            // If reflection found no such method, the exception is dropped and not recorded.
            if (suppressed != null) {
                suppressed.invoke(this, exception)
            }
        } else {
            this.addSuppressed(exception)
        }
    }
}

/**
 * Collects every directive in depth-first order. Constants add nothing, and signed and optional
 * parts add their inner format's directives.
 */
public fun `basicFormats$lambda$2$rec`(builder: ListBuilder<Any?>, structure: FormatStructure<*>) {
    if (structure is BasicFormatStructure) {
        builder.add(structure.directive)
    } else if (structure is ConcatenatedFormatStructure) {
        for (format in structure.formats) {
            `basicFormats$lambda$2$rec`(builder, format)
        }
    } else if (structure !is ConstantFormatStructure) {
        if (structure is SignedFormatStructure) {
            `basicFormats$lambda$2$rec`(builder, structure.format)
        } else if (structure is AlternativesParsingFormatStructure) {
            // The main format's directives come before those of each alternative.
            `basicFormats$lambda$2$rec`(builder, structure.mainFormat)
            for (format in structure.formats) {
                `basicFormats$lambda$2$rec`(builder, format)
            }
        } else if (structure is OptionalFormatStructure) {
            `basicFormats$lambda$2$rec`(builder, structure.format)
        }
    }
}

public fun checkName(name: String) {
    // An empty name is rejected before the character scan.
    if (name.length <= 0) {
        throw IllegalArgumentException("name is empty")
    }
    for (i in 0 until name.length) {
        val c = name[i]
        // Only visible ASCII from '!' (0x21) to '~' (0x7e) is accepted. Space, tab, DEL and any
        // non-ASCII character are rejected, and the message gives the code point and its index.
        if ('!' > c || c >= '\u007f') {
            throw IllegalArgumentException(
                Util.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name))
        }
    }
}

public fun checkValue(value: String, name: String) {
    for (i in 0 until value.length) {
        val c = value[i]
        // Values may be empty and may contain tabs and spaces. Other control characters, DEL and
        // non-ASCII characters are rejected.
        if (c != '\t' && (' ' > c || c >= '\u007f')) {
            // The value itself is left out of the message for sensitive headers
            val message = StringBuilder()
                .append(Util.format("Unexpected char %#04x at %d in %s value", c.code, i, name))
                .append(if (Util.isSensitiveHeader(name)) "" else ": " + value)
                .toString()
            throw IllegalArgumentException(message)
        }
    }
}

public fun of(vararg namesAndValues: String?): Headers {
    // An odd count such as ("Accept") has a name without a value, so it is rejected before
    // anything is copied.
    if (namesAndValues.size % 2 != 0) {
        throw IllegalArgumentException("Expected alternating header names and values")
    }
    // The work is done on a copy, so trimming never changes the caller's array.
    val copy = namesAndValues.clone() as Array<String?>
    for (index in copy.indices) {
        // A null in either a name or a value position fails the whole call.
        val value = copy[index] ?: throw IllegalArgumentException("Headers cannot be null")
        // Trimming comes before validation. For example, " Accept " and " text/plain " are stored
        // as "Accept" and "text/plain", so surrounding spaces are never rejected.
        copy[index] = value.trim()
    }
    val trimmed = copy as Array<String>
    // Names sit at even indices and values at the following odd index. The count is even, so i + 1
    // is always in range.
    for (i in trimmed.indices step 2) {
        val name = trimmed[i]
        val value = trimmed[i + 1]
        checkName(name)
        checkValue(value, name)
    }
    return Headers(trimmed)
}

public fun serialize(vararg parts: String?): String {
    val builder = StringBuilder()
    for (i in parts.indices) {
        // A null part becomes an empty segment, so serialize("a", null, "b") gives "a..b". No
        // parts gives "".
        builder.append(parts[i] ?: "")
        // A dot is placed only between parts, never after the last one.
        if (i != parts.size - 1) {
            builder.append(".")
        }
    }
    return builder.toString()
}

/**
 * Extension to print stacktrace to String
 */
public fun Exception.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    this.printStackTrace(pw)
    // Flushing makes sure everything printed has reached the string writer before its text is
    // read.
    pw.flush()
    return sw.toString()
}
