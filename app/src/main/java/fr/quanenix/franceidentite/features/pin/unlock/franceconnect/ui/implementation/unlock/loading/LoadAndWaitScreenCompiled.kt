/*
 * Shows the wait for the web login and ties it to LoadAndWaitViewModel. The outer composable takes
 * the model, passed in or resolved from the current ViewModelStoreOwner and Koin scope. It
 * remembers one state flagging a transaction without an identity location and collects the model's
 * success, cancel, error and specific-error flows, each into its own callback. On resume it runs a
 * block holding the model, transaction, that state and the context. The inner composable owns the
 * cancel confirmation and receives only a cancel block built from the model and the transaction.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading

import android.content.Context
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.app.NavUtils
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilderKt
import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.`SelectKt$Select$2$6$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.`CanScreenKt$CanScreen$8`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure.`DrivingLicenseFailureScreen$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.history.ui.list.bottom.`DeleteBottomKt$DeleteBottom$2`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.`TermsDetailScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.transport.ui.`ScreenKt$$ExternalSyntheticLambda1`
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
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
    // There are three bits per parameter after bit 0. The first value of each pair means the
    // instance changed: transaction adds 32 or 16, onSuccess 256 or 128, onError 2048 or 1024,
    // onSpecificError 16384 or 8192, and onCancelRequest 131072 or 65536.
    val dirty = changed or 2 or (if (composer.changedInstance(transaction)) 32 else 16) or
        (if (composer.changedInstance(onSuccess)) 256 else 128) or
        (if (composer.changedInstance(onError)) 2048 else 1024) or
        (if (composer.changedInstance(onSpecificError)) 16384 else 8192) or
        (if (composer.changedInstance(onCancelRequest)) 131072 else 65536)
    var viewModel = model
    // Skipping needs every callback and the transaction unchanged: 2 + 16 + 128 + 1024 + 8192 +
    // 65536 = 74898 under mask 0x12493. Any single change runs the body; for example, a new
    // onError adds 2048 instead of 1024, which clears bit 10.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val defaultsDirty: Int
        // With bit 0 set and defaults still valid, the given model is kept. Both branches clear
        // the model's slot with 0xe.inv().
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            defaultsDirty = dirty and 0xe.inv()
        } else {
            // Default view model, resolved from the current Koin scope
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(composer)
            // The same ViewModelStore gives back the same LoadAndWaitViewModel, so its flows
            // outlive recomposition.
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
        // Built only on first composition, so a later transaction does not reset the flag. In the
        // code here, only the resume block receives this state.
        if (rememberedState === empty) {
            // True while the transaction carries no identity location
            val identityLocation = transaction.identityLocation
            // Null or blank counts as missing: "" and "  " both give true, and any non-blank
            // location gives false.
            rememberedState = AnchoredGroupPath.mutableStateOf(identityLocation == null || identityLocation.isBlank(),
                NeverEqualPolicy.`INSTANCE$3`)
            composer.updateRememberedValue(rememberedState)
        }
        val locationMissing = rememberedState as MutableState<Boolean>
        composer.end(false)
        val context: Context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext)
        // Non-null for the same reasons as a passed-in model: given by the caller, just resolved,
        // or handed back by the restart block.
        val successFlow = viewModel!!.onSuccess
        composer.startReplaceGroup(1526137260)
        // 0x380 isolates onSuccess's slot, and 256 means it changed. The collector block then
        // rebuilds around the new callback; it holds only onSuccess, not the model.
        val successChanged = (defaultsDirty and 0x380) == 256
        var successEffect = composer.rememberedValue()
        if (successChanged || successEffect === empty) {
            successEffect = `LoadAndWaitScreenKt$LoadAndWaitScreen$1$1`(onSuccess, null)
            composer.updateRememberedValue(successEffect)
        }
        val successBlock = successEffect as Function2<Any?, Any?, Any?>
        composer.end(false)
        NavUtils.CollectEffect(successFlow, successBlock, composer, 0)
        val cancelFlow = viewModel.onCancel
        composer.startReplaceGroup(1526139026)
        // 0x70000 isolates onCancelRequest's slot, and 131072 means it changed.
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
        // 0x1c00 isolates onError's slot, and 2048 means it changed.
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
        // 0xe000 isolates onSpecificError's slot, and 16384 means it changed.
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
        // The resume block is rebuilt when the transaction, model or context changes. A
        // transaction slot of 32 settles the first test without asking the composer again.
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
        val cancelInvalid = composer.changedInstance(viewModel) or
            (transactionDirty == 32 || composer.changedInstance(transaction))
        var onCancel = composer.rememberedValue()
        if (cancelInvalid || onCancel === empty) {
            // The cancel block holds the model and transaction and is rebuilt when either changes.
            onCancel = `EditScreenKt$$ExternalSyntheticLambda2`(viewModel, 28, transaction)
            composer.updateRememberedValue(onCancel)
        }
        val cancelBlock = onCancel as Function0<Unit>
        composer.end(false)
        // The inner screen gets only the cancel block; the model, the state and every other
        // callback stay in this outer call.
        LoadAndWaitScreen(cancelBlock, composer, 0)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        // A restart replays the outer call with the resolved model and the other five arguments.
        recomposeScope.block = `DrivingLicenseFailureScreen$$ExternalSyntheticLambda0`(viewModel, transaction, onSuccess,
            onError, onSpecificError, onCancelRequest, changed, 4)
    }
}

/**
 * Draws the waiting screen around a bottom notification controller; onCancel is its only input.
 */
public fun LoadAndWaitScreen(onCancel: Function0<Unit>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(943995593)
    // onCancel's slot sits in bits 1 to 3. With changed 0 from the outer call, an unchanged
    // onCancel adds 2, "2 and 3" is 2, and recomposition may skip. A new onCancel adds 4, the
    // masked value is 0, and the body runs.
    if (((changed or (if (composer.changedInstance(onCancel)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The controller is remembered, so back, the button slot and the content share one
        // instance.
        val controller: BottomNotificationController = NavOptionsBuilderKt.rememberBottomNotificationController(composer)
        val keys = arrayOf<Any?>()
        composer.startReplaceGroup(1526160496)
        val controllerChanged = composer.changedInstance(controller)
        var onBack = composer.rememberedValue()
        if (controllerChanged || onBack === Composer.Companion.Empty) {
            // Back is routed to a block holding only the controller, never to onCancel directly.
            onBack = `TermsDetailScreenKt$$ExternalSyntheticLambda0`(controller, 6)
            composer.updateRememberedValue(onBack)
        }
        val onBackBlock = onBack as Function0<Unit>
        composer.end(false)
        IDCardReaderExtKt.OnBackPressedEffect(keys, onBackBlock, composer, 0)
        // One slot is built around the controller alone and the content around the controller with
        // onCancel, so onCancel can only run from within the content. The other slot is a fixed
        // lambda.
        Preconditions.Screen_M_kI7f0_2(Labels.Companion.ResetPinFranceConnectLauncherTitle, null, null, null,
            `ComposableSingletons$LoadAndWaitScreenKt`.lambda_1, false, null, 0L,
            ThreadMap_jvmKt.rememberComposableLambda(-511962664, `CanScreenKt$CanScreen$8`(controller, 8), composer),
            false, null, false, false, false, null, false, null, null, null,
            ThreadMap_jvmKt.rememberComposableLambda(-683385440,
                `DeleteBottomKt$DeleteBottom$2`(controller, onCancel, 7), composer),
            composer, 100687872, 805306368, 524014)
    }
    // A restart replays the inner call with the same onCancel and changed flags.
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = `ScreenKt$$ExternalSyntheticLambda1`(changed, 2, onCancel)
    }
}
