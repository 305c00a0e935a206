/*
 * Shows the agent QR code screen, taking the view model from Koin when none is passed in. The
 * model's loading flag, number, QR code and expiry date, the labels data, the caller's text and
 * the current unlock id all feed one content lambda given to the shared Screen call, while
 * onCancel is wrapped in the buttons lambda. One remembered Boolean drives an NFC-disabled dialog:
 * a disposable effect keyed on it, a resume handler keyed on the unlock id and a dismiss handler
 * keyed on the model each capture that same state, and the overlay emitted last shows it. The
 * restart scope re-invokes the function with the same arguments.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display

import android.content.Context
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice.`ChoiceScreenKt$ChoiceScreen$2`
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.`PermissionControllerKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.terms.ui.implementation.`TermsScreenKt$TermsScreen$1$1$1`
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.CharsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

fun AgentDisplayQrCodeScreen(
    model: AgentDisplayQrCodeViewModel?,
    text: String?,
    onCancel: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    // The fixed group key ties this call's slots to this function; each startReplaceGroup below is
    // closed by its own end(false) in the same order, and moving one breaks the slot layout.
    composer.startRestartGroup(-1090553220)
    var viewModel = model
    // 0x93 with 146 (0x92) checks the force bit and slots 0 to 2. The model slot is forced to same
    // by the "or 2".
    if (((changed or 2 or
            (if (composer.changed(text)) 32 else 16) or
            (if (composer.changedInstance(onCancel)) 256 else 128)) and 0x93) == 146 &&
        composer.skipping
    ) {
        // Worked case: with changed = 0 and text and onCancel unchanged, 0 or 2 or 16 or 128 is
        // 146, so the previous output is reused. With a new text, 2 or 32 or 128 is 162, and 162
        // and 0x93 is 130, so the body runs.
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When the forced bit is set and the defaults are still valid, the model argument is kept
        // as passed, so it has to be non-null for the unwrap below.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default view model, resolved from Koin
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer)
            // Only the owner's store, its default extras and the current Koin scope take part in
            // this lookup; text and onCancel play no part.
            val resolved = MapsKt__MapsKt.resolveViewModel(
                AgentDisplayQrCodeViewModel::class, owner.viewModelStore, extras, scope
            )
            composer.end(false)
            composer.end(false)
            // From here on viewModel holds the resolved instance, and the restart block at the end
            // captures this value.
            viewModel = resolved as AgentDisplayQrCodeViewModel
        }
        composer.endDefaults()
        val currentModel = viewModel!!
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val labels = Labels.Companion
        val data = composer.consume(Labels.Local) as DefaultData
        // Unlock.UnlockProvider.Local defaults to null, so unlockId is null when no unlock flow
        // provides a value; the resume handler below is keyed on it either way.
        val unlockId = (composer.consume(Unlock.UnlockProvider.Local) as Unlock.UnlockProvider?)?.unlockId

        composer.startReplaceGroup(1065083227)
        // The dialog flag is created once per composition position and shared by the effect, the
        // resume handler and the dismiss handler.
        var rememberedDialogState = composer.rememberedValue()
        // The remembered slot is empty only on the first composition at this position, so the
        // dialog starts hidden and later recompositions keep the same state object.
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

        // Read before the effect is set up so the current flag serves as the effect's key.
        val dialogShown = showNfcDisabledDialog.value
        composer.startReplaceGroup(1065092276)
        val contextChanged = composer.changedInstance(context)
        var effect = composer.rememberedValue()
        // The effect lambda is rebuilt only for a new context instance; otherwise the remembered
        // one, holding the same dialog state, is reused.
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

        // footer is a shared static lambda, so unlike the two lambdas below it is not remembered
        // here.
        val footer = `ComposableSingletons$AgentDisplayQrCodeScreenKt`.lambda_1
        val buttons = ThreadMap_jvmKt.rememberComposableLambda(
            127752075,
            `TermsScreenKt$TermsScreen$1$1$1`(1, onCancel),
            composer
        )
        // content receives the caller's text, the observed values, the labels data, the model and
        // the unlock id it displays.
        val content = ThreadMap_jvmKt.rememberComposableLambda(
            1090777939,
            `ChoiceScreenKt$ChoiceScreen$2`(text, isLoading, qrCode, data, currentModel, unlockId, number, expirationCodeDate),
            composer
        )
        // Title and subtitle come from Labels.Companion; the caller's text reaches the screen only
        // through the content lambda.
        Preconditions.Screen_M_kI7f0_2(
            labels.PreActivationQrCodeTitle, null, labels.PreActivationQrCodeSubtitle, null, null, false, footer,
            0L, buttons, false, null, false, false, false, null, false, null, null, null, content, composer,
            102260736, 805306368, 523946
        )

        // Read again after the screen is emitted, so the overlay follows any write made during
        // this composition.
        val showDialog = showNfcDisabledDialog.value
        composer.startReplaceGroup(1065228943)
        // A new model instance rebuilds the dismiss handler, so it never acts on a previous model.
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
    // Only a non-null scope gets a block; the block re-invokes this function with viewModel, text,
    // onCancel and changed.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `ScreenKt$$ExternalSyntheticLambda0`(viewModel, text, onCancel, changed, 6)
    }
}
