/*
 * Draws the agent code's follow-up screen by driving Compose's composer directly, and the
 * file-level suppression lets it reach the runtime's internal members. It takes the model as
 * passed or resolves it through Koin, then observes the status and the request expiry. It
 * remembers three callbacks, each keyed on what it captures, refreshes the model on every resume,
 * and animates between per-status content under a cancel notification. The restart block lets the
 * runtime rerun the function with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.os.BundleKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilderKt
import com.mivero.idutils.UtilsKt
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcPendingDialogKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.`Agent$Request$Code$Status`
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.`TermsDetailScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.`TransportShareRegionKt$UserGyroCard$3`
import kotlin.collections.`ArraysKt___ArraysKt$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

/**
 * impl and changed come from the enclosing composition, and changed reaches the restart block
 * untouched, so a rerun sees the same parameter bits it started with.
 */
fun AgentUpdateQrCodeScreen(
    model: AgentUpdateQrCodeViewModel?,
    qrCode: String?,
    onUnlock: () -> Unit,
    onCancel: () -> Unit,
    impl: ComposerImpl,
    changed: Int
) {
    // Every path reaches the matching endRestartGroup at the end, whether the body is skipped or
    // composed.
    impl.startRestartGroup(-731915125)
    // As above, the model is forced to unchanged. qrCode is compared by equality and the
    // two callbacks by instance.
    val dirty = changed or 2 or (if (impl.changed(qrCode)) 32 else 16) or
        (if (impl.changedInstance(onUnlock)) 256 else 128) or
        (if (impl.changedInstance(onCancel)) 2048 else 1024)
    // 0x493 covers bit 0 and the four parameters; 1170 means none of them changed.
    val currentModel: AgentUpdateQrCodeViewModel?
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        // Skipping reuses the previous output without running the body, and the model is kept as
        // passed so the restart block can still capture it.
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
            // The view model is resolved in steps: the owner, its default creation extras, the
            // current Koin scope, then resolveViewModel against the owner's store. A missing owner
            // throws instead.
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
            // Clearing 0xe keeps the qrCode and callback bits. For example, 1170, where nothing
            // changed, becomes 1168.
            dirtyDefaults = dirty and 0xe.inv()
        }
        impl.endDefaults()
        val viewModel = currentModel!!
        val notificationController: BottomNotificationController =
            NavOptionsBuilderKt.rememberBottomNotificationController(impl)
        val status: State<*> = BundleKt.observe(viewModel.status, impl)
        // The expiry state goes to the content lambda whole, so its value is read there rather
        // than in this body.
        val expirationRequestDate: MutableState<*> = BundleKt.observe(viewModel.expirationRequestDate, impl)
        // Each remembered lambda sits in its own replace group and its slot is read by position,
        // so these blocks must keep their order from one pass to the next.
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
        // The key is only the controller, the one value this lambda captures.
        val controllerChanged = impl.changedInstance(notificationController)
        var onCodeSent = impl.rememberedValue()
        if (controllerChanged || onCodeSent === empty) {
            onCodeSent = `TermsDetailScreenKt$$ExternalSyntheticLambda0`(notificationController, 5)
            impl.updateRememberedValue(onCodeSent)
        }
        val onCodeSentFunction = onCodeSent as Function0<*>
        impl.end(false)
        impl.startReplaceGroup(5083412)
        // The key is the model alone, so OnResumeEffect gets the same callback instance for as
        // long as the model stays the same.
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
        // The cast admits null, which AnimatedContent takes as a target like any other status.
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
        // A new statusValue animates from the old content to the new one with the remembered spec.
        // The content lambda gets the code, the onCodeSent lambda, the model, onUnlock, the
        // onExpire lambda and the expiry state.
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
        // This uses the same controller that the onCodeSent lambda captures, and gets null as its
        // close callback.
        `AsyncTimeout$Companion`.AgentCancelBottomNotification(notificationController, null, impl, 8, 2)
    }
    // The block captures currentModel rather than model, so a rerun after resolution passes the
    // resolved view model back together with the original changed bits.
    val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(
            currentModel, qrCode, onUnlock, onCancel, changed, 27
        )
    }
}
