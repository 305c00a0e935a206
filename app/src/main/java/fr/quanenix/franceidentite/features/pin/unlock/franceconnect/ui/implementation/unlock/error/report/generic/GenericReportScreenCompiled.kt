/*
 * Composes the screen shown when the identities differ. It resolves the report view model unless
 * one is passed, reads the unlock id from the unlock provider local and observes whether the email
 * is validated. It then opens a full-size box node holding a screen with the error title and
 * subtitle, a button row and the report content. Change bits for report, onConfirmEmail and onSend
 * let the whole body be skipped. The restart block re-runs the function with the model it used.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success.`SuccessScreenKt$SuccessScreen$1`
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.utils.`ReportDetailKt$ReportDetail$1`
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Slots in the dirty bits: model at bits 1–3, report at bits 4–6, onConfirmEmail at bits 7–9 and
 * onSend at bits 10–12.
 */
fun GenericReportScreen(
    model: GenericReportViewModel?,
    report: FranceConnectReport.Data.Report,
    onConfirmEmail: (String) -> Unit,
    onSend: () -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1333035244)
    // Holds the caller's model until the default branch replaces it, and this is the value the
    // restart block passes back.
    var viewModel = model
    // Same skip test as above: force bit clear and slots 1 to 3 same or static.
    if (((changed or 2 or
            (if (composer.changedInstance(report)) 32 else 16) or
            (if (composer.changedInstance(onConfirmEmail)) 256 else 128) or
            (if (composer.changedInstance(onSend)) 2048 else 1024)) and 0x493) == 1170 &&
        composer.skipping
    ) {
        // Reached when report and both callbacks are the same instances: 2|16|128|1024 = 1170
        // under the 0x493 mask, with bit 0 clear.
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // With bit 0 set and defaults valid, the caller's model stands and the Koin lookup below
        // is not made.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default view model, resolved from Koin
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer)
            // As for the card step, the model is looked up by class in the owner's store, with
            // default creation extras and the current Koin scope.
            val resolved = MapsKt__MapsKt.resolveViewModel(
                GenericReportViewModel::class, owner.viewModelStore, extras, scope
            )
            composer.end(false)
            composer.end(false)
            viewModel = resolved as GenericReportViewModel
        }
        composer.endDefaults()
        // A caller that sets bit 0 must supply a model, since a null one fails here.
        val currentModel = viewModel!!
        // With no unlock provider in scope, the unlock id is null and is handed to the button row
        // as is.
        val unlockId = (composer.consume(Unlock.UnlockProvider.Local) as Unlock.UnlockProvider?)?.unlockId
        // Read as state, so a change in validation recomposes whatever reads it, here the button
        // row.
        val isEmailValidated = BundleKt.observe(currentModel.isEmailValidated, composer)

        // Box filling the whole screen
        val fillModifier = SizeKt.FillWholeMaxSize
        // The box aligns its child at the top start.
        val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        // The key hash, the composition locals and the materialized modifier are read before the
        // node opens, because they are written into it below.
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalScope()
        val modifier = Actual_jvmKt.materializeModifier(composer, fillModifier)
        // The constructor is used only when the node is first inserted.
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
        // The measure policy and resolved locals are applied on every pass, whether the node is
        // new or reused.
        AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the stored value,
        // which avoids a redundant update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        // The modifier that fills the whole screen is applied last.
        AnchoredGroupPath.set_impl(composer, modifier, ComposeUiNode.SetModifier)

        val labels = Labels.Companion
        // The button row is remembered under a fixed key and receives the validation state, the
        // unlock id and both callbacks.
        val buttons = ThreadMap_jvmKt.rememberComposableLambda(
            -571707645,
            `SuccessScreenKt$SuccessScreen$1`(1, isEmailValidated, unlockId, onSend, onConfirmEmail),
            composer
        )
        // The body shows the report through a lambda over the report alone.
        val content = ThreadMap_jvmKt.rememberComposableLambda(
            1617179195,
            `ReportDetailKt$ReportDetail$1`(2, report),
            composer
        )
        // Title and subtitle come from the identity-verifier error labels, with the buttons and
        // content lambdas in their slots.
        Preconditions.Screen_M_kI7f0_2(
            labels.ResetPinIdentityVerifierErrorTitle, null, labels.ResetPinIdentityVerifierErrorSubtitle, null,
            null, false, null, 0L, buttons, false, null, false, false, false, null, false, null, null, null,
            content, composer, 100663296, 805306368, 524026
        )
        // Closes the reusable node started for the full-size box.
        composer.end(true)
    }
    // The restart block re-calls this function with the current view model, the same arguments and
    // the original changed bits.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(viewModel, report, onConfirmEmail, onSend, changed, 28)
    }
}
