/*
 * Draws the NFC reading sheet over a dimmed screen and ties its visibility to the controller's
 * state, which the visibility effects are keyed on. The view model supplies whether NFC is on and
 * whether its prompt replaces the reading views; a broadcast receiver in it keeps the first up to
 * date. All effects run before the early return, so they stay active while the sheet is hidden.
 * Otherwise the status picks one of four views, and a Done status closes the sheet and calls
 * onDone.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController
import org.koin.androidx.compose.koinViewModel

/**
 * The NFC reading dialog (declared nowhere; the NFC UI's Dialog hands it its labels, the reading's
 * status and its callbacks). Shown by its controller, it starts the reading while NFC is on, or
 * first asks for NFC: the settings' button while it is off, the resume button once it is on. Then,
 * by [status]: the pending steps, the reading with the steps done ([extraData]), the error with a
 * retry, the success. Back or the cancel button dismisses it.
 */
@Composable
fun NfcDialog(
    controller: NfcDialogController,
    labelFirstStep: Label,
    labelSecondStep: Label,
    labelScanning: Label,
    labelSuccessContent: Label,
    labelSuccess: Label?,
    labelErrorContent: Label,
    labelError: Label,
    status: Nfc.ReadStatus,
    extraData: List<Label>,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onCancel: () -> Unit,
    onDone: (() -> Unit)?,
    onDismiss: () -> Unit,
    model: NfcDialogViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val visible = controller.visible
    LaunchedEffect(visible.value) { NfcDialogVisibilityEffect(model, onStart, visible) }
    // Remembered per model, controller and onDismiss, so it changes only when one of those does;
    // the cancel lambda below ends with it.
    val dismiss = remember(model, controller, onDismiss) { NfcDialogDismissAction(model, controller, onDismiss) }
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Only the visibility at creation is passed here, and visible.value is not a key, so later
    // changes reach onBack only through the effect below that reruns on each visibility change.
    val onBack = remember(controller, onDismiss) { NfcDialogBackCallback(controller, onDismiss, visible.value) }
    // Keyed on dispatcher and onBack: a new dispatcher or callback removes the old registration on
    // dispose before the new one is added. With no dispatcher owner, nothing is added.
    DisposableEffect(dispatcher, onBack) {
        dispatcher?.addCallback(onBack)
        onDispose { onBack.remove() }
    }
    LaunchedEffect(visible.value) { NfcDialogBackEnabledEffect(onBack, visible) }
    // A finished reading closes the dialog and hands over to the caller.
    LaunchedEffect(status) {
        // Both conditions are needed: a Done reached while hidden does nothing. Because the effect
        // reruns only when the status changes, showing the sheet later with the status still Done
        // does not close it.
        if (status == Nfc.ReadStatus.Done && visible.value) {
            controller.dismiss()
            onDone?.invoke()
        }
    }
    // Returns only after all effects, so they stay in composition while hidden; only the sheet
    // itself is dropped.
    if (!visible.value) return
    // Calls the caller's onStop, then onCancel, then the remembered dismiss action. The prompt,
    // retry and waiting views share it.
    val cancel = { onStop(); onCancel(); dismiss() }
    Box(Modifier.fillMaxSize().background(DesignSystem.colors.grey.grey50.copy(alpha = 0.8f)), Alignment.BottomCenter) {
        Column(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(topStart = Sizes.M, topEnd = Sizes.M))
                .background(DesignSystem.colors.grey.white)
                .semantics { dialog() }
                .padding(Sizes.M),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While the model's flag is set, the NFC prompt replaces every status view, and
            // return@Column skips the when below.
            if (model.displayNfcDisabledDialog.value) {
                // Follows the receiver's updates, so turning NFC on in the settings flips the text
                // and button on return without closing the sheet.
                val isNfcEnabled = model.isNfcEnabled.value
                Text(if (isNfcEnabled) Labels.NfcDialogDescriptionEnabled else Labels.NfcDialogDescriptionDisabled, textAlign = TextAlign.Center)
                Space(Sizes.M)
                Button(
                    if (isNfcEnabled) Labels.NfcDialogActionButtonNfcEnabled else Labels.NfcDialogActionButtonNfcDisabled,
                    expanded = true,
                    onClick = {
                        if (isNfcEnabled) {
                            // Cleared before onStart so the next composition shows the status
                            // views instead of the prompt.
                            model.displayNfcDisabledDialog.value = false
                            onStart()
                        } else {
                            context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                        }
                    },
                )
                Space(Sizes.XS)
                Button(Labels.NfcDialogCancelButton, secondary = true, expanded = true, onClick = cancel)
                return@Column
            }
            // One fixed size, 180 by 208 dp, for the reading, success and waiting illustrations.
            val illustration = Modifier.requiredSize(180.dp, 208.dp)
            when (status) {
                Nfc.ReadStatus.Reading -> {
                    Link.NfcReading(illustration, currentComposer, 0)
                    Text(labelScanning, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    // Each finished step is listed under the scanning text; an empty list shows
                    // the title alone.
                    extraData.forEach { step ->
                        Space(Sizes.XS)
                        Text(step)
                    }
                }
                Nfc.ReadStatus.Retry -> {
                    Text(labelErrorContent, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    Space(Sizes.XS)
                    Text(labelError, textAlign = TextAlign.Center)
                    Space(Sizes.M)
                    // Retry restarts the reading through onStart and leaves the sheet open.
                    Button(Labels.NfcRetryScan, expanded = true, onClick = onStart)
                    Space(Sizes.XS)
                    Button(Labels.NfcDialogCancelButton, secondary = true, expanded = true, onClick = cancel)
                }
                // Done shares the success view for the moment before the effect above closes the
                // sheet. Neither view has a button, so only back can leave it early.
                Nfc.ReadStatus.Success, Nfc.ReadStatus.Done -> {
                    Link.NfcFinished(illustration, currentComposer, 0)
                    Text(labelSuccessContent, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    labelSuccess?.let { Text(it, textAlign = TextAlign.Center) }
                }
                else -> {
                    Link.NfcWaiting(illustration, currentComposer, 0)
                    Text(labelFirstStep, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    Space(Sizes.XS)
                    Text(labelSecondStep, textAlign = TextAlign.Center)
                    Space(Sizes.M)
                    Button(Labels.NfcDialogCancelButton, secondary = true, expanded = true, onClick = cancel)
                }
            }
        }
    }
}
