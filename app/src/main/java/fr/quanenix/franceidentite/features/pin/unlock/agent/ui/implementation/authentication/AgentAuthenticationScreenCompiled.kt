/*
 * Shows the agent authentication screen. It takes AgentAuthenticationViewModel from Koin when none
 * is given, observes its isLoading state, and collects its success flow with a remembered
 * collector that calls onContinue. The screen gets the PreActivationBiometricTitle label, two
 * fixed lambdas and a body built from the model and the loading state.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.app.NavUtils
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModelStoreOwner
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.`NfcDialogKt$NfcDialog$7$2`
import fr.quanenix.franceidentite.features.scan.ui.`ScreenKt$$ExternalSyntheticLambda2`
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

fun AgentAuthenticationScreen(
    model: AgentAuthenticationViewModel?,
    onContinue: () -> Unit,
    impl: ComposerImpl,
    i: Int,
) {
    impl.startRestartGroup(-485735754)
    val i1 = i or 2 or (if (impl.changedInstance(onContinue)) 32 else 16)
    var model1 = model
    // Example: i = 0 with an unchanged onContinue gives i1 = 18, so a skipping composer jumps
    // past; a new onContinue gives i1 = 34 and the body runs.
    if ((i1 and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        if ((i and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            // Without a view model store owner in the composition, the screen throws before any
            // view model is made.
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(impl)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                AgentAuthenticationViewModel::class, owner.viewModelStore, extras, scope
            )
            impl.end(false)
            impl.end(false)
            model1 = resolved as AgentAuthenticationViewModel
        }
        val i2 = i1 and 0xe.inv()
        impl.endDefaults()
        val loadingState = BundleKt.observe(model1!!.isLoading, impl)
        val success = model1.success
        impl.startReplaceGroup(-1740011424)
        // A new onContinue (32 from the check above) rebuilds the collector; otherwise the
        // remembered one is reused.
        val onContinueChanged = (i2 and 0x70) == 32
        var collector = impl.rememberedValue()
        if (onContinueChanged || collector === Composer.Companion.Empty) {
            collector = `AgentAuthenticationScreenKt$AgentAuthenticationScreen$1$1`(onContinue, null)
            impl.updateRememberedValue(collector)
        }
        val onSuccess = collector as Function2<*, *, *>
        impl.end(false)
        NavUtils.CollectEffect(success, onSuccess, impl, 0)
        Preconditions.Screen_M_kI7f0_2(
            Labels.Companion.PreActivationBiometricTitle, null, null,
            `ComposableSingletons$AgentAuthenticationScreenKt`.lambda_1, null, false, null, 0L,
            ThreadMap_jvmKt.rememberComposableLambda(
                -1785333497, `NfcDialogKt$NfcDialog$7$2`(model1, 13, loadingState), impl
            ),
            false, null, false, false, false, null, false, null, null, null,
            `ComposableSingletons$AgentAuthenticationScreenKt`.lambda_2, impl, 100666368, 805306368, 524022,
        )
    }
    // Restarts pass the original i, not i1, so the change checks run again.
    impl.endRestartGroup()?.block = `ScreenKt$$ExternalSyntheticLambda2`(i, 12, model1, onContinue)
}
